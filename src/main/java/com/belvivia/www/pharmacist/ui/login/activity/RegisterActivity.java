/*
 * Hosts the registration flow. A FragmentUtil swaps RegistOneFragment, RegistTwoFragment and
 * RegistThreeFragment inside flt_container, and the activity serves as their RegistListener.
 * onNextOne and onNextTwo only store each step's values in fields; onComplete adds the image path
 * and sends everything in one LoginModel.register call. Back moves one step back and leaves the
 * activity only from step one.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.widget.FragmentUtil;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.LoginModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.belvivia.www.pharmacist.ui.login.RegistListener;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RegisterActivity extends BaseActivity implements RegistListener {

    @BindView(R.id.title_back)
    ImageButton mTitleBack;
    @BindView(R.id.flt_container)
    FrameLayout mFltContainer;

    /**
     * mCurrent follows whichever fragment FragmentUtil reports as shown, and it decides what back
     * does.
     */
    FragmentUtil mFragmentUtil;
    FragmentManager mFragmentManager;
    Fragment mCurrent;

    LoginModel<ActivityEvent> mLoginModel;

    /**
     * Form values gathered across steps; each stays null until the step that supplies it has
     * called back.
     */
    String realName;
    String sex;
    String sfzNumber;
    String mobile;
    String smsYzm;
    String pwd;
    String year;
    String zsNumber;
    String zsType;
    String zyType;
    String zyFw;
    String zyDq;
    String province;
    String city;
    String area;
    String imgPath;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.login_regist_activity;
    }

    @Override
    protected void init() {
        setTitle(R.string.regist_title);

        AndroidBug5497Workaround.assistActivity(this);
        mFragmentManager = getSupportFragmentManager();
        // The switch callback is what keeps mCurrent current; without it onBackPressed could not
        // tell which step is on screen.
        mFragmentUtil = new FragmentUtil(mFragmentManager, R.id.flt_container, new FragmentUtil.OnFragmentSwitchListener() {
            @Override
            public void switchFragment(Fragment currentFragment) {
                mCurrent = currentFragment;
            }
        });
        // Opens step one with no fragment to leave.
        mFragmentUtil.setFragments(RegistOneFragment.class, null);

        // The title back button runs the same step-by-step back logic as the system back key.
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onNext(Class<? extends Fragment> cur, Class<? extends Fragment> next) {
        // The order is reversed for setFragments, which takes the fragment to show first and the
        // one being left second.
        mFragmentUtil.setFragments(next, cur);
    }

    @Override
    public void onNextOne(String realName, String sex, String sfzNumber, String mobile, String smsYzm, String pwd) {
        this.realName = realName;
        this.sex = sex;
        this.sfzNumber = sfzNumber;
        this.mobile = mobile;
        this.smsYzm = smsYzm;
        this.pwd = pwd;
    }

    @Override
    public void onNextTwo(String year, String zsNumber, String zsType, String zyType, String zyFw, String zyDq, String province, String city, String area) {
        this.year = year;
        this.zsNumber = zsNumber;
        this.zsType = zsType;
        this.zyType = zyType;
        this.zyFw = zyFw;
        this.zyDq = zyDq;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    @Override
    public void onComplete(String imgPath) {
        this.imgPath = imgPath;
        // Created on the first submit and reused if submit runs again.
        if (mLoginModel == null) {
            mLoginModel = new LoginModel<>(this);
        }
        // Sends the stored values from all steps in one request. Only onNext is overridden, so on
        // success a toast is shown, the login screen is opened and this activity finishes.
        mLoginModel.register(imgPath, sfzNumber, sex, realName
                , province, city, area
                , mobile, smsYzm
                , year, zsNumber, zsType, zyType, zyFw, city
                , new ProgressDialogSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        RxToast.success("注册成功，请登录");
                        LoginUtil.goToLogin(RegisterActivity.this);
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Step one lets the default back behaviour run; step two returns to step one; any other
        // current fragment returns to step two.
        if (mCurrent instanceof RegistOneFragment) {
            super.onBackPressed();
        } else if (mCurrent instanceof RegistTwoFragment) {
            onNext(RegistTwoFragment.class, RegistOneFragment.class);
        } else {
            onNext(RegistThreeFragment.class, RegistTwoFragment.class);
        }
    }
}
