/*
 * Lists one numbered cell per question for an answer card and colours each cell by its answer
 * state. Binding stores the position in the holder before the question, because both the cell
 * number and the click report read that position. In easy mode a cell shows only whether its
 * question is answered; in any other mode an answered cell also shows right or wrong. Tapping a
 * cell passes its position to the dialog listener, if one was given.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.common.adapter.CViewHolder;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.ui.exam.ExamAnswerCardDialog;
import com.belvivia.www.pharmacist.ui.exam.ExamConstant;

import java.util.List;

/**
 * <p>
 * 描述：答题卡列表适配器
 * </p>
 */
public class ExamAnswerCardAdapter extends RecyclerView.Adapter<ExamAnswerCardAdapter.ACViewHolder> {

    private List<ExamPaper> mList;
    private LayoutInflater mInflater;
    /**
     * May be null; clicks are then ignored.
     */
    private ExamAnswerCardDialog.OnExamCardDialogListener mDialogListener;
    /**
     * M_ANSWER selects easy mode; any other value is treated as challenge mode.
     */
    private int mode;

    public ExamAnswerCardAdapter(@NonNull Context context, List<ExamPaper> list, int mode, ExamAnswerCardDialog.OnExamCardDialogListener listener) {
        this.mList = list;
        this.mDialogListener = listener;
        this.mInflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @NonNull
    @Override
    public ACViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ACViewHolder(mInflater.inflate(R.layout.single_text_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ACViewHolder holder, int position) {
        // Order matters: setData reads mPosition for the label, so the position must be set first.
        holder.setPosition(position);
        holder.setData(this.mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    class ACViewHolder extends CViewHolder<ExamPaper> {
        @BindView(R.id.tv_Text)
        TextView textView;

        ACViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position recorded at the last bind, not one computed at click
                    // time.
                    if(mDialogListener!=null){
                        mDialogListener.onCardItemClick(mPosition);
                    }
                }
            });
        }

        @Override
        public void setData(ExamPaper data) {
            super.setData(data);
            // Labels start at one: position 4 shows 5.
            textView.setText(String.valueOf(mPosition + 1));

            if(mode == ExamConstant.M_ANSWER){
                //轻松模式
                setText((data.isAnswer() ? R.drawable.shape_circle_soild_color_accent : R.drawable.shape_cicle_soild_color_ee),
                        (data.isAnswer() ? R.color.white : R.color.color_66));
            } else {
                //挑战模式
                if(!data.isAnswer()){
                    // An unanswered cell looks the same in both modes.
                    setText(R.drawable.shape_cicle_soild_color_ee,R.color.color_66);
                }else{
                    // An answered, right cell looks like an answered cell in easy mode; an
                    // answered, wrong cell gets the yellow background.
                    if(data.isRight()){
                        setText(R.drawable.shape_circle_soild_color_accent,R.color.white);
                    }else{
                        setText(R.drawable.shape_cicle_soild_color_yellow,R.color.white);
                    }
                }
            }
        }

        /**
         * Sets the background drawable and the text colour from resource ids.
         */
        private void setText(int bg,int color){
            textView.setBackgroundResource(bg);
            CommonUtil.setTextColor(textView,color);
        }
    }

}
