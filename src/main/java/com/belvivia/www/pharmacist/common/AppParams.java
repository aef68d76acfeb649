/*
 * Persists app-wide settings in its own preferences file as strings: two tag lists stored as Gson
 * JSON, a flag for the first visit to the answer screen, and invoice details kept per user. init()
 * must run before any getter or setter, since every access goes through the static sp;
 * GlobalParams.init() calls it as its last step. The invoice key is built from GlobalParams.sUser,
 * so GlobalParams must already be loaded.
 */
package com.belvivia.www.pharmacist.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.bean.InvoiceBean;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.common.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 说明：记录App配置参数，直接存储在本地。所有记录应注意账号的登录和注销。
 */

public class AppParams {

    private static final String FILE_NAME = "AppParams";
    /**
     * Null until init() runs, so any read or write before that throws NullPointerException.
     */
    private static SPUtils sp;

    public static void init() {
        sp = SPUtils.getInstance(FILE_NAME, MyApplication.get());

    }

    private static final String ZY_ZS_LX = "ZY_ZS_LX";

    public static void setZyZsLx(List<TagBean> dataList) {
        sp.put(ZY_ZS_LX, MyApplication.get().getAppComponent().getGson().toJson(dataList));
    }

    public static List<TagBean> getZyZsLx() {
        String data = sp.getString(ZY_ZS_LX);
        return getTagBeans(data);
    }


    private static final String ZY_LX = "ZY_LX";

    public static void setZyLx(List<TagBean> dataList) {
        sp.put(ZY_LX, MyApplication.get().getAppComponent().getGson().toJson(dataList));
    }

    public static List<TagBean> getZyLx() {
        String data = sp.getString(ZY_LX);
        return getTagBeans(data);
    }

    /**
     * Shared decoder for both tag lists; a missing or empty entry yields null rather than an empty
     * list, so callers must null-check.
     */
    @Nullable
    private static List<TagBean> getTagBeans(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return MyApplication.get().getAppComponent().getGson().fromJson(data, new TypeToken<List<TagBean>>() {
        }.getType());
    }

    private static final String FIRST_ENTER_ANSWER = "FIRST_ENTER_ANSWER";

    public static void setFirstEnterAnswer() {
        sp.put(FIRST_ENTER_ANSWER, "enter");
    }

    public static boolean isFirstEnterAnswer() {
        String data = sp.getString(FIRST_ENTER_ANSWER);
        // True until setFirstEnterAnswer() stores its marker; only emptiness is tested, so the
        // stored text itself does not matter.
        return TextUtils.isEmpty(data);
    }


    private static final String USER_INPUT_INVOICE = "USER_INPUT_INVOICE";

    public static void setInvoice(InvoiceBean bean) {
        if (bean == null) {
            return;
        }
        // The user id is appended to the key, so each account keeps its own invoice; for example,
        // id 42 gives the key USER_INPUT_INVOICE42. A null bean leaves the stored invoice
        // unchanged.
        sp.put(USER_INPUT_INVOICE + GlobalParams.sUser.getUser_ID(), MyApplication.get().getAppComponent().getGson().toJson(bean));
    }

    @Nullable
    public static InvoiceBean getInvoice() {
        String data = sp.getString(USER_INPUT_INVOICE + GlobalParams.sUser.getUser_ID());
        return TextUtils.isEmpty(data) ? null : MyApplication.get().getAppComponent().getGson().fromJson(data, InvoiceBean.class);
    }
}
