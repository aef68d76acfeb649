/*
 * Shows the "my certificates" screen, which at present only displays a fixed empty state with its
 * own image and message and loads no data.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

public class MyCerActivity extends BaseActivity {

    @BindView(R.id.multiView)
    MultipleStatusView mMultiView;

    /**
     * Opens this screen from any Context and passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_my_cer_activity;
    }

    @Override
    protected void init() {
        setTitle("我的证书");
        mMultiView.showCommonEmpty(R.drawable.ic_my_cer_empty_bg, R.string.my_cer_empty);
    }
}
