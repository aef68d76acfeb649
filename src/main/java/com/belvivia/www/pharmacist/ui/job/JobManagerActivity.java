/*
 * Job management screen. On start it shows an empty-state view whose button opens
 * ReleaseJobActivity. The add button in the title bar opens the same screen, so both paths lead to
 * releasing a new job.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class JobManagerActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiView)
    MultipleStatusView mStatusView;

    /**
     * Starts the screen without extras and without asking for a result.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, JobManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        setTitle("职位管理");

        // Shown unconditionally in init, so the screen always opens in this empty state, built
        // from a drawable, two string resources and a click action.
        mStatusView.showCommonEmpty(
                R.drawable.ic_job_manager_empty_bg,
                R.string.job_manager_empty,
                R.string.job_manager_empty_btn,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReleaseJobActivity.start(JobManagerActivity.this);
                    }
                });
        // Lambda form of the same action as the empty-state button. Both pass this activity as the
        // context.
        mIbAdd.setOnClickListener(view -> ReleaseJobActivity.start(this));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_job_manager_activity;
    }
}
