/*
 * Login screen. If a session already exists it goes straight to MainActivity; otherwise the login
 * button is enabled only while both account and password are non-empty. Login chains two requests:
 * LoginModel.login returns a token, which is stored in GlobalParams before CommonModel.getCommInfo
 * runs. Only when that second call succeeds is LOGIN_SUCCESS posted on RxBus and MainActivity
 * opened. One ProgressDialogHandler stays up across both calls; it is dismissed in login's onError
 * or in getUserInfo's onAfter.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.LoginBean;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.KeyboardLayout;
import com.belvivia.www.pharmacist.common.util.LogUtil;
import com.belvivia.www.pharmacist.common.util.ProgressDialogHandler;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.data.http.LoginModel;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.ce_account)
    CancelEditView mCeAccount;
    @BindView(R.id.ce_pwd)
    CancelEditView mCePwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.root_login)
    LinearLayout mRootLogin;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.keyLayout)
    KeyboardLayout mKeyLayout;

    /**
     * Created on the first login attempt and reused for retries.
     */
    LoginModel<ActivityEvent> mLoginModel;

    /**
     * Created in init and reused by getUserInfo; the null check there covers a call without it.
     */
    CommonModel<ActivityEvent> mCommonModel;
    ProgressDialogHandler dialogHandler;

    @Override
    protected int setLayoutId() {
        return R.layout.login_activity_layout;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("onNewIntent");
    }

    @Override
    protected void init() {
        // Returns early, so none of the setup below runs for an already logged-in user.
        if (GlobalParams.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        mKeyLayout.keyboardInit(this, mKeyLayout, mScrollView);
        // Stays disabled until the watchers see text in both fields.
        mBtnLogin.setEnabled(false);
        addCancelListener(mCeAccount);
        addCancelListener(mCePwd);
        dialogHandler = new ProgressDialogHandler(this);

        mCommonModel = new CommonModel<>(this);
        mCommonModel.getZyZslx();
        mCommonModel.getZylx();
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_regist})
    public void onClick(View v) {
        switch (v.getId()) {
            //登录
            case R.id.btn_login:
                login();
                break;

            //忘记密码
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.start(this);
                break;

            //注册界面
            case R.id.tv_regist:
                RegisterActivity.start(this);
                break;
        }
    }

    private void login() {

        if (mLoginModel == null) {
            mLoginModel = new LoginModel<>(this);
        }

        // This dialog stays up across both requests; only login's onError or getUserInfo's onAfter
        // closes it.
        dialogHandler.showProgressDialog();
        String account = mCeAccount.getText();
        String pwd = mCePwd.getText();

        mLoginModel.login(account, pwd, new ErrorHandlerSubscriber<LoginBean>(){
            @Override
            public void onNext(LoginBean s) {

                // The dialog is deliberately left open here, because getUserInfo closes it when
                // its own request ends.
                LoginActivity.this.getUserInfo(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialogHandler.dismissProgressDialog();
            }
        });

    }

    private void getUserInfo(final LoginBean bean) {
        if (mCommonModel == null) {
            mCommonModel = new CommonModel<>(this);
        }
        // The token is stored before getCommInfo runs and is set back to an empty string in
        // onError if that call fails.
        GlobalParams.setToken(bean.getToken());//设置Token
        mCommonModel.getCommInfo(new ErrorHandlerSubscriber<Boolean>() {

            @Override
            public void onNext(Boolean s) {//成功发送消息，登录成功
                // Subscribers on RxBus are told about the login before this screen opens
                // MainActivity and finishes.
                RxBus.get().post("LOGIN_SUCCESS", true);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clears the token saved above, so a failed info load does not keep the new token.
                GlobalParams.setToken("");
            }

            @Override
            protected void onAfter() {
                super.onAfter();
                // Closes the dialog that login() opened once this request ends.
                dialogHandler.dismissProgressDialog();
            }
        });
    }

    /**
     * The same watcher is attached to both fields, and each one checks both fields, so typing
     * order does not matter. For example, account "a" with an empty password keeps the button
     * disabled, and typing "1" into the password field enables it.
     */
    private void addCancelListener(final CancelEditView editView) {
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!CommonUtil.isEmpty(mCeAccount.getEditText()) && !CommonUtil.isEmpty(mCePwd.getEditText())) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }
        });

    }

}//end class
