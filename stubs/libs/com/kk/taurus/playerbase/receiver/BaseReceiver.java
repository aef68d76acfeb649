// Stand-in for PlayerBase (com.kk.taurus.playerbase.receiver.BaseReceiver), not served by any registry.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;

/** A member of a ReceiverGroup: gets player events and group value updates, and sends requests to the view. */
public abstract class BaseReceiver {
    private final Context mContext;
    private ReceiverGroup mGroup;

    public BaseReceiver(Context context) {
        mContext = context;
    }

    void bindGroup(ReceiverGroup group) {
        mGroup = group;
    }

    protected final Context getContext() {
        return mContext;
    }

    protected final GroupValue getGroupValue() {
        return mGroup.getGroupValue();
    }

    /** Sends an event to the video view's OnVideoViewEventHandler. */
    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (mGroup != null) mGroup.dispatchReceiverEvent(eventCode, bundle);
    }

    protected final void requestPause(Bundle bundle) {
        notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_PAUSE, bundle);
    }

    protected final void requestResume(Bundle bundle) {
        notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_RESUME, bundle);
    }

    /** bundle "int_data": the position in ms. */
    protected final void requestSeek(Bundle bundle) {
        notifyReceiverEvent(OnVideoViewEventHandler.CODE_REQUEST_SEEK, bundle);
    }

    /** Called when the group is set on a video view. */
    public void onReceiverBind() {
    }

    public void onGroupValueUpdate(String key, Object value) {
    }

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);
}
