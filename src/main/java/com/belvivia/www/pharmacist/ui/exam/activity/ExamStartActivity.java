/*
 * Shows the details of one exam plan before the user begins, then fetches the paper and hands off
 * to the answer screen. The static start method puts the plan into the intent under "planBean".
 * init reads it back, creates the model and fills the views from that plan and from the signed-in
 * user held in GlobalParams. Pressing the start button requests the paper for the plan's exam and
 * plan IDs, using a progress-dialog subscriber. On success the questions and result identifiers go
 * to ExamAnswerActivity and this screen finishes.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPapersBean;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanBean;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.data.http.ExamModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

/**
 * 考试开始页面
 */
public class ExamStartActivity extends BaseActivity {
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_exam_name)
    TextView mTvExamName;
    @BindView(R.id.tv_exam_standard)
    TextView mTvExamStandard;
    @BindView(R.id.tv_total_scores)
    TextView mTvTotalScores;
    @BindView(R.id.tv_pass_standard)
    TextView mTvPassStandard;
    @BindView(R.id.btn_start_exam)
    TextView mTvStartExam;

    private ExamPlanBean mPlanBean;
    ExamModel<ActivityEvent> mModel;
    /**
     * The extra key "planBean" must match the key that init reads.
     */
    public static void start(Context context, ExamPlanBean bean) {

        Intent intent = new Intent(context, ExamStartActivity.class);
        intent.putExtra("planBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The plan must be read before setDataUpView, because every exam field on the screen comes
        // from it. The model must also exist before the button can be pressed.
        mPlanBean = getIntent().getParcelableExtra("planBean");
        mModel = new ExamModel<>(this);
        setDataUpView(mPlanBean);
    }



    /**
     * Also stores the given bean in the field, so onViewClicked always starts the plan that was
     * last shown.
     */
    private void setDataUpView(ExamPlanBean mPlanBean) {
        this.mPlanBean = mPlanBean;
        //加载头像
        ImageLoader.loadHeadCircle(Glide.with(this), GlobalParams.sUser.getFaceImg(), mImgHead);
        mTvName.setText(GlobalParams.sUser.getUser_Name());
        mTvExamName.setText(mPlanBean.getExamination_Name());
        // For example, 50 questions and 90 minutes give "50题/90分钟". %d accepts only integer types,
        // so both getters must return whole-number values or format throws.
        mTvExamStandard.setText(String.format("%d题/%d分钟",mPlanBean.getExamination_QuestionCount(),mPlanBean.getExamination_QuestionDate()));
        // %s prints the score as it stands, so 100 becomes "100分".
        mTvTotalScores.setText(String.format("%s分",mPlanBean.getScore()));
        // %.0f rounds to a whole number using half-up rounding, so a pass score of 59.5 shows as
        // "60分及格".
        mTvPassStandard.setText(String.format("%.0f分及格",mPlanBean.getExamination_PassScore()));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.exam_start_activity;
    }

    @OnClick(R.id.btn_start_exam)
    public void onViewClicked() {
        mModel.getExamPapers(mPlanBean.getExamPlan_ExamId(),
                mPlanBean.getPlanID(),
                new ProgressDialogSubscriber<ExamPapersBean>(this){
                    @Override
                    public void onNext(ExamPapersBean bean) {
                        // The question list is passed as a raw ArrayList. The plan ID comes from
                        // the response, not from mPlanBean.
                        ExamAnswerActivity.start(ExamStartActivity.this, mPlanBean,
                                (ArrayList) bean.getData(),
                                bean.getResult_ExamId(),
                                bean.getResult_Id(),
                                bean.getPlanID());
                        // Finishing removes this screen from the back stack, so pressing back from
                        // the answer screen does not return here.
                        ExamStartActivity.this.finish();
                    }
                });
    }
}
