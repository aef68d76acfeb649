/*
 * Maps BaseInternalPlayer commands onto android.media.MediaPlayer. Each command checks getState,
 * calls the MediaPlayer only in states where that call is allowed, then updates the status and
 * submits a player event. mTargetState records the last start, pause or stop request, so
 * onPrepared can apply a start or pause asked for while preparing; mStartSeekPos does the same for
 * a start position. destroy releases the MediaPlayer and sets STATE_END.
 */
package com.belvivia.www.pharmacist.common.util.widget.avplay;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;

/**
 * 播放解码器: the decoder of the default plan (MyApplication). The ijkplayer engine can't be had here, so it
 * plays through android.media.MediaPlayer.
 * setDataSource prepares at once; start before prepared (or start(msc)) plays, from msc, when prepared.
 */
public class IjkPlayer extends BaseInternalPlayer {
    private static final String TAG = "IjkPlayer";
    /**
     * Created on the first setDataSource and reused through reset; null after destroy, so the next
     * setDataSource creates a new one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Kept so that a surface set before a data source is applied once the player exists.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * Read only in onPrepared, to replay a request made during preparation.
     */
    private int mTargetState;
    /**
     * Milliseconds to seek to once prepared; 0 means none.
     */
    private int mStartSeekPos;

    @Override
    public void setDataSource(DataSource dataSource) {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                mMediaPlayer.reset();
            }
            // Cleared so that a pending start or seek from the previous source does not carry
            // over.
            mTargetState = STATE_IDLE;
            mStartSeekPos = 0;
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            if (mSurfaceHolder != null) mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setDataSource(dataSource.getData());
            // Returns at once; STATE_PREPARED arrives later through mPreparedListener.
            mMediaPlayer.prepareAsync();
            updateStatus(STATE_INITIALIZED);
            Bundle bundle = new Bundle();
            // ControllerCover reads this key to show the title.
            bundle.putSerializable("serializable_data", dataSource);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
        } catch (Exception e) {
            // Any failure from creating, resetting or setting the source ends in STATE_ERROR
            // without a player event.
            Log.e(TAG, "setDataSource", e);
            updateStatus(STATE_ERROR);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        mSurfaceHolder = surfaceHolder;
        // After destroy the MediaPlayer is null, so only the holder is stored.
        if (mMediaPlayer != null && getState() != STATE_END) mMediaPlayer.setDisplay(surfaceHolder);
    }

    private boolean inPlaybackState() {
        int state = getState();
        // States in which seek, position, duration and stop are passed to the MediaPlayer.
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE;
    }

    @Override
    public void start() {
        int state = getState();
        // While preparing, nothing starts here; only the target is recorded, and onPrepared calls
        // start again.
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            mMediaPlayer.start();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
        }
        mTargetState = STATE_STARTED;
    }

    @Override
    public void start(int msc) {
        // start(5000) while preparing stores 5000, and onPrepared seeks there before starting;
        // once prepared, playback starts and then seeks at once. A value of 0 or less starts from
        // the current position.
        if (getState() == STATE_PREPARED && msc > 0) {
            start();
            seekTo(msc);
        } else {
            if (msc > 0) mStartSeekPos = msc;
            start();
        }
    }

    @Override
    public void pause() {
        if (getState() == STATE_STARTED || getState() == STATE_PREPARED) {
            // In STATE_PREPARED the MediaPlayer never started, so only the status and event
            // change.
            if (getState() == STATE_STARTED) mMediaPlayer.pause();
            updateStatus(STATE_PAUSED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        }
        mTargetState = STATE_PAUSED;
    }

    @Override
    public void resume() {
        if (getState() == STATE_PAUSED || getState() == STATE_PLAYBACK_COMPLETE) {
            // The platform MediaPlayer restarts from the beginning when started after completion.
            mMediaPlayer.start();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
        }
        mTargetState = STATE_STARTED;
    }

    @Override
    public void seekTo(int msc) {
        // Ignored while preparing or stopped; use start(msc) to set a position before preparation
        // ends.
        if (inPlaybackState()) mMediaPlayer.seekTo(msc);
    }

    @Override
    public void stop() {
        if (inPlaybackState()) {
            mMediaPlayer.stop();
            updateStatus(STATE_STOPPED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
        mTargetState = STATE_STOPPED;
    }

    @Override
    public void destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        updateStatus(STATE_END);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 while preparing, after stop, after an error or after destroy.
        return inPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return inPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            updateStatus(STATE_PREPARED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
            // The seek comes before start, so playback begins at the stored position.
            if (mStartSeekPos > 0) {
                mp.seekTo(mStartSeekPos);
                mStartSeekPos = 0;
            }
            if (mTargetState == STATE_STARTED) start();
            else if (mTargetState == STATE_PAUSED) pause();
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            updateStatus(STATE_PLAYBACK_COMPLETE);
            mTargetState = STATE_PLAYBACK_COMPLETE;
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "onError " + what + "," + extra);
            updateStatus(STATE_ERROR);
            mTargetState = STATE_ERROR;
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };
}
