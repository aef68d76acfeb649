// Stand-in for PlayerBase (com.kk.taurus.playerbase.event.OnPlayerEventListener), not served by any registry.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Player events, with PlayerBase's codes. */
public interface OnPlayerEventListener {
    /** bundle "serializable_data": the DataSource */
    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    int PLAYER_EVENT_ON_START = -99004;
    int PLAYER_EVENT_ON_PAUSE = -99005;
    int PLAYER_EVENT_ON_RESUME = -99006;
    int PLAYER_EVENT_ON_STOP = -99007;
    int PLAYER_EVENT_ON_DESTROY = -99009;
    int PLAYER_EVENT_ON_SEEK_COMPLETE = -99014;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;
    int PLAYER_EVENT_ON_PREPARED = -99018;
    /** Once a second while playing; bundle "int_arg1": position ms, "int_arg2": duration ms. */
    int PLAYER_EVENT_ON_TIMER_UPDATE = -99019;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
