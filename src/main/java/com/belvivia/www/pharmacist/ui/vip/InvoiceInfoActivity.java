/*
 * Lets the user choose no invoice, a personal invoice or a company invoice for an order, and fill
 * in the mailing details. It starts from an InvoiceBean passed in by the caller, and init fills
 * the form from that bean. onViewClicked tracks the chosen type and opens the region picker.
 * Confirming validates the fields, shows a notice dialog, and only then sends the form through
 * OpenVipModel. On success the updated bean goes back to the caller as the activity result and the
 * screen closes.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.InvoiceBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.AddressDialogUtil;
import com.belvivia.www.pharmacist.common.util.AndroidBug5497Workaround;
import com.belvivia.www.pharmacist.common.util.CommonUtil;
import com.belvivia.www.pharmacist.common.util.DialogUtil;
import com.belvivia.www.pharmacist.common.util.KeyboardUtils;
import com.belvivia.www.pharmacist.common.util.widget.CustomDialog;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.OpenVipModel;
import com.belvivia.www.pharmacist.data.local.AddressData;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InvoiceInfoActivity extends BaseActivity {
    @BindView(R.id.cb_no)
    CheckBox mCbNo;
    @BindView(R.id.cb_yes)
    CheckBox mCbYes;
    @BindView(R.id.cb_self)
    RadioButton mCbSelf;
    @BindView(R.id.cb_company)
    RadioButton mCbCompany;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_identification_number)
    EditText mEtIdentificationNumber;
    @BindView(R.id.et_consignee)
    EditText mEtConsignee;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_choose_city)
    TextView mTvChooseCity;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;

    // 0: no invoice, 1: personal, 2: company
    private int invoiceType=1;

    /**
     * These region parts are the values actually sent to the server. The text in mTvChooseCity is
     * only checked for emptiness.
     */
    private String mProvince;
    private String mCity;
    private String mArea;

    InvoiceBean mInvoiceBean;
    private String mOrderNo;
    OpenVipModel<ActivityEvent> vipModel;

    /**
     * Request code used by start. Callers match it in onActivityResult and read the updated bean
     * from the "invoiceBean" extra when the result is RESULT_OK.
     */
    public  static final int REQUEST_CODE =0;

    AddressDialogUtil addrDialog;

    public static void start(Activity context, InvoiceBean invoiceBean){
        Intent intent = new Intent(context,InvoiceInfoActivity.class);
        intent.putExtra("invoiceBean",invoiceBean);
        context.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void init() {
        setTitle(getString(R.string.invoice_title));
        AndroidBug5497Workaround.assistActivity(this);

        // The caller must pass a bean: it is read at once for the order id, so a missing extra
        // fails here.
        mInvoiceBean = (InvoiceBean) getIntent().getSerializableExtra("invoiceBean");

        mOrderNo =  mInvoiceBean.getOrder_ID();
        // Attached before the setChecked calls below, so when those calls change the button's
        // state, the company panel's visibility and invoiceType follow. Any later switch between
        // personal and company also sets invoiceType to 1 or 2, even after cb_no was chosen.
        mCbSelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLlCompany.setVisibility(isChecked?View.GONE:View.VISIBLE);
                invoiceType = isChecked?1:2;

            }
        });

        // A stored type of 0 is not restored and leaves the default of 1. Type 2 preselects
        // company; any other type preselects personal.
        if(mInvoiceBean.getInvoice_type()!=0){
            invoiceType = mInvoiceBean.getInvoice_type();
        }
        mCbSelf.setChecked(invoiceType!=2);
        mCbCompany.setChecked(invoiceType==2);
        mEtCompanyName.setText(mInvoiceBean.getUnit_name());
        mEtIdentificationNumber.setText(mInvoiceBean.getTax_number());
        mTvChooseCity.setText(String.format("%s%s%s", CommonUtil.replaceNull(mInvoiceBean.getProvince()),
                CommonUtil.replaceNull(mInvoiceBean.getCity()),CommonUtil.replaceNull(mInvoiceBean.getArea())));
        mEtAddress.setText(String.format("%s", CommonUtil.replaceNull(mInvoiceBean.getAddress())));
        // Falls back to the order's user name when no consignee was saved, and to the mobile
        // number when no phone was saved.
        mEtConsignee.setText(TextUtils.isEmpty(CommonUtil.replaceNull(mInvoiceBean.getAccept_name()))?mInvoiceBean.getOrder_UserName():mInvoiceBean.getAccept_name());
        mEtPhone.setText(TextUtils.isEmpty(mInvoiceBean.getTelphone())?mInvoiceBean.getMobile():mInvoiceBean.getTelphone());
        mProvince = mInvoiceBean.getProvince();
        mCity = mInvoiceBean.getCity();
        mArea = mInvoiceBean.getArea();

    }



    @OnClick({R.id.cb_no, R.id.cb_yes, R.id.btn_confirm, R.id.tv_choose_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // cb_no and cb_yes are kept exclusive by hand. Choosing yes takes the type of the
            // checked choice, personal or company.
            case R.id.cb_no:
                mCbNo.setChecked(true);
                mCbYes.setChecked(false);
                KeyboardUtils.hideSoftInput(mCbNo);
                invoiceType = 0;
                break;
            case R.id.cb_yes:
                mCbNo.setChecked(false);
                mCbYes.setChecked(true);
                invoiceType = mCbCompany.isChecked() ? 2 : 1;
                break;
            case R.id.btn_confirm:
                saveInvoice();
                break;

            case R.id.tv_choose_city:
                KeyboardUtils.hideSoftInput(this);
                // The first tap only builds the dialog. Later taps reuse it and show its picker
                // again when one exists.
                if(addrDialog == null){
                    addrDialog = new AddressDialogUtil(this, new AddressDialogUtil.OnAddressSelectedListener() {
                        @Override
                        public void onAddress(AddressData.Province provinceBean, AddressData.City cityBean, AddressData.County countyBean) {
                            mProvince = provinceBean.getAreaName();
                            mCity = cityBean.getAreaName();
                            mArea = countyBean.getAreaName();
                            // The picker text uses two-space separators, unlike the joined text
                            // set in init. Either form passes the emptiness check in saveInvoice.
                            mTvChooseCity.setText(String.format("%s  %s  %s",mProvince,mCity,mArea));

                        }
                    });
                }else if(addrDialog.pvOptions!=null){
                    addrDialog.pvOptions.show();
                }


                break;
        }
    }

    /*
    保存发票信息
     */

    private void saveInvoice(){

        // Every field is read as text up front. The final copies are captured by the dialog
        // callback below.
        final String unit_name = mEtCompanyName.getText().toString();
        final String tax_number = mEtIdentificationNumber.getText().toString();

        final String accept_name =  mEtConsignee.getText().toString();
        final String telphone =  mEtPhone.getText().toString();
        String address =  mEtAddress.getText().toString();
        String area =  mTvChooseCity.getText().toString();

        // Type 0 skips all checks, and the fields go out as they stand. Type 2 also needs the
        // company name and tax number. Both invoice types then need consignee, phone, region and
        // address, and stop with a toast at the first empty one.
        if(invoiceType!=0){
            if(invoiceType == 2){
                if(TextUtils.isEmpty(unit_name)){
                    RxToast.normal(this,"请输入公司名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(tax_number)){
                    RxToast.normal(this,"请输入单位税号",Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if(TextUtils.isEmpty(accept_name)){
                RxToast.normal(this,"请输入收货人姓名",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(telphone)){
                RxToast.normal(this,"请输入电话",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(area)){
                RxToast.normal(this,"请选择省市区",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(address)){
                RxToast.normal(this,"请输入详细地址",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The request is sent only from this dialog's button callback, after the dialog is
        // dismissed.
        DialogUtil.showLongSingleBtnDialog(this, "温馨提示", getString(R.string.vip_must_now), new CustomDialog.OnCustomClickListener() {
            @Override
            public void onClick(CustomDialog dialog) {
                dialog.dismiss();
                saveInvoice(unit_name,tax_number,accept_name,telphone,address);
            }
        }).show();


    }
    /**
     * Sends the form with the current invoiceType and the picked region parts. The model is
     * created on first use, so repeated confirms share it.
     */
    private void saveInvoice(final String unit_name, final String tax_number, final String accept_name, final String telphone,  String address){
        if(vipModel == null){
            vipModel  = new OpenVipModel<>(this);
        }
        vipModel.saveInvoice(invoiceType, mOrderNo, unit_name, tax_number
                , accept_name, telphone
                , mProvince, mCity, mArea, address
                , new ProgressDialogSubscriber<BaseBean>(this) {

                    // On success the same bean object is updated with the values that were sent,
                    // so the caller receives the saved values.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Intent intent = new Intent();
                        mInvoiceBean.setInvoice_type(invoiceType);
                        mInvoiceBean.setUnit_name(unit_name);
                        mInvoiceBean.setTax_number(tax_number);
                        mInvoiceBean.setAccept_name(accept_name);
                        mInvoiceBean.setTelphone(telphone);
                        mInvoiceBean.setProvince(mProvince);
                        mInvoiceBean.setCity(mCity);
                        mInvoiceBean.setArea(mArea);
                        mInvoiceBean.setAddress(address);
                        intent.putExtra("invoiceBean",mInvoiceBean);
                        setResult(Activity.RESULT_OK,intent);
                        finish();


                    }
                });

    }
}
