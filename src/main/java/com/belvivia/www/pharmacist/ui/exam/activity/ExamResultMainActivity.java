/*
 * Shows the outcome of a finished exam: score, minutes used, number of wrong answers, and a pass
 * or fail image and text, all read from the intent filled by start. A 5-column answer card lists
 * every question. Tapping a card cell or See all opens ExamResultListActivity with the full list
 * at a position, and See errors opens it with only the wrong questions. Those come from errorAs, a
 * string of 1-based question positions, and are resolved against mList the first time they are
 * needed.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.exam.ExamAnswerCardDialog;
import com.belvivia.www.pharmacist.ui.exam.ExamConstant;
import com.belvivia.www.pharmacist.ui.exam.adapter.ExamAnswerCardAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamResultMainActivity extends BaseActivity implements ExamAnswerCardDialog.OnExamCardDialogListener {

    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_total_scores)
    TextView mTvTotalScores;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_see_all)
    Button mBtnSeeAll;
    @BindView(R.id.btn_see_error)
    Button mBtnSeeError;

    private List<ExamPaper> mList, mErrors;

    private String mErrorAs;

    /**
     * error holds 1-based question positions joined by a separator; an empty or null string means
     * there are no wrong answers.
     */
    public static void start(Context context, ArrayList<ExamPaper> list, int score, int minute, String error, boolean isThrough) {
        Intent intent = new Intent(context, ExamResultMainActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("totalScore", score);
        intent.putExtra("minute", minute);
        intent.putExtra("errorAs", error);
        intent.putExtra("isThrough", isThrough);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.exam_answer_result_activity;
    }

    @Override
    protected void init() {
        setTitle(R.string.exam_result_title);
        Intent intent = getIntent();
        mErrorAs = intent.getStringExtra("errorAs");
        mList = intent.getParcelableArrayListExtra("list");
        int time = intent.getIntExtra("minute", 0);

        mTvTotalScores.setText(String.valueOf(intent.getIntExtra("totalScore", 0)));
        // Anything under one minute shows as 1, so an exam handed in after 20 seconds (minute 0)
        // reads 1.
        mTvTime.setText(String.valueOf(time < 1 ? 1 : time));

        // With no wrong answers, the See errors button is disabled, so seeError is not reached
        // through it with an empty string.
        if (TextUtils.isEmpty(mErrorAs)) {
            mBtnSeeError.setEnabled(false);
            mTvError.setText("0");
        } else {
            mBtnSeeError.setEnabled(true);
            // The count is the number of 、-separated entries, so "2、5" gives 2.
            mTvError.setText(String.valueOf(mErrorAs.split("\\、").length));

        }
        boolean isThrough = getIntent().getBooleanExtra("isThrough", false);
        Glide.with(this).load(isThrough ? R.drawable.ic_exam_result_success : R.drawable.ic_exam_result_fail).into(mIvResult);
        mTvResult.setText(isThrough ? R.string.exam_answer_success : R.string.exam_answer_fail);

        // The card adapter gets ExamConstant.M_RESULT and this activity as its listener, so cell
        // taps arrive at onCardItemClick.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new ExamAnswerCardAdapter(this, mList, ExamConstant.M_RESULT, this));

    }

    @Override
    public void onCardItemClick(int pos) {
        goToResultList(mList, pos);

    }

    @OnClick({R.id.btn_see_all, R.id.btn_see_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_see_all:
                // See all reuses the card-tap path, opening the full list at position 0.
                onCardItemClick(0);
                break;
            case R.id.btn_see_error:
                seeError();
                break;
        }
    }

    private void seeError() {
        // Built once and cached. Positions are 1-based, so "2、5" picks mList.get(1) and
        // mList.get(4).
        if (mErrors == null) {
            mErrors = new ArrayList<>();
            for (String e : mErrorAs.split(ExamConstant.QUESTION_SPLIT)) {
                mErrors.add(mList.get(Integer.parseInt(e) - 1));
            }
        }
        goToResultList(mErrors, 0);
    }

    private void goToResultList(List<ExamPaper> list, int pos) {
        // The cast holds because mList comes from getParcelableArrayListExtra, which returns an
        // ArrayList, and mErrors is one.
        ExamResultListActivity.start(this, (ArrayList<ExamPaper>) list, pos);
    }

    @Override
    public void onSendResult() {

    }
}
