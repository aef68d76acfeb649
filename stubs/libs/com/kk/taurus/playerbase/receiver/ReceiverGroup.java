// Stand-in for PlayerBase (com.kk.taurus.playerbase.receiver.ReceiverGroup), not served by any registry.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The receivers (covers) a BaseVideoView hosts, their shared GroupValue, and the route for their events. */
public class ReceiverGroup {
    /** Where a receiver's event goes: the hosting BaseVideoView. */
    public interface OnReceiverEventListener {
        void onReceiverEvent(int eventCode, Bundle bundle);
    }

    private final Map<String, BaseReceiver> mReceivers = new LinkedHashMap<>();
    private final GroupValue mGroupValue;
    private OnReceiverEventListener mHost;

    public ReceiverGroup(GroupValue groupValue) {
        mGroupValue = groupValue == null ? new GroupValue() : groupValue;
        mGroupValue.registerOnGroupValueUpdateListener(new GroupValue.OnGroupValueUpdateListener() {
            @Override
            public void onValueUpdate(String key, Object value) {
                for (BaseReceiver receiver : getReceivers()) receiver.onGroupValueUpdate(key, value);
            }
        });
    }

    public void addReceiver(String key, BaseReceiver receiver) {
        receiver.bindGroup(this);
        mReceivers.put(key, receiver);
    }

    public List<BaseReceiver> getReceivers() {
        return new ArrayList<>(mReceivers.values());
    }

    public GroupValue getGroupValue() {
        return mGroupValue;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener host) {
        mHost = host;
    }

    void dispatchReceiverEvent(int eventCode, Bundle bundle) {
        if (mHost != null) mHost.onReceiverEvent(eventCode, bundle);
    }
}
