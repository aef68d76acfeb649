/*
 * Course detail screen opened with one course bean. It shows the course name, embeds a
 * SummaryFragment that loads the description page for that course id, and plays the course video
 * through the inherited player setup when the start button is pressed. start() puts the bean in
 * the intent under "data", and init() reads it back with getSerializableExtra. The screen
 * therefore has to be launched through start or with the same extra.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.OnlineCourseBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.util.PermissionUtils;
import com.belvivia.www.pharmacist.common.util.widget.avplay.play.ReceiverGroupManager;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.learn.fragment.SummaryFragment;
import com.belvivia.www.pharmacist.ui.videoplay.BaseVideoActivity;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.util.HashMap;
import java.util.Map;

public class CourseCenterDetailsActivity extends BaseVideoActivity {
    /**
     * Course bean from the launching intent; init reads its id and name, so it must be present.
     */
    OnlineCourseBean.DataBean mData;

    public static void start(Context context, OnlineCourseBean.DataBean bean) {
        Intent intent = new Intent(context, CourseCenterDetailsActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);

    }

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.videoView)
    BaseVideoView mVideoView;
    @BindView(R.id.btn_start_file)
    Button mBtnStartFile;
    @BindView(R.id.rlt_file_bg)
    RelativeLayout mRltFileBg;
    @BindView(R.id.flt_container)
    FrameLayout mFltContainer;

    @Override
    protected void init() {
        super.init();
        mData = (OnlineCourseBean.DataBean) getIntent().getSerializableExtra("data");
        // The storage permission check runs on every init.
        PermissionUtils.checkWriteStorage(this);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.flt_container);
        // When the activity is recreated, the fragment manager restores the fragment already in
        // the container, so a new one is added only when none is found, which avoids two stacked
        // summaries.
        if (fragment == null) {
            FragmentTransaction ft = fm.beginTransaction();
            Map<String, String> params = new HashMap<>();
            // The course id goes in as PlanID; for example, id "17" gives the map {PlanID=17},
            // which is passed with the description page constant to commonParamsUrl.
            params.put("PlanID", mData.getCsID());
            fragment = SummaryFragment.instance(BaseModel.commonParamsUrl(Constant.H5_LEARN_COURSE_DESC, params));
            ft.add(R.id.flt_container, fragment);
            ft.commit();
        }
        mTvName.setText(mData.getCsName());
    }

    @Override
    protected BaseVideoView setVideoView() {
        return mVideoView;
    }

    @Override
    protected void initCoverView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_detail_center_layout;
    }


    /**
     * Both ids are routed here: back behaves like the system back key, and the file button starts
     * playback.
     */
    @OnClick({R.id.back, R.id.btn_start_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_start_file:
                startVideo();
                break;
        }
    }

    private void startVideo() {
        // Each press builds a new receiver group and attaches it, replacing the previous one held
        // in mReceiverGroup.
        setReceiverGroup();
        DataSource dataSource = new DataSource();
        dataSource.setData(mData.getVideo());
        dataSource.setTitle("");
        mVideoView.setDataSource(dataSource);
        mVideoView.start();
        // The file background stays visible until playback is requested, and is hidden only after
        // start has been called.
        mRltFileBg.setVisibility(View.GONE);
    }

    private void setReceiverGroup() {
        mReceiverGroup = ReceiverGroupManager.get().getCenterReceiverGroup(this, null);
        // The flags go into the group's values before setReceiverGroup, so they are in place when
        // the view takes the group.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("is_has_next", false);
        mVideoView.setReceiverGroup(mReceiverGroup);
    }

}
