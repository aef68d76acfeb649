// Stand-in for PlayerBase (com.kk.taurus.playerbase.receiver.BaseCover), not served by any registry.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

/** A receiver with a view, laid over the video by the hosting BaseVideoView. */
public abstract class BaseCover extends BaseReceiver {
    private final View mCoverView;

    public BaseCover(Context context) {
        super(context);
        mCoverView = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public final View getView() {
        return mCoverView;
    }
}
