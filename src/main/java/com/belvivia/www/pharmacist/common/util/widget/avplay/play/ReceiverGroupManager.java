package com.belvivia.www.pharmacist.common.util.widget.avplay.play;

import android.content.Context;

import com.belvivia.www.pharmacist.common.util.widget.avplay.cover.ControllerCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * 播放器控制层: builds the receiver groups (covers) for the video views.
 */
public class ReceiverGroupManager {
    private static final String KEY_CONTROLLER_COVER = "controller_cover";

    private static ReceiverGroupManager sInstance;

    private ReceiverGroupManager() {
    }

    public static ReceiverGroupManager get() {
        if (sInstance == null) {
            sInstance = new ReceiverGroupManager();
        }
        return sInstance;
    }

    /**
     * 课程播放: the controller cover; seeking is limited by the group int "KEY_SEEK_PROGRESS".
     */
    public ReceiverGroup getReceiverGroup(Context context, GroupValue groupValue) {
        ReceiverGroup receiverGroup = new ReceiverGroup(groupValue);
        receiverGroup.addReceiver(KEY_CONTROLLER_COVER, new ControllerCover(context));
        return receiverGroup;
    }

    /**
     * 选课中心试看: the same controller cover; no seek limit is set for it.
     */
    public ReceiverGroup getCenterReceiverGroup(Context context, GroupValue groupValue) {
        return getReceiverGroup(context, groupValue);
    }
}
