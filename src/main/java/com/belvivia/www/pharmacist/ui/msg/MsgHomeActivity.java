/*
 * Shows a titled screen whose status view displays only an empty-state image and message. start
 * launches it from any context. mMultiView is filled by the @BindView binding, so it has to be
 * bound before init touches it.
 */
package com.belvivia.www.pharmacist.ui.msg;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class MsgHomeActivity extends BaseActivity {
    @BindView(R.id.multiView)
    MultipleStatusView mMultiView;

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgHomeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.recruit_activity;
    }

    @Override
    protected void init() {
        setTitle("消息");
        // No data is loaded here, so this empty state is the only content the screen ever shows.
        mMultiView.showCommonEmpty(R.drawable.ic_msg_empty_bg, R.string.msg_empty_bg);

    }
}
