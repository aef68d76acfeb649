/*
 * Checks the saved login token; when there is none it opens LoginActivity and returns true, so
 * true tells the caller to stop.
 */
package com.belvivia.www.pharmacist.common;

import android.content.Context;
import android.content.Intent;

import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;

public class AuthUtil {


    /**
     * 校验登录状态
     *
     * @param context 上下文
     * @return true 表示没有登录
     */
    @SuppressWarnings({"RedundantIfStatement", "BooleanMethodIsAlwaysInverted"})
    public static boolean checkLogin(Context context) {
        if (!GlobalParams.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        // Reads the state again, but starting the activity does not change the token, so this
        // matches the check above.
        return !GlobalParams.isLogin();
    }
}
