/*
 * Receives WeChat's result for a payment started elsewhere and hands it to a callback stored in a
 * static field. onCreate and onNewIntent pass the intent to the WeChat API object, which calls
 * back onResp on this activity. A caller must register through setCallBack before the payment
 * starts; the callback gets one pay result and is then dropped. The activity closes after every
 * response it handles.
 */
package com.belvivia.www.pharmacist.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvivia.www.pharmacist.common.pay.wxpay.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述:微信支付结果回调页. WeChat starts it with the pay result; the result goes to the callback
 * WXPayUtils registered (errCode 0 paid, -2 cancelled, anything else failed) and the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public interface WXPayCallBackInterface {
        void onSuccess();
        void onFail();
        void onCancle();
        void onNoError();
    }

    /**
     * Static, so the code that starts a payment and this activity, which WeChat creates later,
     * share it; it holds the caller until a pay response clears it.
     */
    private static WXPayCallBackInterface sCallBack;
    private IWXAPI api;

    public static void setCallBack(WXPayCallBackInterface callBack) {
        sCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is built with the app's WeChat id so it can read the result intent and
        // dispatch it to this handler.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest delivery when an existing instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types, and any response arriving with no callback registered, are
        // ignored apart from closing the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && sCallBack != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                sCallBack.onSuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                sCallBack.onCancle();
            } else {
                sCallBack.onFail();
            }
            // Cleared so a later response cannot reach the same caller a second time.
            sCallBack = null;
        }
        finish();
    }
}
