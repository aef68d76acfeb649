/*
 * Second step of a three-step registration form: it collects a year, the mEtZsNumber text, two
 * types picked from list dialogs, the mEtZyFW text and a province, city and area picked from an
 * address dialog. init fills defaults from AppParams or asks CommonModel to fetch the lists, then
 * attaches one shared TextWatcher per input so the next button follows whether all six inputs are
 * filled. Clicks arrive in onClick, and each dialog is built on first use and reused. On next, the
 * values go to the hosting RegistListener, which moves on to RegistThreeFragment and keeps them.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.AppParams;
import com.belvivia.www.pharmacist.common.util.AddressDialogUtil;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.KeyboardUtils;
import com.belvivia.www.pharmacist.common.util.SingleListDialog;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.data.local.AddressData;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;
import com.belvivia.www.pharmacist.ui.login.RegistListener;
import com.belvivia.www.pharmacist.ui.login.util.LoginUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Calendar;

public class RegistTwoFragment extends BaseFragment  {

    /**
     * Area names captured from the address dialog; they stay null until an address is picked and
     * are passed to onNextTwo separately from the combined text in mTvZydq.
     */
    String mProvince;
    String mCity;
    String mArea;

    @BindView(R.id.tv_one)
    TextView mTvOne;

    @BindView(R.id.view_one)
    View mViewOne;

    @BindView(R.id.tv_label_one)
    TextView mTvLabelOne;

    @BindView(R.id.tv_two)
    TextView mTvTwo;

    @BindView(R.id.tv_label_two)
    TextView mTvLabelTwo;

    @BindView(R.id.view_two)
    View mViewTwo;

    @BindView(R.id.tv_three)
    TextView mTvThree;

    @BindView(R.id.tv_label_three)
    TextView mTvLabelThree;

    @BindView(R.id.tv_year)
    TextView mTvYear;

    @BindView(R.id.et_zsNumber)
    EditText mEtZsNumber;

    @BindView(R.id.tv_zsType)
    TextView mTvZsType;

    @BindView(R.id.tv_zyType)
    TextView mTvZyType;

    @BindView(R.id.et_zyFW)
    EditText mEtZyFW;

    @BindView(R.id.tv_zydq)
    TextView mTvZydq;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Built on the first tap of mTvZydq and kept, so later taps reshow its pvOptions picker
     * instead of constructing a new one.
     */
    private AddressDialogUtil mAdrUtil;

    /**
     * Host callback, set in onAttach only when the context implements RegistListener; while it is
     * null the next button does nothing.
     */
    RegistListener mRegistListener;

    /**
     * Created in init with this fragment and used only to request the type lists when AppParams
     * has none cached.
     */
    CommonModel<FragmentEvent> mCommonModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check means a host that does not implement the listener leaves
        // mRegistListener null instead of causing a ClassCastException.
        if (context instanceof RegistListener) {
            mRegistListener = (RegistListener) context;
        }
    }

    @Override
    protected void init() {
        // The null check keeps one model across repeated init calls.
        if (mCommonModel == null)
            mCommonModel = new CommonModel<>(this);

        LoginUtil.setSelect(true, mTvOne, mTvLabelOne, mViewOne, mTvTwo, mTvLabelTwo);

        mTvNotice.setText(Html.fromHtml(getString(R.string.login_register_tips)));
        // Starts disabled. The watchers are attached at the end of init, after the year and type
        // texts below are set, so those defaults do not run the enable check; only later edits do.
        mBtnNext.setEnabled(false);

        // Defaults the year to the current calendar year from the device clock; the year dialog
        // can replace it.
        mTvYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // With no cached list a placeholder hint is shown and the list is requested; otherwise the
        // first entry's tag is preselected. The type block below follows the same pattern.
        if (AppParams.getZyLx() == null) {
            mTvZyType.setHint("请选择");
            mCommonModel.getZylx();
        } else {
            mTvZyType.setText(AppParams.getZyLx().get(0).tag);
        }
        if (AppParams.getZyZsLx() == null) {
            mTvZsType.setHint("请选择");
            mCommonModel.getZyZslx();
        } else {
            mTvZsType.setText(AppParams.getZyZsLx().get(0).tag);
        }

        // Every input that gates the next button gets the same watcher, so a change in any one of
        // them re-checks all six.
        addCancelListener(mTvYear);
        addCancelListener(mEtZsNumber);
        addCancelListener(mTvZsType);
        addCancelListener(mTvZyType);
        addCancelListener(mEtZyFW);
        addCancelListener(mTvZydq);
    }


    /**
     * Every bound click target lands here; the switch picks the action by view id.
     */
    @OnClick({R.id.tv_year, R.id.tv_zsType, R.id.tv_zyType, R.id.tv_zydq, R.id.tv_notice, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // Built once; picking an entry writes its tag into mTvYear, which runs the
                // watcher's enable check.
                if (mYearDialog == null) {
                    mYearDialog = DialogUtil.getYearListDialog(getActivity(), new SingleListDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(TagBean bean, int position) {
                            mTvYear.setText(bean.tag);
                        }
                    });
                }
                mYearDialog.show();
                break;
            case R.id.tv_zsType:
                showZyZsTypeDialog();
                break;
            case R.id.tv_zyType:
                showZyTypeDialog();
                break;
            case R.id.tv_zydq:
                // On the first tap the AddressDialogUtil is constructed with the selection
                // callback; on later taps it is reused and its pvOptions picker is shown if
                // present.
                if (mAdrUtil == null) {
                    mAdrUtil = new AddressDialogUtil(getActivity(), new AddressDialogUtil.OnAddressSelectedListener() {
                        @Override
                        public void onAddress(AddressData.Province province, AddressData.City city, AddressData.County county) {
                            // The three names are kept separately and also written joined with no
                            // separator, so names P, C and D show as PCD in mTvZydq.
                            mProvince = province.getAreaName();
                            mCity = city.getAreaName();
                            mArea = county.getAreaName();
                            mTvZydq.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                        }
                    });
                } else {
                    if (mAdrUtil.pvOptions != null)
                        mAdrUtil.pvOptions.show();
                }
                // Runs on every tap of this field, whether the picker was just created or reshown.
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            case R.id.tv_notice:
                LoginUtil.goToRegisterAgreement(getActivity());
                break;
            case R.id.btn_next:
                // onNext runs before onNextTwo, so the host switches to RegistThreeFragment and
                // then records this page's values. mEtZsNumber is the only value passed untrimmed.
                if (mRegistListener != null) {
                    mRegistListener.onNext(RegistTwoFragment.class, RegistThreeFragment.class);
                    mRegistListener.onNextTwo(mTvYear.getText().toString().trim()
                            , mEtZsNumber.getText().toString()
                            , mTvZsType.getText().toString().trim()
                            , mTvZyType.getText().toString().trim()
                            , mEtZyFW.getText().toString().trim()
                            , mTvZydq.getText().toString().trim()
                            , mProvince
                            , mCity
                            , mArea);
                }
                break;
        }
    }

    // Enables the next button only while every required field is filled in
    private void addCancelListener(final TextView view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks all six inputs, not only the one that changed, and sets the button in
                // both directions, so clearing any field disables it again.
                if (!CommonUtil.isEmpty(mTvYear) && !CommonUtil.isEmpty(mEtZsNumber)
                        && !CommonUtil.isEmpty(mTvZsType) && !CommonUtil.isEmpty(mTvZyType)
                        && !CommonUtil.isEmpty(mEtZyFW) && !CommonUtil.isEmpty(mTvZydq))
                    mBtnNext.setEnabled(true);
                else
                    mBtnNext.setEnabled(false);

            }
        });
    }

    /**
     * Selection dialogs, each built on first tap and reused afterwards.
     */
    private SingleListDialog mYearDialog;
    private SingleListDialog mZsTypeDialog;
    private SingleListDialog mZYTypeDialog;

    /**
     * Builds the dialog only once; the callback puts the picked tag into mTvZsType, which re-runs
     * the enable check.
     */
    private void showZyZsTypeDialog() {
        if (mZsTypeDialog == null) {
            mZsTypeDialog = DialogUtil.getZYZsTypeListDialog(getActivity(), new SingleListDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(TagBean bean, int position) {
                    mTvZsType.setText(bean.tag);
                }
            });
        }
        mZsTypeDialog.show();
    }

    /**
     * Same lazy pattern as above, writing the picked tag into mTvZyType.
     */
    private void showZyTypeDialog() {
        if (mZYTypeDialog == null) {
            mZYTypeDialog = DialogUtil.getZYTypeListDialog(getActivity(), new SingleListDialog.OnItemSelectedListener() {
                @Override
                public void onSelected(TagBean bean, int position) {
                    mTvZyType.setText(bean.tag);
                }
            });
        }
        mZYTypeDialog.show();
    }

    /**
     * Layout resource handed to BaseFragment for this step.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.login_regist_two_activity;
    }
}
