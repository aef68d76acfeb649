/*
 * WeChat Pay order parameters returned by the server, on top of the shared status fields. The
 * values are passed on to start a WeChat payment, so they must arrive unchanged.
 */
package com.belvivia.www.pharmacist.common.pay;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单参数（getweixinpay）
 */
public class PayOrderBean extends BaseBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a string, exactly as the server sent it.
     */
    private String timestamp;
    /**
     * Mapped from "package", a Java keyword.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
