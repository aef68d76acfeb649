/*
 * Runs a timed exam with one question per horizontal page. The paper list, the plan and the ids
 * arrive through the intent, and a countdown sized from the plan's minutes runs above a paging
 * RecyclerView. An answer-card dialog jumps between pages. The send button, the back key and the
 * timer ending all lead to sendResult, which sorts questions into unanswered, right and wrong,
 * posts the result through ExamModel, and on success broadcasts a list refresh, opens
 * ExamResultMainActivity and finishes. The activity is the card dialog's listener, so the dialog
 * calls back here for page jumps and submission.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanBean;
import com.belvivia.www.pharmacist.common.EventType;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.date.DateUtil;
import com.belvivia.www.pharmacist.common.util.widget.BarUtils;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.common.util.widget.recyclerviewpage.ViewPagerLayoutManager;
import com.belvivia.www.pharmacist.data.http.ExamModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.exam.ExamAnswerCardDialog;
import com.belvivia.www.pharmacist.ui.exam.ExamConstant;
import com.belvivia.www.pharmacist.ui.exam.adapter.ExamAnswerAdapter;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 考试做题Activity，一题一页显示
 */

public class ExamAnswerActivity extends BaseActivity implements ExamAnswerCardDialog.OnExamCardDialogListener {
    private static final String TAG = "ExamAnswerActivity";

    @BindView(R.id.countDownTime)
    CountdownView mCountDownTime;

