/*
 * Keeps the controller views in step with two inputs: player events (title, play/pause icon, timer
 * updates) and group values (top bar enabled, landscape, seek enable). User actions go back out as
 * requests. Play/pause calls requestResume or requestPause depending on mPaused, and releasing the
 * seek bar calls requestSeek. Back and screen switch send receiver events -100 and -104 for other
 * receivers to act on.
 */
package com.belvivia.www.pharmacist.common.util.widget.avplay.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 播放控制层: back, title, play/pause, times, seek bar and full-screen switch over the video.
 * A tap on the video shows or hides the bars. Seeking is limited to the group int "KEY_SEEK_PROGRESS" (ms)
 * and turned off by the group boolean "KEY_SEEK_ENABLE" false.
 */
public class ControllerCover extends BaseCover implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.rlt_controller)
    View mRltController;
    @BindView(R.id.cover_player_controller_top_container)
    View mTopContainer;
    @BindView(R.id.cover_player_controller_bottom_container)
    View mBottomContainer;
    @BindView(R.id.cover_player_controller_image_view_back_icon)
    ImageView mBackIcon;
    @BindView(R.id.cover_player_controller_text_view_video_title)
    TextView mTopTitle;
    @BindView(R.id.cover_player_controller_image_view_play_state)
    ImageView mStateIcon;
    @BindView(R.id.cover_player_controller_text_view_curr_time)
    TextView mCurrTime;
    @BindView(R.id.cover_player_controller_text_view_total_time)
    TextView mTotalTime;
    @BindView(R.id.cover_player_controller_image_view_switch_screen)
    ImageView mSwitchScreen;
    @BindView(R.id.cover_player_controller_seek_bar)
    SeekBar mSeekBar;

    /**
     * Set only by play-state events; it starts false, so a tap before any event requests a pause.
     */
    private boolean mPaused;
    /**
     * True while the user drags, so timer updates don't move the thumb under the finger.
     */
    private boolean mTouchingSeek;
    /**
     * Toggled by each tap on the cover; the bars start shown.
     */
    private boolean mControllerShow = true;

    public ControllerCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_controller_cover, null);
        ButterKnife.bind(this, view);
        mSeekBar.setOnSeekBarChangeListener(this);
        // A tap on an empty part of the cover toggles the bars; the bound buttons handle their own
        // clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControllerShow = !mControllerShow;
                updateController();
            }
        });
        return view;
    }

    @Override
    public void onReceiverBind() {
        // Reads the current group values at bind, so the cover matches them without waiting for an
        // update.
        updateController();
        updateScreenIcon();
    }

    @Override
    public void onGroupValueUpdate(String key, Object value) {
        switch (key) {
            case "controller_top_enable":
                updateController();
                break;
            case "isLandscape":
                updateScreenIcon();
                break;
            case "KEY_SEEK_ENABLE":
                // Reads the group rather than the value argument; a missing key counts as enabled.
                mSeekBar.setEnabled(getGroupValue().getBoolean("KEY_SEEK_ENABLE", true));
                break;
        }
    }

    private void updateController() {
        boolean topEnable = getGroupValue().getBoolean("controller_top_enable", false);
        // The top bar needs both the tap state and controller_top_enable (default false), so by
        // default only the bottom bar shows.
        mTopContainer.setVisibility(mControllerShow && topEnable ? View.VISIBLE : View.GONE);
        mBottomContainer.setVisibility(mControllerShow ? View.VISIBLE : View.GONE);
    }

    private void updateScreenIcon() {
        boolean landscape = getGroupValue().getBoolean("isLandscape", false);
        mSwitchScreen.setImageResource(landscape ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_zoom);
    }

    private void setPaused(boolean paused) {
        mPaused = paused;
        mStateIcon.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // Set by IjkPlayer.setDataSource; a null source shows an empty title, and the
                // progress is reset to 00:00 / 00:00.
                DataSource dataSource = (DataSource) bundle.getSerializable("serializable_data");
                mTopTitle.setText(dataSource == null ? "" : dataSource.getTitle());
                setProgress(0, 0);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                setPaused(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setPaused(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // int_arg1 is the current time and int_arg2 the duration, both in ms, so the seek
                // bar works in milliseconds.
                if (!mTouchingSeek) setProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
                break;
        }
    }

    private void setProgress(int curr, int duration) {
        // The max is set before the progress, so the new position is not clamped to the old max.
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(curr);
        mCurrTime.setText(formatTime(curr));
        mTotalTime.setText(formatTime(duration));
    }

    private static String formatTime(int ms) {
        // Milliseconds are truncated: 3725000 ms is 3725 s, giving "01:02:05", and 125000 ms gives
        // "02:05".
        int seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @OnClick({R.id.cover_player_controller_image_view_back_icon, R.id.cover_player_controller_image_view_play_state,
            R.id.cover_player_controller_image_view_switch_screen})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cover_player_controller_image_view_back_icon:
                notifyReceiverEvent(-100, null);
                break;
            case R.id.cover_player_controller_image_view_play_state:
                if (mPaused) {
                    requestResume(null);
                } else {
                    requestPause(null);
                }
                break;
            case R.id.cover_player_controller_image_view_switch_screen:
                notifyReceiverEvent(-104, null);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the current-time label; the total time is left unchanged.
        if (fromUser) mCurrTime.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingSeek = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingSeek = false;
        // 不能拖过已学习到的位置
        int position = Math.min(seekBar.getProgress(), getGroupValue().getInt("KEY_SEEK_PROGRESS", Integer.MAX_VALUE));
        // With KEY_SEEK_PROGRESS at 30000 and a drag to 45000, the thumb snaps back and the seek
        // goes to 30000. When the key is unset, Integer.MAX_VALUE leaves the drag unlimited.
        seekBar.setProgress(position);
        Bundle bundle = new Bundle();
        // The seek request carries the target position in ms under "int_data".
        bundle.putInt("int_data", position);
        requestSeek(bundle);
    }
}
