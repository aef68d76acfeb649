package com.belvivia.www.pharmacist.common.pay.wxpay;

/**
 * APP_ID must match the appid on the WeChat open platform. Both registerApp calls use it.
 */
public class Constants {
    /**
     * 微信支付 AppId 在微信开放平台中申请的 appid
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";
}
