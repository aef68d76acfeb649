/*
 * Launches a WeChat in-app payment from a server-issued order. wxPay first installs a static
 * result callback on WXPayEntryActivity that forwards each outcome to the caller's WXPayCallBack.
 * It then registers the app id, checks that WeChat is installed and supports payment, and sends a
 * PayReq filled from PayOrderBean. The result reaches the caller only asynchronously through that
 * callback, so the callback is set before the request goes out.
 */
package com.belvivia.www.pharmacist.common.pay.wxpay;

import android.content.Context;

import com.belvivia.www.pharmacist.common.pay.PayOrderBean;
import com.belvivia.www.pharmacist.common.util.widget.RxToast;
import com.belvivia.www.pharmacist.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述:微信支付工具类
 */
public class WXPayUtils {
    private final String TAG = WXPayUtils.class.getSimpleName();

    public interface WXPayCallBack {
        void onSuccess();
        void onFail();
        void onCancle();
        void onNoError();
    }

    /**
     * 描述：调起微信支付...
     *
     * @param context  上下文 ...
     * @param bean  订单信息...
     * @param callBack  支付结果回调 ...
     */
    public void wxPay(Context context, PayOrderBean bean, final WXPayCallBack callBack) {
        //注册回调
        WXPayEntryActivity.setCallBack(new WXPayEntryActivity.WXPayCallBackInterface() {
            // Each override only relays to the caller's callback; no result handling happens in
            // this class.
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onFail() {
                callBack.onFail();
            }

            @Override
            public void onCancle() {
                callBack.onCancle();
            }

            @Override
            public void onNoError() {
                callBack.onNoError();
            }
        });
        //进行支付
        IWXAPI request_api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, true);
        //注册到微信
        request_api.registerApp(Constants.APP_ID);

        //是否安装微信...
        if (!request_api.isWXAppInstalled()) {
            // When either check fails, the method returns after a toast and calls none of the
            // callback methods, so the caller receives no result.
            RxToast.normal("没有安装微信");
            return;
        }
        //版本是否支持...
        if (request_api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            RxToast.normal("当前版本不支持支付功能");
            return;
        }
        //发送请求
        PayReq req = new PayReq();
        // Every field is copied unchanged from the order bean, because the server's sign value was
        // computed over these exact values.
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();

        request_api.sendReq(req);
    }
}
