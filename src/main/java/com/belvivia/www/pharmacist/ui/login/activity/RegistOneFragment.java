/*
 * Collects the first registration step (name, sex, ID card number, phone and SMS code) and hands
 * it to the host activity. In init, one shared text-watcher routine is attached to four inputs, so
 * the SMS button and the next button are re-checked after every edit. getSms asks CommonModel for
 * a code and, on success, starts a countdown on the SMS button. Tapping next checks the ID card
 * with RegexUtils.isIDCard18, then calls the host's RegistListener twice: first to move on to
 * RegistTwoFragment, then to pass the entered values.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.RegexUtils;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.common.util.widget.TimeCountUtil;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.login.RegistListener;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class RegistOneFragment extends BaseFragment {

    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_label_one)
    TextView mTvLabelOne;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.view_two)
    View mViewTwo;
    @BindView(R.id.tv_label_two)
    TextView mTvLabelTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_label_three)
    TextView mTvLabelThree;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;
    @BindView(R.id.et_sfzcard)
    EditText mEtSfzcard;
    @BindView(R.id.ce_phone)
    CancelEditView mCePhone;
    @BindView(R.id.et_yzm)
    EditText mEtYzm;
    @BindView(R.id.tv_get_sms)
    TextView mTvGetSms;
    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    // 记录一次性密码倒计时
    private TimeCountUtil mTimeCountUtil;

    /**
     * Starts as SEX_MAN and changes only through mRbMan's checked-state listener set in init. Any
     * uncheck of mRbMan yields SEX_GIRL; mRbWoman has no listener of its own.
     */
    private String sex = Constant.SEX_MAN;

    /**
     * Stays null unless the attaching context implements RegistListener, and the next button then
     * does nothing.
     */
    RegistListener mRegistListener;

    @Override
    protected int setLayoutId() {
        return R.layout.login_regist_one_activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegistListener) {
            mRegistListener = (RegistListener) context;
        }

    }

    @Override
    protected void init() {
        // Only the step-one number and label are lit here.
        LoginUtil.setSelect(true, mTvOne, mTvLabelOne);
        mTvNotice.setText(Html.fromHtml(getString(R.string.login_register_tips)));

        // Both buttons start disabled, and only the text watcher enables them, so nothing changes
        // until some watched field is edited.
        mBtnNext.setEnabled(false);
        mTvGetSms.setEnabled(false);

        // Each watcher reads all fields rather than the one that fired, so editing any of the four
        // re-evaluates both buttons the same way.
        addCancelListener(mEtName);
        addCancelListener(mEtSfzcard);
        addCancelListener(mCePhone.getEditText());
        addCancelListener(mEtYzm);

        mRbMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sex = b ? Constant.SEX_MAN : Constant.SEX_GIRL;
            }
        });
    }

    @OnClick({R.id.tv_get_sms, R.id.tv_notice, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                getSms();
                break;
            case R.id.tv_notice:
                LoginUtil.goToRegisterAgreement(getActivity());
                break;
            case R.id.btn_next:
                // The ID format is checked only at click time, not in the watcher, so next can be
                // enabled with a malformed ID; the toast then reports it.
                if (RegexUtils.isIDCard18(mEtSfzcard.getText().toString().trim())) {
                    // Returning here leaves the user on this step with no message.
                    if (mRegistListener == null) return;
                    // onNext runs before onNextOne, so the host switches to step two before it
                    // receives the values. All values are trimmed except the phone, which is
                    // passed as mCePhone returns it. The password comes from a TextView, not an
                    // input.
                    mRegistListener.onNext(RegistOneFragment.class, RegistTwoFragment.class);
                    mRegistListener.onNextOne(mEtName.getText().toString().trim(), sex, mEtSfzcard.getText().toString().trim(), mCePhone.getText(), mEtYzm.getText().toString().trim(), mTvPwd.getText().toString().trim());
                } else {
                    RxToast.normal("身份证格式不正确!");
                }
                break;
        }
    }

    private void addCancelListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone is read from mCePhone rather than from s, because this watcher also
                // fires for the name, ID and code fields.
                String phone = mCePhone.getText();
                boolean pFlag = false;
                // The SMS button is enabled exactly while the phone passes isMobileExact.
                if (RegexUtils.isMobileExact(phone)) {
                    pFlag = true;
                    mTvGetSms.setEnabled(true);
                } else {
                    mTvGetSms.setEnabled(false);
                }

                // Next needs a non-empty name, ID and code plus a phone that passed the mobile
                // check. For example, if every field is filled but the phone fails the check,
                // pFlag is false and next stays disabled.
                if (!CommonUtil.isEmpty(mEtName) && !TextUtils.isEmpty(phone) && pFlag && !CommonUtil.isEmpty(mEtSfzcard) && !CommonUtil.isEmpty(mEtYzm)) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates mTvGetSms. The field is null if no code
        // request ever succeeded.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
    }

    /**
     * Created lazily on the first getSms call and reused for later requests.
     */
    CommonModel<FragmentEvent> commonModel;
    /**
     * 获取验证码
     */
    public void getSms() {
        // An empty phone sends no request.
        if (TextUtils.isEmpty(mCePhone.getText()))
            return;

        if (commonModel == null) {
            commonModel = new CommonModel<>(this);
        }

        // The countdown is started only from onNext, so a failed request leaves the SMS button in
        // its current state.
        commonModel.getVCode(mCePhone.getText(), new ProgressDialogSubscriber<BaseBean>(getActivity()) {

            @Override
            public void onNext(BaseBean baseBean) {
                // 开启倒计时
                mTimeCountUtil = new TimeCountUtil(mTvGetSms, R.string.common_get_sms, R.string.common_sms_time_count_format_two);
                // Each successful request replaces the previous countdown object. The two string
                // resources are the idle label and the countdown text format.
                mTimeCountUtil.start();
            }
        });
    }
}
