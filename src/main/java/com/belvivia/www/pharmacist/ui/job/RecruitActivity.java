/*
 * Recruitment screen that sets its title and shows an empty-state view built from a drawable and a
 * string resource.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class RecruitActivity extends BaseActivity{
    @BindView(R.id.multiView)
    MultipleStatusView mMultiView;

    public static void start(Context context) {
        Intent starter = new Intent(context, RecruitActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        setTitle("职位招聘");
        // Runs on every start, since init does nothing else, so the empty state is what the screen
        // shows.
        mMultiView.showCommonEmpty(R.drawable.ic_recruit_empty,R.string.recruit_empty);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recruit_activity;
    }
}
