// Stand-in for PlayerBase (com.kk.taurus.playerbase.receiver.GroupValue), not served by any registry.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values shared by the receivers of a group; each put is passed on to the update listeners. */
public class GroupValue {
    public interface OnGroupValueUpdateListener {
        void onValueUpdate(String key, Object value);
    }

    private final Map<String, Object> mValues = new HashMap<>();
    private final List<OnGroupValueUpdateListener> mListeners = new ArrayList<>();

    public void registerOnGroupValueUpdateListener(OnGroupValueUpdateListener listener) {
        mListeners.add(listener);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        mValues.put(key, value);
        // Each put reaches every registered listener in this stub. PlayerBase's update listener
        // also declares filterKeys(), and only the keys it names are delivered to it.
        for (OnGroupValueUpdateListener listener : mListeners) listener.onValueUpdate(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
