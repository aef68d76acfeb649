/*
 * First step of password recovery. The user enters a phone number, and the SMS button is enabled
 * only while the text is an exact mobile number. A click requests a verification code, and on
 * success InputSmsCodeActivity opens with the formatted phone text; that screen removes any spaces
 * before using it. mModel is created on the first request and reused afterwards.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.RegexUtils;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.btn_get_sms)
    Button mBtnGetSms;
    @BindView(R.id.ce_phone)
    CancelEditView mCePhone;
    /**
     * Created on the first getSms call and reused for later requests.
     */
    CommonModel<ActivityEvent> mModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.login_forget_pwd_activity_layout;
    }

    @Override
    protected void init() {
        // Starts disabled because the field begins empty; the watcher below enables it.
        mBtnGetSms.setEnabled(false);//设置不可用
        mCePhone.setFocus(true);

        mCePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果手机号正确,就显示按钮点击
                boolean isPhone = RegexUtils.isMobileExact(mCePhone.getText());
                // Rechecked after every edit, so deleting one digit of a valid number disables the
                // button again.
                mBtnGetSms.setEnabled(isPhone);
            }
        });
    }


    @OnClick({R.id.btn_get_sms})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_get_sms:
                getSms();
                break;
        }
    }


    public void getSms() {
        if (mModel == null) {
            mModel = new CommonModel<>(this);
        }
        // Sends the raw text from getText, while the next screen receives getFormatText;
        // InputSmsCodeActivity strips spaces from that value.
        mModel.getVCode(mCePhone.getText(), new ProgressDialogSubscriber<BaseBean>(this){
            @Override
            public void onNext(BaseBean s) {
                // Reached only on success; on an error ProgressDialogSubscriber handles it and the
                // user stays on this screen.
                InputSmsCodeActivity.start(ForgetPwdActivity.this, mCePhone.getFormatText());
            }
        });
    }

}
