// Stand-in for PlayerBase (com.kk.taurus.playerbase.widget.BaseVideoView), not served by any registry.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * A video surface, the decoder of PlayerConfig's default plan, and the covers of a ReceiverGroup on top.
 * Decoder events go to the OnPlayerEventListener and then to the receivers; while the decoder is started a
 * timer sends -99019 (int_arg1 position ms, int_arg2 duration ms) at once and then every second. Receiver
 * events go to the OnVideoViewEventHandler.
 */
public class BaseVideoView extends FrameLayout {
    private final BaseInternalPlayer mPlayer;
    private final FrameLayout mCoverContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ReceiverGroup mReceiverGroup;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnVideoViewEventHandler mEventHandler;

    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.getState() != BaseInternalPlayer.STATE_STARTED) return;
            // This stub adds no buffer percentage (int_arg3), unlike the library's timer update.
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", mPlayer.getCurrentPosition());
            bundle.putInt("int_arg2", mPlayer.getDuration());
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
            mHandler.postDelayed(this, 1000);
        }
    };

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DecoderPlan plan = PlayerConfig.getDefaultPlan();
        try {
            mPlayer = (BaseInternalPlayer) Class.forName(plan.getClassPath()).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot load the default decoder plan", e);
        }
        mPlayer.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                dispatchPlayerEvent(eventCode, bundle);
                mHandler.removeCallbacks(mTimer);
                if (mPlayer.getState() == BaseInternalPlayer.STATE_STARTED) mHandler.post(mTimer);
            }
        });
        setBackgroundColor(0xff000000);
        // This stub draws the video on a SurfaceView; the library's default render view is a
        // TextureView.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mPlayer.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCoverContainer = new FrameLayout(context);
        addView(mCoverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        if (mOnPlayerEventListener != null) mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
        if (mReceiverGroup != null) {
            for (BaseReceiver receiver : mReceiverGroup.getReceivers()) receiver.onPlayerEvent(eventCode, bundle);
        }
    }

    /** Replaces the covers on the video with those of the group and routes its events to the event handler. */
    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        if (mReceiverGroup != null) mReceiverGroup.setOnReceiverEventListener(null);
        mCoverContainer.removeAllViews();
        mReceiverGroup = receiverGroup;
        receiverGroup.setOnReceiverEventListener(new ReceiverGroup.OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
                if (mEventHandler != null) mEventHandler.onAssistHandle(BaseVideoView.this, eventCode, bundle);
            }
        });
        for (BaseReceiver receiver : receiverGroup.getReceivers()) {
            if (receiver instanceof BaseCover) {
                BaseCover cover = (BaseCover) receiver;
                if (cover.getView().getParent() != null) ((ViewGroup) cover.getView().getParent()).removeView(cover.getView());
                mCoverContainer.addView(cover.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            receiver.onReceiverBind();
        }
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        mOnPlayerEventListener = listener;
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    /** The surface always fills the view in this stand-in. */
    public void setAspectRatio(AspectRatio aspectRatio) {
    }

    public void setDataSource(DataSource dataSource) {
        mPlayer.setDataSource(dataSource);
    }

    public void start() {
        mPlayer.start();
    }

    public void start(int msc) {
        mPlayer.start(msc);
    }

    public void pause() {
        mPlayer.pause();
    }

    public void resume() {
        mPlayer.resume();
    }

    public void seekTo(int msc) {
        mPlayer.seekTo(msc);
    }

    public void stop() {
        mPlayer.stop();
    }

    public void stopPlayback() {
        mHandler.removeCallbacks(mTimer);
        mPlayer.destroy();
    }

    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }
}
