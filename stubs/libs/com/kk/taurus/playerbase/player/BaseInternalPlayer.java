// Stand-in for PlayerBase (com.kk.taurus.playerbase.player.BaseInternalPlayer), not served by any registry.
package com.kk.taurus.playerbase.player;

import android.os.Bundle;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

/** A decoder: BaseVideoView loads the default DecoderPlan's subclass by name and listens to its events. */
public abstract class BaseInternalPlayer {
    /**
     * In this stub, updateStatus only stores the state. PlayerBase also reports each status change
     * as a player event, and this stub defines no code for that event.
     */
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_INITIALIZED = 1, STATE_PREPARED = 2,
            STATE_STARTED = 3, STATE_PAUSED = 4, STATE_STOPPED = 5, STATE_PLAYBACK_COMPLETE = 6, STATE_END = 7;

    private int mState = STATE_IDLE;
    private OnPlayerEventListener mOnPlayerEventListener;

    public final void setOnPlayerEventListener(OnPlayerEventListener listener) {
        mOnPlayerEventListener = listener;
    }

    protected final void submitPlayerEvent(int eventCode, Bundle bundle) {
        if (mOnPlayerEventListener != null) mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
    }

    protected final void updateStatus(int state) {
        mState = state;
    }

    public final int getState() {
        return mState;
    }

    public abstract void setDataSource(DataSource dataSource);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void start();

    /** Starts at msc milliseconds. */
    public abstract void start(int msc);

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(int msc);

    public abstract void stop();

    public abstract void destroy();

    public abstract int getCurrentPosition();

    public abstract int getDuration();
}
