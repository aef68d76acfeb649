/*
 * Lists exam plans, one row per ExamPlanBean, and reports row taps to a listener. The
 * three-argument onBindViewHolder receives a bean and its position. The holder stores both and
 * fills its views, either with a "no attempts" state or with the best score and a pass or fail
 * result. The click handler reads the holder's stored data and position at tap time, so recycled
 * rows report the bean they currently show.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanBean;
import com.belvivia.www.pharmacist.common.adapter.CAdapter;
import com.belvivia.www.pharmacist.common.adapter.CViewHolder;
import com.belvivia.www.pharmacist.common.listener.OnItemClickListener;
import com.belvivia.www.pharmacist.common.util.CommonUtil;

import java.util.Collection;

public class ExamAdapter extends CAdapter<ExamPlanBean, ExamAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Each row tap calls this listener, so it must not be null.
     */
    private OnItemClickListener<ExamPlanBean> mListener;


    public ExamAdapter(Context context, Collection<ExamPlanBean> beans, OnItemClickListener<ExamPlanBean> listener) {
        super(beans);
        this.mContext = context;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params, but leaves
        // attaching the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_home_item_layout,parent,false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ExamPlanBean bean, int position) {
        // Both the data and the position must be refreshed on every bind, because the click
        // handler reads them later.
        holder.setData(bean);
        holder.setPosition(position);
    }

    class ViewHolder extends CViewHolder<ExamPlanBean>{

        @BindView(R.id.iv_tag)
        ImageView mIvTag;
        @BindView(R.id.tv_exam_name)
        TextView mTvExamName;
        @BindView(R.id.tv_exam_count)
        TextView mTvExamCount;
        @BindView(R.id.tv_exam_max_fs)
        TextView mTvExamMaxFs;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.rlt_tips)
        LinearLayout mRltTips;
        @BindView(R.id.view_split)
        View mViewSplit;
        @BindView(R.id.tv_add_xf)
        TextView mTvAddXf;
        @BindView(R.id.iv_edit)
        ImageView mIvEdit;

        ViewHolder(View itemView) {
            super(itemView);
            // The handler is set once per holder, but it reads data and mPosition only when the
            // row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListener.onItemClickListener(data, mPosition);
                }
            });
        }

        @Override
        public void setData(ExamPlanBean data) {
            super.setData(data);
            mTvExamName.setText(data.getExamination_Name());
            // With zero attempts the row shows the tips text and hides the score, result and
            // credit views. Holders are reused, so each branch sets visibility on every view it
            // touches.
            if(data.getCount() == 0){
                mTvExamCount.setText(R.string.exam_item_no_tips);
                mTvExamMaxFs.setVisibility(View.GONE);
                mTvResult.setVisibility(View.GONE);
                mTvAddXf.setVisibility(View.GONE);
            }else{
                // These views may have been hidden while the holder showed a plan with no
                // attempts.
                mTvExamMaxFs.setVisibility(View.VISIBLE);
                mTvResult.setVisibility(View.VISIBLE);

                CommonUtil.setTextByResId(mTvExamCount,R.string.exam_item_count,data.getCount());
                CommonUtil.setTextByResId(mTvExamMaxFs,R.string.exam_item_max,data.getSumScore());
                // The best score is text and must parse as a number, or parseFloat throws. For
                // example, "75" against a pass score of 60 counts as passed and shows credits in
                // the accent colour. "59.5" against 60 counts as failed, shown in yellow with the
                // credit view hidden.
                if(Float.parseFloat(data.getSumScore()) >= data.getExamination_PassScore()){
                    mTvAddXf.setVisibility(View.VISIBLE);
                    CommonUtil.setTextByResId(mTvAddXf,R.string.exam_item_xf,data.getExamination_XueFen());
                    mTvResult.setText(R.string.exam_item_hg);
                    CommonUtil.setTextColor(mTvResult,R.color.colorAccent);
                }else{
                    mTvResult.setText(R.string.exam_item_bhg);
                    CommonUtil.setTextColor(mTvResult,R.color.yellow);
                    mTvAddXf.setVisibility(View.GONE);
                }

            }

        }
    }
}
