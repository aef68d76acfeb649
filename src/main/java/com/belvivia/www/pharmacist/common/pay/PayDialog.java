/*
 * Dialog that shows the amount and lets the user pay an order by WeChat or Alipay. Each button
 * first asks the server, through PayModel and a progress subscriber tied to the activity, for
 * payment data for mOrderNo. WeChat data is then handed to WXPayUtils, whose outcome is forwarded
 * to the caller's listener. Only a successful payment dismisses the dialog. A failed or cancelled
 * payment leaves it open for another try, and closing it reports a cancel.
 */
package com.belvivia.www.pharmacist.common.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.pay.wxpay.WXPayUtils;
import com.belvivia.www.pharmacist.common.rx.subscriber.ProgressDialogSubscriber;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.data.http.PayModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 描述:选择支付方式(微信/支付宝)的Dialog. The result comes back through OnPayResultListener:
 * onSuccess only when WeChat reports the order paid. This build has no Alipay SDK, so an Alipay
 * order can not be handed to Alipay and always ends as not paid (onFail).
 */
public class PayDialog extends Dialog {
    /**
     * The activity is also the lifecycle owner passed to PayModel and the progress subscribers.
     */
    private final RxAppCompatActivity mActivity;
    private final String mOrderNo;
    private final String mAmount;
    private final OnPayResultListener mListener;

    public interface OnPayResultListener {
        void onSuccess();
        void onFail();
        void onCancle();
    }

    public PayDialog(@NonNull RxAppCompatActivity activity, String orderNo, String amount, OnPayResultListener listener) {
        // Uses R.style.alert_dialog instead of the default dialog theme.
        super(activity, R.style.alert_dialog);
        mActivity = activity;
        mOrderNo = orderNo;
        mAmount = amount;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_layout);
        TextView tvMoney = findViewById(R.id.tv_money);
        // The amount string is shown as given, with a ¥ prefix, so "12.50" displays as ¥12.50.
        tvMoney.setText(String.format("¥%s", mAmount));
        findViewById(R.id.tv_wxpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPay();
            }
        });
        findViewById(R.id.tv_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPay();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so the cancel listener below runs and reports
                // onCancle.
                cancel();
            }
        });
        // Closing the dialog (button or back key) means the user gave up paying.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A listener call with no other action here.
                mListener.onCancle();
            }
        });
    }

    private void wxPay() {
        // onNext receives the WeChat order parameters; request errors are left to
        // ProgressDialogSubscriber.
        new PayModel<>(mActivity).getWxpay(mOrderNo, new ProgressDialogSubscriber<PayOrderBean>(mActivity) {
            @Override
            public void onNext(PayOrderBean bean) {
                new WXPayUtils().wxPay(mActivity, bean, new WXPayUtils.WXPayCallBack() {
                    @Override
                    public void onSuccess() {
                        // dismiss() does not fire the cancel listener, so a paid order reports
                        // only onSuccess, never onCancle as well.
                        dismiss();
                        mListener.onSuccess();
                    }

                    @Override
                    public void onFail() {
                        // The dialog stays open, so the user can retry or pick the other method.
                        mListener.onFail();
                    }

                    @Override
                    public void onCancle() {
                        // A cancel inside WeChat reports onCancle but keeps the dialog; closing it
                        // afterwards reports onCancle a second time.
                        mListener.onCancle();
                    }

                    // Left empty, so this outcome reaches mListener as nothing.
                    @Override
                    public void onNoError() {
                    }
                });
            }
        });
    }

    private void aliPay() {
        // The server still gives the order string, but onNext only tells the user and reports
        // failure, leaving the dialog open.
        new PayModel<>(mActivity).getAlipay(mOrderNo, new ProgressDialogSubscriber<String>(mActivity) {
            @Override
            public void onNext(String orderInfo) {
                // No Alipay SDK here: the order string can not be paid through Alipay.
                RxToast.normal(isAlipayInstalled() ? "当前版本不支持支付宝支付" : "没有安装支付宝");
                mListener.onFail();
            }
        });
    }

    private boolean isAlipayInstalled() {
        try {
            // Flag 0 asks only whether the package exists.
            mActivity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
