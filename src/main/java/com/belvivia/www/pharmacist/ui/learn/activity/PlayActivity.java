/*
 * Plays the courses of one study plan: a video view sits above a pager whose two tabs are a
 * summary web page and the course list, opened on the list. The list fragment calls onPlayVideo or
 * onOpenFile, and both switch the current course in mCourseBean through upDatePre, which first
 * reports the progress of the video course being left. Timer events record the position and the
 * furthest position on the current course, and they report progress each time the percentage hits
 * a new multiple of 5. Play completion or opening a file calls finishStudy. On destroy the last
 * progress is sent, and then a refresh event is posted.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.CourseListBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.EventType;
import com.belvivia.www.pharmacist.common.exception.BaseException;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.PermissionUtils;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.data.http.OnlineCourseModel;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.learn.LearnFinishDialog;
import com.belvivia.www.pharmacist.ui.learn.fragment.ListOfCoursesFragment;
import com.belvivia.www.pharmacist.ui.learn.fragment.SummaryFragment;
import com.belvivia.www.pharmacist.ui.videoplay.BaseVideoActivity;
import com.hwangjr.rxbus.RxBus;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 课程播放类
 */
public class PlayActivity extends BaseVideoActivity implements ListOfCoursesFragment.OnPlayVideoListener {
    private static final String TAG = "PlayActivity";
    @BindView(R.id.tab_top)
    SlidingTabLayout mTabTop;
    @BindView(R.id.payment_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rlt_file_bg)
    RelativeLayout mRltFile;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_start_file)
    Button mBtnStartFile;
    @BindView(R.id.back)
    ImageView ivBack;
    private String[] mTitles = {"简介", "课程"};
    @SuppressWarnings("FieldCanBeLocal")
    private ListOfCoursesFragment mCoursesFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mPlanId;

    private CourseListBean.DataBean mCourseBean; //当前播放的课程信息


    private int studyType;

    /**
     * Both extras are read back in init under the same keys; courseStatus becomes studyType, which
     * is echoed in the refresh event posted from onDestroy.
     */
    public static void start(Context context, String planID, int courseStatus) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("planID", planID);
        intent.putExtra("studyType", courseStatus);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void init() {
        super.init();

        PermissionUtils.checkWriteStorage(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPlanId = getIntent().getStringExtra("planID");
        // A missing studyType reads as 0; a missing planID stays null and is passed on as the
        // PlanID parameter and to the course list.
        studyType = getIntent().getIntExtra("studyType", 0);
        // Must exist before any course callback, since updateStudy and finishStudy send their
        // requests through it.
        courseModel = new OnlineCourseModel<>(this);
        setViewPager();
    }

    @Override
    protected BaseVideoView setVideoView() {
        return findViewById(R.id.videoView);
    }

    private void setViewPager() {
        Map<String, String> params = new HashMap<>();
        params.put("PlanID", mPlanId);
        // The summary page address is built by BaseModel.commonParamsUrl from the H5 course
        // description constant and PlanID.
        SummaryFragment introFragment = SummaryFragment.instance(BaseModel.commonParamsUrl(Constant.H5_LEARN_COURSE_DESC, params));
        mCoursesFragment = ListOfCoursesFragment.instance(mPlanId);
        // Fragment order must match mTitles: index 0 is the summary, index 1 the course list.
        mFragments.add(introFragment);
        mFragments.add(mCoursesFragment);
        mTabTop.setViewPager(mViewPager, mTitles, this, mFragments);
        // A limit equal to the page count keeps both fragments from being destroyed when the tab
        // changes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabTop.setCurrentTab(1);
    }

    /**
     * Hides the file cover and calls upDatePre before loading the new source, so the course being
     * left reports its progress and mCourseBean becomes this course before timer events arrive.
     */
    @Override
    public void onPlayVideo(final CourseListBean.DataBean course) {
        setFileCover(course, false);
        upDatePre(course);
        DataSource dataSource = new DataSource();
        dataSource.setData(course.video);
        dataSource.setTitle("");
        mVideoView.setDataSource(dataSource);
        // A video started here is not paused by the user, even if a file stopped the one before.
        userPause = false;
        // A finished course passes Integer.MAX_VALUE to setSeekBarMax and resumes at curPos; an
        // unfinished one passes oldperiod, its furthest position, and starts there when curPos is
        // 0, e.g. oldperiod 90000 with curPos 0 starts at 90000.
        if (course.zt == Constant.COURSE_FINISH) { //如果课程已经完成
            setSeekBarMax(Integer.MAX_VALUE);
            mVideoView.start(course.curPos);
        } else {
            setSeekBarMax(course.oldperiod);
            mVideoView.start(course.curPos == 0 ? course.oldperiod : course.curPos);
        }
    }

    /**
     * Shows the cover with its open button; when canOpenWeb is false nothing else happens, so
     * mCourseBean keeps the previous course until the button is pressed.
     */
    @Override
    public void onOpenFile(final CourseListBean.DataBean course, boolean canOpenWeb) {
        setFileCover(course, true);
        if (canOpenWeb)
            openFile(course);
    }

    private void setFileCover(final CourseListBean.DataBean model, boolean isFile) {
        if (isFile) {
            mRltFile.setVisibility(View.VISIBLE);
            mTvName.setText(model.Courseware_CsName);
            // The listener is replaced on each call and captures this model, so the button opens
            // the latest file shown.
            mBtnStartFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFile(model);
                }
            });
        } else {
            mRltFile.setVisibility(View.GONE);
        }
    }


    /**
     * Steps run in order: the check below still sees the previous course, upDatePre then reports
     * that course and makes this file current, and finishStudy acts on the file.
     */
    private void openFile(CourseListBean.DataBean model) {
        // Playback is stopped only when the current course is a video.
        if (mVideoView != null && mCourseBean != null && mCourseBean.lx == Constant.MEDIA_VIDEO) {
            userPause = true;
            mVideoView.stop();
        }
        WebActivity.start(this, model.video, model.Courseware_CsName, true);
        upDatePre(model);
        finishStudy();
    }

    /**
     * Must run before mCourseBean is replaced; otherwise updateStudy would send the new course
     * instead of the one being left.
     */
    private void upDatePre(CourseListBean.DataBean course) {
        // Only a video course that is in progress reports its progress.
        if (mCourseBean != null && mCourseBean.lx == Constant.MEDIA_VIDEO && mCourseBean.zt == Constant.COURSE_ING) {
            updateStudy();
        }
        mCourseBean = course;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        super.onPlayerEvent(eventCode, bundle);
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:   //进度
                if (bundle != null) {
                    mCourseBean.curPos = bundle.getInt("int_arg1");
                    // oldperiod keeps the furthest position reached, so seeking back does not
                    // lower it.
                    if (mCourseBean.curPos > mCourseBean.oldperiod) mCourseBean.oldperiod = mCourseBean.curPos;
                    int duration = bundle.getInt("int_arg2");
                    // Percent of the duration, e.g. curPos 30000 of 120000 gives 25.
                    int progress = (int) (mCourseBean.curPos / (duration * 1f) * 100f);
                    // Reports once per new multiple of 5: ticks at 24 send nothing, the first at
                    // 25 sends, and later ticks still at 25 match rProgress and are skipped.
                    // rProgress starts at 0, so 0 percent is never sent.
                    if (progress % 5 == 0 && rProgress != progress) {
                        rProgress = progress;
                        Log.d(TAG, "onProgress: " + progress);
                        updateStudy();
                    }
                }
                break;
            // Completion finishes the course; finishStudy returns early for one already finished.
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                finishStudy(); //播放结束
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the course list for this studyType refresh itself, once the last progress is saved.
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                RxBus.get().post(EventType.LEARN_COURSE_REFRESH, studyType);
            }
        };
        // updateStudy returns false when no request is sent, so the event is posted at once;
        // otherwise the runnable is handed to the request and runs from onAfter or onError.
        if (!updateStudy(refresh)) refresh.run();
    }

    /**
     * Last percentage reported; shared by every course played in this activity.
     */
    int rProgress = 0;

    OnlineCourseModel<ActivityEvent> courseModel;
    //更新学习进度
    public void updateStudy() {
        updateStudy(null);
    }

    /**
     * Returns false when nothing is sent; otherwise afterSaved, if given, runs once the request is
     * over.
     */
    private boolean updateStudy(final Runnable afterSaved) {
        if (mCourseBean == null) return false;
        // Whole minutes from the furthest position in milliseconds, e.g. 150000 gives 2; anything
        // under 60000 gives 0 and is not sent.
        int studyPeriod = mCourseBean.oldperiod / 60 / 1000;
        //课程已完成、不更新进行中状态
        if (mCourseBean.zt == Constant.COURSE_FINISH) return false;
        //不是视频课、不更新进行中状态
        if (mCourseBean.lx != Constant.MEDIA_VIDEO) return false;
        if (studyPeriod < 1) return false;
        // Sends the furthest position in minutes, not the current one.
        courseModel.updateStudy(mCourseBean.Courseware_CsID,
                studyPeriod, mCourseBean.lx, mCourseBean.PlanID, new ErrorHandlerSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls onAfter itself so afterSaved also runs when the request fails.
                        onAfter();
                    }

                    @Override
                    protected void onAfter() {
                        if (afterSaved != null) afterSaved.run();
                    }
                });
        return true;
    }

    //完成学习
    private void finishStudy() {
        if (mCourseBean == null) return;
        // Reset before the finished check, so a finished course replays from the start in
        // onPlayVideo.
        mCourseBean.curPos = 0;
        if (mCourseBean.zt == Constant.COURSE_FINISH) return;
        //文件类型、播放结束即完成状态
        mCoursesFragment.refreshStatusWithFinish();
        courseModel.updateStudy(mCourseBean.Courseware_CsID,
                mCourseBean.period, mCourseBean.lx, mCourseBean.PlanID, new ErrorHandlerSubscriber<BaseBean>() {
                    @Override
                    protected void onFail(BaseException e) {
                        // A failure with code 2 is treated as finishing the plan. Other failures
                        // are shown by showErrorMsg.
                        if (e.getCode() == 2) {
                            new LearnFinishDialog().show(getSupportFragmentManager(), "dialog");
                            RxBus.get().post(EventType.EXAM_LIST_REFRESH, true);
                        }
                    }


                    @Override
                    public void onNext(BaseBean baseBean) {

                    }

                    @Override
                    protected void showErrorMsg(BaseException e) {
                        // Keeps code 2 silent here, since onFail shows the finish dialog for it.
                        if (e.getCode() != 2) super.showErrorMsg(e);
                    }
                });
    }
}
