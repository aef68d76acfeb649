// Stand-in for PlayerBase (com.kk.taurus.playerbase.assist.OnVideoViewEventHandler), not served by any registry.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

/** Gets every receiver event of a BaseVideoView; by default it carries out the pause/resume/seek requests. */
public class OnVideoViewEventHandler {
    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RESUME = -66003;
    /** bundle "int_data": the position in ms */
    public static final int CODE_REQUEST_SEEK = -66005;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case CODE_REQUEST_PAUSE:
                assist.pause();
                break;
            case CODE_REQUEST_RESUME:
                assist.resume();
                break;
            case CODE_REQUEST_SEEK:
                if (bundle != null) assist.seekTo(bundle.getInt("int_data"));
                break;
        }
    }
}
