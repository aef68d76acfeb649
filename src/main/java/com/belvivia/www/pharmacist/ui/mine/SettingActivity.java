/*
 * Holds the settings screen, with an "about" entry that opens a web page and a logout entry behind
 * a confirmation dialog. Both click listeners are attached in init. Confirming logout closes the
 * dialog, finishes this activity and then hands off to LoginUtil.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;

    /**
     * Opens this screen from any Context and passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_setting_layout;
    }

    @Override
    protected void init() {

        setTitle("设置");

        // Opens the about page in WebActivity using the H5 path with the common parameters added,
        // an empty title argument and false as the last flag.
        mTvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关于
                WebActivity.start(SettingActivity.this, BaseModel.commonParamsUrl(Constant.H5_APP_ABOUT), "", false);
            }
        });

        // Logout needs a confirmation; passing null as the first listener gives that button no
        // extra action here.
        mTvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登出
                DialogUtil.showLRDialog(SettingActivity.this, "", "确定退出登录?", null, new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        dialog.dismiss();
                        // finish() only schedules the activity to close, so SettingActivity.this
                        // is still a usable Context for the logout call that follows.
                        SettingActivity.this.finish();
                        LoginUtil.loginOutToMine(SettingActivity.this);
                    }
                }).show();
            }
        });
    }
}
