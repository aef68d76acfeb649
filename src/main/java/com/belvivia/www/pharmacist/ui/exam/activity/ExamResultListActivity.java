/*
 * Shows exam papers one per horizontal page, starting at a chosen index, for reviewing answers
 * after an exam. The list and the start index arrive through the intent built by start, and the
 * activity reads both while setting up its RecyclerView.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.exam.ExamPaper;
import com.belvivia.www.pharmacist.common.util.widget.recyclerviewpage.ViewPagerLayoutManager;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.exam.adapter.ExamResultListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamResultListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    ViewPagerLayoutManager mManager;
    private ExamResultListAdapter mAdapter;
    private List<ExamPaper> paperList;

    /**
     * pos is a 0-based index into list, and it is the page shown first.
     */
    public static void start(Context context, ArrayList<ExamPaper> list, int pos) {
        Intent intent = new Intent(context, ExamResultListActivity.class);
        intent.putExtra("paperList", list);
        intent.putExtra("position", pos);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        initRecyclerView();
    }

    private void initRecyclerView() {
        Intent intent = getIntent();
        paperList = intent.getParcelableArrayListExtra("paperList");
        mAdapter = new ExamResultListAdapter(paperList, this);
        mManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);

        // If the position extra is missing, the first page is shown. The scroll is requested after
        // the adapter is attached, so the target page exists.
        mManager.scrollToPositionWithOffset(intent.getIntExtra("position", 0), 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.common_title_recyclerview_layout;
    }

}
