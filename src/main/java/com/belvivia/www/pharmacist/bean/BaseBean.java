/*
 * Status fields that response beans inherit. isSuccess compares code with 1, so any other code,
 * including the default 0, counts as failure.
 */
package com.belvivia.www.pharmacist.bean;

/**
 * 所有接口响应的公共部分：code、msg、mess。code 为 1 表示成功。
 * 其余字段由各子类自己声明。
 */
public class BaseBean {

    private int code;
    private String msg;
    private String mess;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMess() {
        return mess;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
