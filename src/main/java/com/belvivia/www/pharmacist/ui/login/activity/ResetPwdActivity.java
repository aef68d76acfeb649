/*
 * Lets a user set a new password for the mobile number handed in through start(). Two password
 * fields must both be non-empty before the submit button turns on, and their texts must match
 * before LoginModel.resetPwd is called. On a successful reply, and also when back is tapped,
 * LoginUtil.goToLogin opens the login screen in a cleared task. init() reads the bound view
 * fields, so they must already be set when it runs.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.KeyboardLayout;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.LoginModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.title_back)
    View titleBack;
    @BindView(R.id.ce_pwd)
    CancelEditView mCePwd;
    @BindView(R.id.ce_pwd_again)
    CancelEditView mCePwdAgain;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.keyLayout)
    KeyboardLayout mKeyLayout;

    /**
     * Taken from the "mobile" extra that start() writes; getStringExtra gives null if the activity
     * was started some other way.
     */
    private String mobile;

    /**
     * Built on the first submit and reused for later submits from the same screen.
     */
    LoginModel<ActivityEvent> mModel;

    @Override
    protected int setLayoutId() {
        return R.layout.login_reset_pwd_activity;
    }

    @Override
    protected void init() {
        mKeyLayout.keyboardInit(this, mKeyLayout, mScrollView);
        mobile = getIntent().getStringExtra("mobile");
        // The button starts disabled, and only the text watchers turn it on, so an empty form
        // can't be submitted.
        mBtnSubmit.setEnabled(false);
        // Each watcher checks both fields, not just its own, so typing in either one updates the
        // button.
        addCancelListener(mCePwd);
        addCancelListener(mCePwdAgain);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a mismatch only an error toast is shown and no request is sent.
                if (!mCePwd.getText().equals(mCePwdAgain.getText())) {
                    RxToast.error(getString(R.string.login_pwd_no_again));
                } else {
                    resetPwd();
                }
            }
        });
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back doesn't just finish; it restarts the login screen with the task cleared.
                LoginUtil.goToLogin(ResetPwdActivity.this);
            }
        });
    }

    private void resetPwd() {
        if (mModel == null) {
            mModel = new LoginModel<>(ResetPwdActivity.this);
        }
        // Only the first field's text is sent; the second one serves only for the match check.
        // Only onNext is overridden, so errors are left to ProgressDialogSubscriber.
        mModel.resetPwd(mobile, mCePwd.getText(), new ProgressDialogSubscriber<BaseBean>(ResetPwdActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                RxToast.success(getString(R.string.login_reset_pwd_success));
                LoginUtil.goToLogin(ResetPwdActivity.this);
            }
        });
    }

    /**
     * Entry point that packs the mobile number under the same "mobile" key that init() reads back.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    private void addCancelListener(CancelEditView cancelEditView) {
        cancelEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: "abc" in the first field and nothing in the second keeps the button
                // disabled, and filling the second enables it.
                if (!CommonUtil.isEmpty(mCePwd.getEditText()) && !CommonUtil.isEmpty(mCePwdAgain.getEditText())) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }
        });
    }
}
