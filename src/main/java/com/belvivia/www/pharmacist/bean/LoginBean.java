/*
 * Login response: the shared status fields plus a token string.
 */
package com.belvivia.www.pharmacist.bean;

/**
 * 登录结果
 */
public class LoginBean extends BaseBean {

    private String token;

    public String getToken() {
        return token;
    }
}
