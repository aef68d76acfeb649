/*
 * Second step of password recovery. It shows the number the code was sent to, starts a resend
 * countdown at once, and checks the code as soon as the verification field reports every cell
 * filled. A valid code opens ResetPwdActivity with the space-free number. Tapping the tip text
 * asks for a new code and restarts the countdown after success. Both network calls use mobile,
 * which init derives from the "phone" extra, and mModel is created by whichever call runs first.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.common.util.widget.TimeCountUtil;
import com.belvivia.www.pharmacist.common.util.widget.vercode.VerificationAction;
import com.belvivia.www.pharmacist.common.util.widget.vercode.VerificationCodeEditText;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 输入验证码
 */
public class InputSmsCodeActivity extends BaseActivity {
    /**
     * Phone number with spaces removed, so "138 0000 0000" becomes "13800000000". It is set in
     * init before any request can use it.
     */
    private String mobile;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.vc_text)
    VerificationCodeEditText mVcText;
    @BindView(R.id.tv_sms)
    TextView mTvSmsTips;
    @BindView(R.id.title_back)
    View titleBack;

    TimeCountUtil mTimeCountUtil;
    CommonModel<ActivityEvent> mModel;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputSmsCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.login_input_sms_code_activity;
    }

    @Override
    protected void init() {
        // The "phone" extra from start() is required here, because replace is called on it
        // directly.
        String phone = getIntent().getStringExtra("phone");
        mobile = phone.replace(" ", "");
        // The label shows the number with its original formatting; only requests use the stripped
        // form.
        mTvPhone.setText(getResources().getString(R.string.login_input_sms_format, phone));
        mVcText.setCursorVisible(true);
        mVcText.setFocusable(true);
        mVcText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
               validateSms();
            }
        });

        mTvSmsTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSms();
            }
        });

        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to the login flow through LoginUtil rather than simply finishing
                // this screen.
                LoginUtil.goToLogin(InputSmsCodeActivity.this);
            }
        });

        // The countdown starts immediately because the previous screen has just sent a code.
        mTimeCountUtil = new TimeCountUtil(mTvSmsTips);
        mTimeCountUtil.start();//开始计时
    }


    private void validateSms() {
        if(mModel == null){
            mModel = new CommonModel<>(this);
        }
        // The typed code is trimmed before it is sent with the stripped number.
        mModel.validateVCode(mobile, mVcText.getText().toString().trim(), new ProgressDialogSubscriber<BaseBean>(this){
            @Override
            public void onNext(BaseBean s) {
                // Passes the verified number on so the reset screen works on the same account.
                ResetPwdActivity.start(InputSmsCodeActivity.this, mobile);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    public void getSms() {
        if (mModel == null) {
            mModel = new CommonModel<>(this);
        }
        mModel.getVCode(mobile, new ProgressDialogSubscriber<BaseBean>(this){
            @Override
            public void onNext(BaseBean s) {
                // The server message is shown and the countdown restarted only after a successful
                // resend.
                RxToast.success(s.getMsg());
                mTimeCountUtil.start();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating the view after destroy; the null check covers
        // a destroy before init assigned it.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
    }
}
