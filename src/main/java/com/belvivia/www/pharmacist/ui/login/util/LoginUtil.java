/*
 * Static helpers for moving between the login screen and the rest of the app. They mark views
 * selected, open the login screen in a fresh task, open the registration agreement page, log out
 * by clearing GlobalParams and posting "LOGIN_OUT" on RxBus, and restart MainActivity with a
 * "reLogin" flag.
 */
package com.belvivia.www.pharmacist.ui.login.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.MainActivity;
import com.belvivia.www.pharmacist.ui.common.WebActivity;
import com.belvivia.www.pharmacist.ui.login.activity.LoginActivity;
import com.hwangjr.rxbus.RxBus;

public class LoginUtil {
    /**
     * Sets the same selected state on every view passed in; a call with no views does nothing.
     */
    public static void setSelect(boolean isSelect, View... views) {
        for (View v : views) {
            v.setSelected(isSelect);
        }
    }

    /**
     * 跳转登录界面
     */
    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back can't return
        // to the screen that called this.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goToRegisterAgreement(Context context) {
        WebActivity.start(context, BaseModel.commonParamsUrl(Constant.REGISTER_AGREEMENT), "", false);
    }

    /**
     * Clears the session first, then opens the login screen without clearing the back stack.
     */
    public static void loginOut(Context context) {
        loginOutToMine(context);
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void loginOutToMine(Context context) {
        GlobalParams.clear();
        // Subscribers to the "LOGIN_OUT" tag receive false.
        RxBus.get().post("LOGIN_OUT", false);
    }

    /**
     * 重新登录
     */
    public static void reLogin() {
        // The application context is used, so this needs no activity, and FLAG_ACTIVITY_NEW_TASK
        // is required to start from a non-activity context.
        Intent intent = new Intent(MyApplication.get(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("reLogin", true);
        MyApplication.get().startActivity(intent);
    }
}
