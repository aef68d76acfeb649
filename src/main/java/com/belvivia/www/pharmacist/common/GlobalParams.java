/*
 * Keeps the signed-in session in static fields (token, user, member status and study status),
 * mirrored in a preferences file as a plain string and as Gson JSON. init() loads every field,
 * putting empty objects in place of missing entries so that the user and status fields are
 * non-null afterwards, and then initialises AppParams. Each setter updates the field and the
 * stored copy together and ignores null. clear() erases the file and runs init() again, which
 * leaves the token empty and so logs the user out.
 */
package com.belvivia.www.pharmacist.common;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.bean.StudyStatus;
import com.belvivia.www.pharmacist.bean.UserBean;
import com.belvivia.www.pharmacist.bean.VipStatus;
import com.belvivia.www.pharmacist.common.util.SPUtils;

public class GlobalParams {


    private static final String FILE_NAME = "GlobalParams";

    public static UserBean.User sUser;// 当前登录用户
    private static final String USER_INFO = "USER_INFO";

    public static VipStatus sVipStatus;// 会员状态信息
    private static final String VIP_STATUS = "VIP_STATUS";

    public static StudyStatus sStudyStatus;// 学习状态信息
    private static final String STUDY_STATUS = "STUDY_STATUS";

    public static String sToken;// 登录令牌
    private static final String TOKEN = "token";
    private static SPUtils sp;

    public static void init() {
        sp = SPUtils.getInstance(FILE_NAME, MyApplication.get());
        // Defaults to an empty string, so isLogin() is false when no token was saved.
        sToken = sp.getString(TOKEN, "");
        initUserInfo();
        initVipStatus();
        initStudyStatus();
        // Runs last, because AppParams builds its invoice key from sUser, which is loaded above.
        AppParams.init();
    }


    public static void setToken(String token) {
        sToken = token;
        sp.put(TOKEN, sToken);
    }

    private static void initStudyStatus() {
        String data = sp.getString(STUDY_STATUS);
        if (TextUtils.isEmpty(data)) {
            sStudyStatus = new StudyStatus();
        } else {
            sStudyStatus = MyApplication.get().getAppComponent().getGson().fromJson(data, StudyStatus.class);
        }
    }

    public static void setStudyStatus(@Nullable StudyStatus studyStatus) {
        if (studyStatus == null) {
            return;
        }
        sStudyStatus = studyStatus;
        sp.put(STUDY_STATUS, MyApplication.get().getAppComponent().getGson().toJson(studyStatus));
    }

    private static void initVipStatus() {
        String data = sp.getString(VIP_STATUS);
        if (TextUtils.isEmpty(data)) {
            sVipStatus = new VipStatus();
        } else {
            sVipStatus = MyApplication.get().getAppComponent().getGson().fromJson(data, VipStatus.class);
        }
    }

    public static void setVipStatus(@Nullable VipStatus vipStatus) {
        if (vipStatus == null) {
            return;
        }
        sVipStatus = vipStatus;
        sp.put(VIP_STATUS, MyApplication.get().getAppComponent().getGson().toJson(vipStatus));
    }

    private static void initUserInfo() {
        String data = sp.getString(USER_INFO);
        if (TextUtils.isEmpty(data)) {
            sUser = new UserBean.User();
        } else {
            sUser = MyApplication.get().getAppComponent().getGson().fromJson(data, UserBean.User.class);
        }
    }

    public static void setUserInfo(UserBean.User user) {
        if (user == null) {
            return;
        }
        // The user is stamped with the current time in milliseconds before saving, so the object
        // passed in is itself changed.
        user.setUpdateDate(System.currentTimeMillis());
        sUser = user;
        sp.put(USER_INFO, MyApplication.get().getAppComponent().getGson().toJson(user));
    }

    /**
     * Each argument is checked on its own, so a null one leaves only that part unchanged while the
     * others are still saved.
     */
    public static void setCommonInfo(UserBean.User sUser, VipStatus sVipStatus, StudyStatus sStudyStatus) {
        setUserInfo(sUser);
        setVipStatus(sVipStatus);
        setStudyStatus(sStudyStatus);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(sToken);
    }

    // AppParams.init()记得在此初始化
    public static void clear() {
        sp.clear();
        // Reloading after the wipe replaces every field with its empty default and runs
        // AppParams.init() again.
        init();
    }

}
