package com.belvivia.www.pharmacist.common.exception;

/**
 * 服务器返回的失败结果（code 不为成功），带原始响应。
 */
public class ApiException extends BaseException {

    private String rawJson;

    public ApiException(int code, String msg, String rawJson) {
        super(code, msg);
        this.rawJson = rawJson;
    }

    public String getRawJson() {
        return rawJson;
    }
}
