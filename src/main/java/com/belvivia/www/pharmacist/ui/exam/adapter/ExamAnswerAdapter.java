/*
 * Shows a list of exam questions, one per row, and records the options the user picks in each
 * question object. Each bind fills the type, the question number out of the total, the title, the
 * score and up to six option texts, and hides rows whose option text is empty. It then restores
 * each row's background and selected state from the answers already stored in the question. A tap
 * on an option row, routed through the generated binding, selects that row alone for judgement and
 * single-choice questions, or toggles it for multiple-choice ones. Each change is written back
 * through addSelect or removeSelect; the list is kept by reference, so the changes land in the
 * caller's objects.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.common.adapter.CViewHolder;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.ui.exam.ExamConstant;
import com.belvivia.www.pharmacist.ui.exam.ExamUtil;

import java.util.List;

public class ExamAnswerAdapter extends RecyclerView.Adapter<ExamAnswerAdapter.AnswerHolder> {

    /**
     * Read on every bind and count; must not be null, since getItemCount calls size on it
     * directly.
     */
    private List<ExamPaper> mList;
    private LayoutInflater mInflater;
    private Context mContext;

    public ExamAnswerAdapter(List<ExamPaper> list, Context context){
        this.mList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
        return new AnswerHolder(mInflater.inflate(R.layout.exam_answer_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder viewHolder, int i) {
        // Passes only the index; the holder fetches the question from mList itself.
        viewHolder.setData(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner class, not a static one, so it reads the adapter's mList and getItemCount directly.
     */
    class AnswerHolder extends CViewHolder<ExamPaper> {
        @BindView(R.id.tv_types)
        TextView mTvTypes;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_A)
        TextView mTvA;
        @BindView(R.id.tv_A_desc)
        TextView mTvADesc;
        @BindView(R.id.llt_A)
        LinearLayout mLltA;
        @BindView(R.id.tv_B)
        TextView mTvB;
        @BindView(R.id.tv_B_desc)
        TextView mTvBDesc;
        @BindView(R.id.llt_B)
        LinearLayout mLltB;
        @BindView(R.id.tv_C)
        TextView mTvC;
        @BindView(R.id.tv_C_desc)
        TextView mTvCDesc;
        @BindView(R.id.llt_C)
        LinearLayout mLltC;
        @BindView(R.id.tv_D)
        TextView mTvD;
        @BindView(R.id.tv_D_desc)
        TextView mTvDDesc;
        @BindView(R.id.llt_D)
        LinearLayout mLltD;
        @BindView(R.id.tv_E)
        TextView mTvE;
        @BindView(R.id.tv_E_desc)
        TextView mTvEDesc;
        @BindView(R.id.llt_E)
        LinearLayout mLltE;
        @BindView(R.id.tv_F)
        TextView mTvF;
        @BindView(R.id.tv_F_desc)
        TextView mTvFDesc;
        @BindView(R.id.llt_F)
        LinearLayout mLltF;
        @BindView(R.id.tv_fs)
        TextView mTvFS;
        @BindView(R.id.llt_root)
        LinearLayout mLltRoot;

        AnswerHolder(View itemView) {
            super(itemView);
        }

        /**
         * Must run before any click is handled, because onClick reads the data set here.
         */
        public void setData(int position){
            this.data = mList.get(position);

            // Question numbers start at one: with 20 items, position 0 shows as 1 of 20.
            int order = position + 1;

            mTvTypes.setText(data.getQuestionTypes_Name());
            //设置题序和标题
            CommonUtil.setTextHtmlByResId(mTvNumber,R.string.exam_answer_number,order,getItemCount());
            CommonUtil.setTextByResId(mTvTitle,R.string.exam_answer_title,order,data.getQuestions_Title());
            //设置分数
            CommonUtil.setTextByResId(mTvFS,R.string.exam_answer_fs,data.getScore());
            //设置选项内容
            setOptionText(data.getQuestions_OptionOne(),mTvADesc);
            setOptionText(data.getQuestions_OptionTwo(),mTvBDesc);
            setOptionText(data.getQuestions_OptionThree(),mTvCDesc);
            setOptionText(data.getQuestions_OptionFour(),mTvDDesc);
            setOptionText(data.getQuestions_OptionFive(),mTvEDesc);
            // All six rows must have their visibility set before initSelected runs, since it skips
            // rows that are GONE.
            setOptionText(data.getQuestions_OptionSix(),mTvFDesc);

            //初始化选项选中状态
            initSelected();
        }

        private void setOptionText(String content, TextView tv){
            // The option TextView's parent is treated as its whole row. Both branches are needed
            // because a recycled holder may still carry the previous question's visibility.
            View viewGroup = (View) tv.getParent();
            //设置选项文字内容，隐藏多余的选项
            if(!TextUtils.isEmpty(content)){
                tv.setText(content);
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                // The old text stays in the hidden row and is replaced the next time this row is
                // shown.
                viewGroup.setVisibility(View.GONE);
            }
        }

        /**
         * 点击选项
         * @param view 点击的选项
         */
        @OnClick({R.id.llt_A,R.id.llt_B,R.id.llt_C,R.id.llt_D,R.id.llt_E,R.id.llt_F})
        protected void onClick(View view){
            // Only the judgement, single-choice and multiple-choice type codes react; a click on a
            // question with any other code changes nothing.
            switch (data.getQuestionTypes_SortCode()){
                case ExamConstant.A_JUD: //判断
                case ExamConstant.A_SINGLE: //单选
                    setSingleSelected(view);
                    break;
                case ExamConstant.A_MULTI: //多选
                    // Multiple choice flips only the tapped row: tapping a selected B clears B and
                    // removes its answer, and the other rows stay as they are.
                    setSelected(view,!view.isSelected());
                    break;
            }
        }

        /**
         * 初始化选项背景和选中状态
         */
        private void initSelected(){
            // Only visible LinearLayout children of the root count as option rows; each one's
            // first child gets the background for this question type.
            for (int i = 0; i < mLltRoot.getChildCount(); i++) {
                View v = mLltRoot.getChildAt(i);
                if(v.getVisibility()!=View.GONE && v instanceof LinearLayout){
                    ((LinearLayout) v).getChildAt(0).setBackgroundResource(ExamUtil.getAnswerBgDrawable(data.getQuestionTypes_SortCode()));
                    // Selection comes from the stored answers, not from the view, so a recycled
                    // row never shows the previous question's choice.
                    v.setSelected(data.queryAnswerById(v.getId()));
                }
            }
        }

        /**
         * 设置单选选中状态
         */
        private void setSingleSelected(View view){
            for (int i = 0; i < mLltRoot.getChildCount(); i++) {
                View v = mLltRoot.getChildAt(i);
                if(v.getVisibility()!=View.GONE && v instanceof LinearLayout){
                    // The tapped row is set selected even if it already was, which calls addSelect
                    // again with the same id.
                    if(v.getId() == view.getId()){
                        setSelected(v,true);
                        continue;
                    }

                    // Rows that are not selected are left alone, so removeSelect is called only
                    // for a row that was selected.
                    if(v.isSelected()){
                        setSelected(v,false);
                    }
                }
            }
        }

        /**
         * 添加或取消选项选中状态，并保存选择结果
         */
        private void setSelected(View view, boolean isSelected){
            // The view state and the stored answer are changed together so the two stay in step.
            view.setSelected(isSelected);
            if(isSelected) {
                // The stored answer is the row id plus its tag as text; a row with no tag stores
                // "null", since String.valueOf turns a null object into that text.
                data.addSelect(view.getId(), String.valueOf(view.getTag()));
            } else {
                data.removeSelect(view.getId());
            }
        }
    }
}
