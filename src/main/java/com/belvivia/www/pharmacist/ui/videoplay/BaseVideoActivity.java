/*
 * Base for screens that play video in a BaseVideoView supplied by the subclass through
 * setVideoView. init fetches that view, sizes it for portrait and registers this activity as
 * player listener and the assist handler for control events. It then calls initCoverView, which
 * attaches a receiver group of overlay controls whose shared group values this class writes into.
 * The activity lifecycle drives playback: onPause pauses, onResume resumes unless the user paused,
 * and onDestroy stops playback.
 */
package com.belvivia.www.pharmacist.ui.videoplay;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belvivia.www.pharmacist.common.util.DensityUtil;
import com.belvivia.www.pharmacist.common.util.widget.avplay.play.ReceiverGroupManager;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public abstract  class BaseVideoActivity extends BaseActivity implements OnPlayerEventListener{

    private static final String TAG = "BaseVideoActivity";
    protected ReceiverGroup mReceiverGroup;
    protected BaseVideoView mVideoView;
    /**
     * Mirrors the orientation last reported to onConfigurationChanged. It stays false until the
     * first landscape change arrives.
     */
    private boolean isLandscape;
    /**
     * Set when the assist handler gets a pause request and cleared by the player's resume event.
     * onResume restarts playback only while it is false, so a pause the user chose survives a trip
     * to the background.
     */
    protected boolean userPause;


    /**
     * Handles control events coming from the video view's cover. The base handler runs first; then
     * the codes matched here mark a user pause, stop playback, toggle orientation or act as a back
     * press.
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case OnVideoViewEventHandler.CODE_REQUEST_PAUSE:
                    userPause = true;
                    break;
                case -111:
                    mVideoView.stop();
                    break;
                case -104:
                   // Toggles orientation. From landscape it returns to portrait; otherwise it asks
                   // for sensor landscape, so either landscape direction is allowed.
                   setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                case -100:
                    // Routed through onBackPressed so that, in landscape, this leaves full screen
                    // instead of closing the activity.
                    BaseVideoActivity.this.onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBarStatus() {

    }

    @Override
    protected void init() {
        // The subclass's view must be assigned before initPlay, which uses it at once.
        mVideoView = setVideoView();
        initPlay();
    }

    private void initPlay(){

        // Starts at the portrait size. A later landscape change resizes the view through
        // onConfigurationChanged.
        updateVideo(false);
        mVideoView.setOnPlayerEventListener(this);
        mVideoView.setEventHandler(mOnEventAssistHandler);

        mVideoView.setAspectRatio(AspectRatio.AspectRatio_FILL_PARENT);
         /*
        子类自定义控制界面
         */
        initCoverView();

    }

    /**
     * Subclasses may override this to build their own controls. They must still set
     * mReceiverGroup, because setSeekBarEnable, setSeekBarMax and onConfigurationChanged write
     * into its group value.
     */
    protected void initCoverView(){
        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(this,null);
        mReceiverGroup.getGroupValue().putBoolean("network_resource",true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable",true);
        mReceiverGroup.getGroupValue().putBoolean("is_has_next",false);
        mVideoView.setReceiverGroup(mReceiverGroup);
    }
    protected void setSeekBarEnable(boolean enable){
        mReceiverGroup.getGroupValue().putBoolean("KEY_SEEK_ENABLE",enable);
    }
    protected void setSeekBarMax(int max){
        mReceiverGroup.getGroupValue().putInt("KEY_SEEK_PROGRESS",max);
    }

    protected abstract BaseVideoView setVideoView();

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!userPause){
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press only rotates to portrait. A second press, now in
        // portrait, leaves as usual.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            updateVideo(true);

        } else {
            isLandscape = false;
            updateVideo(false);
        }
        // Relies on mReceiverGroup set by initCoverView. The flag is written after resizing, so
        // the cover controls read the new orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape",isLandscape);
    }

    private void updateVideo(boolean isLandscape){
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        if(isLandscape){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            layoutParams.width = DensityUtil.getScreenW(this);
            // Gives a 16:9 box at full screen width, multiplying before dividing to keep integer
            // precision. A width of 1080 gives 1080 * 9 / 16 = 607.
            layoutParams.height = layoutParams.width * 9/16;
        }
        mVideoView.setLayoutParams(layoutParams);
    }

    private void replay(int seekPosition ) {
        mVideoView.start(seekPosition);

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Clears the user-pause mark once playback resumes, whatever triggered the resume.
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                userPause = false;
                break;
        }
        if (bundle != null) {
            bundle.toString();
        }
    }
}