    @BindView(R.id.tv_answer_card)
    TextView mTvAnswerCard;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.flt_guid)
    View fltGuid;
    @BindView(R.id.iv_guid)
    ImageView mIvGuid;


    /**
     * Created lazily on the first call to sendResult, then reused for later submissions.
     */
    ExamModel<ActivityEvent> mModel;

    ViewPagerLayoutManager mManager;
    ExamAnswerAdapter mAdapter;
    ExamAnswerCardDialog mCardDialog;
    CustomDialog mTipsDialog;
    ArrayList<ExamPaper> mList;

    String mResultExamId;//开始考试的id
    String mResultId;//交卷的id
    String mPlanID;

    ExamPlanBean mPlanBean;

    /**
     * Result tallies; sendResult resets and recomputes them on every call, and its success
     * callback reads them.
     */
    int totalScore = 0;
    boolean isThrough;
    float mAccuracy = 0f;

    /**
     * Formatted wall-clock time taken when init runs, sent with the result as the exam start time.
     */
    private String mStartTime;

    /**
     * The list must be an ArrayList of Parcelable papers so that init can read it back with
     * getParcelableArrayListExtra.
     */
    public static void start(Context context, ExamPlanBean bean, ArrayList<ExamPaper> list, String resultExamId,
                             String resultId, String planID) {
        Intent intent = new Intent(context, ExamAnswerActivity.class);
        intent.putExtra("planBean", bean);
        intent.putExtra("paperList", list);
        intent.putExtra("resultExamId", resultExamId);
        intent.putExtra("resultId", resultId);
        intent.putExtra("planID", planID);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mStartTime = DateUtil.stampToDate(Calendar.getInstance().getTimeInMillis());
        Intent intent = getIntent();
        mList = intent.getParcelableArrayListExtra("paperList");
        mPlanBean = intent.getParcelableExtra("planBean");
        mResultExamId = intent.getStringExtra("resultExamId");
        mResultId = intent.getStringExtra("resultId");
        mPlanID = intent.getStringExtra("planID");
        // The extras must be read first, because initTitle and initRecyclerView both use mList and
        // mPlanBean.
        initTitle();
        initRecyclerView();

        // The guide overlay starts with the status bar hidden; tapping it hides the overlay, calls
        // the base initBarStatus that this class's override skips, and shows the status bar again.
        fltGuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fltGuid.setVisibility(View.GONE);
                //恢复状态栏
                ExamAnswerActivity.super.initBarStatus();
                BarUtils.setStatusBarVisibility(ExamAnswerActivity.this, true);
            }
        });
        BarUtils.setStatusBarVisibility(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initBarStatus() {
    }

    private void initTitle() {
        //设置时间
        mCardDialog = ExamAnswerCardDialog.instance(mList);
        // The plan's duration is in minutes and the view counts milliseconds, so 30 minutes
        // becomes 30 * 60 * 1000 = 1,800,000 ms.
        mCountDownTime.start(mPlanBean.getExamination_QuestionDate() * 60 * 1000);
        mCountDownTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                // When time runs out, the dialog's only button submits, so the exam is handed in
                // without the usual confirm choice.
                DialogUtil.showSingleBtnDialog(ExamAnswerActivity.this, "", "\n时间已到，系统将自动交卷！\n", new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        dialog.dismiss();
                        sendResult();
                    }
                }).show();
            }
        });
    }

    private void initRecyclerView() {
        mManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        mAdapter = new ExamAnswerAdapter(mList, this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.exam_answer_layout;
    }


    @OnClick({R.id.title_back, R.id.tv_answer_card, R.id.tv_send})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_card:
                mCardDialog.show(getSupportFragmentManager(), "dialog");


                break;

            case R.id.title_back:
                onBackPressed();

                break;
            case R.id.tv_send:
                onSendResult();

                break;

            default:
                break;
        }
    }

    @Override
    public void onCardItemClick(final int position) {
        // Offset 0 puts the chosen question at the start of the page; the card dialog is then
        // closed.
        mManager.scrollToPositionWithOffset(position, 0);
        mCardDialog.dismiss();
    }

    @Override
    public void onSendResult() {
        // checkAnswerAll returns true when any question is unanswered, which shows the
        // not-all-answered warning; otherwise the plain confirm text appears. Both texts lead to
        // the same submit button.
        showTipsDialog(checkAnswerAll() ? getString(R.string.exam_no_all_answer) : getString(R.string.exam_confirm_send_result));
    }

    /**
     * Returns at the first unanswered paper; an empty list returns false.
     */
    private boolean checkAnswerAll() {
        for (ExamPaper paper : mList) {
            if (!paper.isAnswer()) {
                return true;
            }
        }
        return false;
    }

    private void showTipsDialog(String content) {
        // The dialog is built once and reused, with only its text replaced on later calls; its
        // confirm button dismisses it and submits.
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showLRDialog(this, "", "\n" + content + "\n", null, new CustomDialog.OnCustomClickListener() {
                @Override
                public void onClick(CustomDialog dialog) {
                    mTipsDialog.dismiss();
                    sendResult();
                }
            });
        }
        mTipsDialog.setContentText("\n" + content + "\n");
        mTipsDialog.show();
    }


    /**
     * 统计并提交考试结果
     */
    private void sendResult() {
        // The tallies are reset first so that a second submission, for example after a failed
        // request, does not add onto earlier totals.
        totalScore = 0;
        isThrough = false;
        mAccuracy = 0f;
        StringBuilder errorIds = new StringBuilder();
        StringBuilder rightIds = new StringBuilder();
        String rightSep = "";
        StringBuilder unAnswerIds = new StringBuilder();
        String noAnswerSep = "";

        if (mModel == null) {
            mModel = new ExamModel<>(this);
        }

        String errorSep = "";

        // Each question goes into exactly one group by its 1-based position: unanswered, right
        // (adding its score) or wrong. Each separator starts empty and becomes QUESTION_SPLIT
        // after its group's first entry, so no group string begins with a separator.
        for (int i = 0; i < mList.size(); i++) {
            ExamPaper item = mList.get(i);
            if (!item.isAnswer()) {
                unAnswerIds.append(noAnswerSep);
                unAnswerIds.append(i + 1);
                noAnswerSep = ExamConstant.QUESTION_SPLIT;
                continue;
            }

            if (item.isRight()) {
                rightIds.append(rightSep);
                rightIds.append(i + 1);
                rightSep = ExamConstant.QUESTION_SPLIT;
                totalScore += item.getScore();
                continue;
            }

            errorIds.append(errorSep);
            errorIds.append(i + 1);
            errorSep = ExamConstant.QUESTION_SPLIT;
        }
        // Passing means the summed score of right answers reaches the plan's pass score; an equal
        // score counts as a pass.
        isThrough = totalScore >= mPlanBean.getExamination_PassScore();
        // Accuracy is the number of 、-separated entries in the right list divided by the plan's
        // question count, not by mList's size. Three entries with a count of 5 give 0.6, and an
        // empty right list gives 0 directly.
        mAccuracy = rightIds.length() == 0 ? 0 : rightIds.toString().split("\\、").length / (mPlanBean.getExamination_QuestionCount() * 1.0f);

        mModel.saveExamPapers(mResultExamId, mAccuracy, errorIds.toString(),
                rightIds.toString(), unAnswerIds.toString(), totalScore, isThrough ? 1 : 0, mStartTime, mResultId, mPlanID, new ProgressDialogSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Listeners on EXAM_LIST_REFRESH are told to reload before this screen
                        // closes.
                        RxBus.get().post(EventType.EXAM_LIST_REFRESH, true);

                        // Elapsed minutes are the plan duration minus the remaining milliseconds
                        // converted to minutes, truncated. A 30-minute exam with 750,000 ms left
                        // gives 30 - 12.5 = 17.5, which becomes 17.
                        int minute = (int) (mPlanBean.getExamination_QuestionDate() - mCountDownTime.getRemainTime() / 60000f);
                        ExamResultMainActivity.start(ExamAnswerActivity.this, mList, totalScore, minute, errorIds.toString(), isThrough);
                        finish();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        onSendResult();


    }
}
