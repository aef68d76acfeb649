/*
 * Failure reported by the server, carrying its code and message through BaseException.
 */
package com.belvivia.www.pharmacist.common.exception;

/**
 * 服务器返回的失败结果（code 不为成功）。
 */
public class ApiException extends BaseException {

    public ApiException(int code, String msg, String rawJson) {
        super(code, msg);
    }
}
