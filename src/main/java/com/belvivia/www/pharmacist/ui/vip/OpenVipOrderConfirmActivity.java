/*
 * Shows the VIP order to be paid and lets the user fill in invoice details and pay. init loads the
 * order through OpenVipModel, and the response fills the labels and decides whether the pay button
 * and invoice row become usable. The invoice row opens InvoiceInfoActivity with the current order;
 * its result replaces mOrderBean and refreshes the invoice label. Paying needs an invoice type of
 * 1 or 2, and a successful payment reports it to the server, opens PayVipSuccessActivity and
 * closes this screen.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.InvoiceBean;
import com.belvivia.www.pharmacist.bean.OpenVipBean;
import com.belvivia.www.pharmacist.common.pay.PayDialog;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.CommonModel;
import com.belvivia.www.pharmacist.data.http.OpenVipModel;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OpenVipOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_invoice_name)
    TextView mTvInvoiceName;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;
    /**
     * Order total as text, shown unchanged in the money label and on the pay button.
     */
    private String amount;

    /**
     * Created on the first valid pay click and reused afterwards, so the order id and amount it
     * was built with stay fixed for later clicks.
     */
    private PayDialog mPayDialog;
    /**
     * Null until the order request answers; the click handlers read it, which is why both
     * clickable views start disabled.
     */
    InvoiceBean mOrderBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_confirm;
    }

    @Override
    protected void init() {
        setTitle("订单确认");
        getData();
    }

    private void getData() {
        // Both controls stay disabled until the order arrives and are enabled only for an order
        // that is not complete, so a failed request leaves nothing clickable.
        mBtnPay.setEnabled(false);
        mTvInvoiceName.setEnabled(false);
        new OpenVipModel<>(this).getOrder(new ProgressDialogSubscriber<OpenVipBean>(this) {
            @Override
            public void onNext(OpenVipBean bean) {
                mOrderBean = bean.order;
                amount = mOrderBean.getOrder_Together();
                mTvTitle.setText(mOrderBean.getProduct_Name());
                mTvTime.setText(mOrderBean.getEnd_time() + "到期");

                mTvMoney.setText(amount);
                mTvUser.setText(mOrderBean.getOrder_UserName());
                // For an amount of "99.00" the button reads "支付 ¥99.00".
                mBtnPay.setText(String.format("支付 ¥%s", amount));
                mTvPhone.setText(TextUtils.isEmpty(mOrderBean.getTelphone()) ? mOrderBean.getMobile() : mOrderBean.getTelphone());
                // An Order_Complete value of 1 keeps both controls disabled and shows a toast
                // instead; the invoice label is filled either way.
                if (mOrderBean.getOrder_Complete() != 1) {
                    mBtnPay.setEnabled(true);
                    mTvInvoiceName.setEnabled(true);
                } else {
                    RxToast.normal("会员未过期");
                }
                setInvoiceText();
            }
        });
    }

    /**
     * Maps invoice type to a label: 1 gives "个人", 2 gives "单位-" followed by the unit name, and any
     * other value, such as 0, leaves the "请填写" prompt.
     */
    private void setInvoiceText() {
        String invoiceText = "请填写";
        if (mOrderBean.getInvoice_type() == 1) {
            invoiceText = "个人";
        } else if (mOrderBean.getInvoice_type() == 2) {
            invoiceText = "单位-" + mOrderBean.getUnit_name();
        }
        mTvInvoiceName.setText(invoiceText);
    }

    @OnClick({R.id.tv_invoice_name, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invoice_name:
                InvoiceInfoActivity.start(this, mOrderBean);
                break;
            case R.id.btn_pay:
                pay();
                break;
        }
    }

    private void pay() {
        // These are the same two types that setInvoiceText labels; any other type blocks payment
        // with a toast asking for invoice details.
        if (mOrderBean.getInvoice_type() == 2 || mOrderBean.getInvoice_type() == 1) {
            if (mPayDialog == null) {
                mPayDialog = new PayDialog(this, mOrderBean.getOrder_ID(), amount, new PayDialog.OnPayResultListener() {
                    @Override
                    public void onSuccess() {
                        // Reports the payment. The response body is ignored, and the status
                        // refresh runs whether the call completes or fails.
                        new OpenVipModel<>(OpenVipOrderConfirmActivity.this).savePaySuccess(mOrderBean.getOrder_ID(), new Observer<BaseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseBean o) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                refreshStatus();
                            }

                            @Override
                            public void onComplete() {
                                refreshStatus();
                            }
                        });
                        // Runs right after the report is sent, without waiting for its answer.
                        PayVipSuccessActivity.start(OpenVipOrderConfirmActivity.this, mOrderBean);
                        finish();
                    }

                    @Override
                    public void onFail() {
                    }

                    @Override
                    public void onCancle() {
                    }
                });
            }

            mPayDialog.show();
        } else {
            RxToast.normal("请先填写发票信息");
        }
    }

    private void refreshStatus() {
        // Not bound to this (by then finished) screen; posts "EXAM_REFRESH_STATUS" once the status is stored.
        new CommonModel<>(this).getAllStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK replaces the order, using the copy returned under
        // "invoiceBean"; a cancelled edit keeps the current one.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            mOrderBean = (InvoiceBean) data.getSerializableExtra("invoiceBean");
            setInvoiceText();
        }
    }
}
