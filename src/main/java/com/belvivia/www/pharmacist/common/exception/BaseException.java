/*
 * Checked request exception with a numeric code. The display text is the Exception message itself,
 * so getDisplayMessage and getMessage return the same string.
 */
package com.belvivia.www.pharmacist.common.exception;

/**
 * 统一的请求异常：错误码加给用户看的提示文字。
 */
public class BaseException extends Exception {

    private int code;

    public BaseException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
