/*
 * Shows each exam question with its result as a row in a RecyclerView. onCreateViewHolder inflates
 * the row layout into an AnswerHolder, and onBindViewHolder passes the position to setData, which
 * reads that ExamPaper from the shared list. setData fills the header, score and answer texts,
 * then runs setOptionText for options one to six; that method hides empty options and styles the
 * rest as correct, wrongly chosen or unchosen through setTextRes. The list is kept as passed, so
 * row count and numbering follow its current contents.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.common.adapter.CViewHolder;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.ui.exam.ExamUtil;

import java.util.List;

public class ExamResultListAdapter extends RecyclerView.Adapter<ExamResultListAdapter.AnswerHolder> {
    /**
     * Stored as given, not copied; getItemCount and setData both read it, and a null list fails on
     * first use.
     */
    private List<ExamPaper> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public ExamResultListAdapter(List<ExamPaper> list, Context context) {
        mList = list;
        mContext = context;
        // Built once from the context and reused for every row inflation.
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new AnswerHolder( mInflater.inflate(R.layout.exam_result_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        // All binding work happens in the holder, which looks the item up by position.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner class so setData can read mList and getItemCount directly; the current item is kept in
     * data for setOptionText to use.
     */
    class AnswerHolder extends CViewHolder<ExamPaper> {
        @BindView(R.id.tv_fs)
        TextView mTvFs;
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
        @BindView(R.id.llt_root)
        LinearLayout mLltRoot;
        @BindView(R.id.tv_tagRight)
        TextView mTvTagRight;
        @BindView(R.id.tv_right_answer)
        TextView mTvRightAnswer;
        @BindView(R.id.tv_result_answer)
        TextView mTvResultAnswer;
        @BindView(R.id.tv_tagwrong)
        TextView mTvTagwrong;
        @BindView(R.id.nst_root)
        NestedScrollView mNstRoot;

        /**
         * Must assign data first, since every later step, including setOptionText, reads it.
         */
        public void setData(int position) {
            data = mList.get(position);
            // Rows are numbered from one: position 4 in a list of 10 shows 5 of 10.
            int pos =position+1;
            mTvTypes.setText(data.getQuestionTypes_Name());
            CommonUtil.setTextHtmlByResId(mTvNumber,R.string.exam_answer_number,pos,getItemCount());
            CommonUtil.setTextByResId(mTvTitle, R.string.exam_answer_title,pos,data.getQuestions_Title());
            CommonUtil.setTextByResId(mTvFs,R.string.exam_answer_fs,data.getScore());
            // The given answer text is coloured by isRight, accent when right and yellow
            // otherwise.
            CommonUtil.setTextColor(mTvResultAnswer,data.isRight() ? R.color.colorAccent :R.color.yellow);
            String rightStr,resultStr;
            // For types where ExamUtil.isJud holds, both answers go through ExamUtil.charTwz; an
            // unanswered question gets an empty given answer instead.
            if(ExamUtil.isJud(data.getQuestionTypes_SortCode())){
                rightStr = ExamUtil.charTwz(data.getQuestions_Answer());
                if(data.isAnswer()){
                    resultStr = ExamUtil.charTwz(data.getResultAnswer());
                }else {
                    resultStr = "";
                }
            }else {
                // Other types show the stored answer strings unchanged.
                resultStr = data.getResultAnswer();
                rightStr = data.getQuestions_Answer();
            }
            mTvRightAnswer.setText(rightStr);
            // The label before the given answer depends only on whether resultStr is null or
            // empty.
            if (TextUtils.isEmpty(resultStr)){
                mTvTagwrong.setText("未作答");
            }else {
                mTvTagwrong.setText("您的答案:");
            }
            mTvResultAnswer.setText(resultStr);
            // Options are applied in a fixed order to rows A to F; each call hides or styles its
            // own row.
            setOptionText(data.getQuestions_OptionOne(),mTvA,mTvADesc,mLltA);
            setOptionText(data.getQuestions_OptionTwo(),mTvB,mTvBDesc,mLltB);
            setOptionText(data.getQuestions_OptionThree(),mTvC,mTvCDesc,mLltC);
            setOptionText(data.getQuestions_OptionFour(),mTvD,mTvDDesc,mLltD);
            setOptionText(data.getQuestions_OptionFive(),mTvE,mTvEDesc,mLltE);
            setOptionText(data.getQuestions_OptionSix(),mTvF,mTvFDesc,mLltF);
        }

        /**
         * Marks one option. The row hidden or shown is tvDesc's parent, while the layout passed
         * as view only supplies its tag as the option letter. getQuestions_Answer() must not be
         * null here.
         */
        private void setOptionText(String text, TextView tvLetter, TextView tvDesc, LinearLayout view) {
            // The row hidden or shown is the description's parent, so tvDesc must sit directly
            // inside its row layout.
            View llt=(View) tvDesc.getParent();
            // Null or empty option text hides the whole row.
            if (!TextUtils.isEmpty(text)){
                tvDesc.setText(text);
                llt.setVisibility(View.VISIBLE);
                // String.valueOf turns a missing tag into the text "null", which then fails the
                // checks below.
                String letter = String.valueOf(view.getTag());
                boolean checkSingle = ExamUtil.isSingle(data.getQuestionTypes_SortCode());
                int checkRes;
                int wrongRes;
                int colorId;
                // A letter inside the correct answer wins over any selection, e.g. answer "AC"
                // marks A and C with the blue check even if chosen. The letter is blanked so only
                // the icon shows.
                if (data.getQuestions_Answer().contains(letter)){
                    letter = "";
                    checkRes = checkSingle ? R.drawable.ic_blue_check :R.drawable.ic_multi_blue_check;
                    colorId=R.color.colorAccent;
                    setTextRes(tvLetter,tvDesc,letter,checkRes,colorId);
                }else if (data.getSelectMap().containsValue(letter)){
                    letter = "";
                    wrongRes = checkSingle? R.drawable.ic_circle_wrong_yellow :R.drawable.ic_round_wrong_yellow;
                    colorId=R.color.yellow;
                    setTextRes(tvLetter,tvDesc,letter,wrongRes,colorId);
                }else {
                    checkRes = checkSingle? R.drawable.shape_cicle_soild_color_ee :R.drawable.shape_round_ee_bg_4dp;
                    colorId=R.color.color_66;
                    setTextRes(tvLetter,tvDesc,letter,checkRes,colorId);
                }
            }else {
                llt.setVisibility(View.GONE);
            }
        }

        /**
         * Sets the letter's background and text, and colours only the description, not the letter.
         */
        private void setTextRes(TextView titleV, TextView desV, String title, int imgId, int colorId) {
            titleV.setBackgroundResource(imgId);
            titleV.setText(title);
            CommonUtil.setTextColor(desV,colorId);
        }

        /**
         * itemView is the row inflated in onCreateViewHolder.
         */
        AnswerHolder(View itemView) {
            super(itemView);
        }
    }
}
