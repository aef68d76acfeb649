/*
 * Builds request data for login, password reset, registration and profile editing, and hands it to
 * the inherited BaseModel helpers with an action constant and a response bean class. The caller's
 * subscriber is then subscribed to what those helpers return. Login and reset send a two-key
 * string map through getQuery. Register and edit build a multipart form, with the photo as a file
 * part, and send it through postMultipart.
 */
package com.belvivia.www.pharmacist.data.http;

import android.text.TextUtils;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.EditBean;
import com.belvivia.www.pharmacist.bean.LoginBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.rx.subscriber.DefaultSubscriber;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.belvivia.www.pharmacist.common.util.FileUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginModel<E> extends BaseModel<E> {

    /**
     * Holds no state of its own; the lifecycle provider is handed straight to BaseModel.
     */
    public LoginModel(LifecycleProvider<E> lifecycleProvider) {
        super(lifecycleProvider);

    }

    /**
     * Phone and password go under the login action; the parsed LoginBean, or the error, reaches
     * only the given subscriber.
     */
    public void login(String phone, String pwd, DefaultSubscriber<LoginBean> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("Phone",phone);
        params.put("User_Pwd",pwd);
        getQuery(Constant.ACTION_LOGIN,params,LoginBean.class)
                .subscribe(subscriber);
    }

    /**
     * Sends the same Phone and User_Pwd keys as login, and differs only in the action constant and
     * in expecting a BaseBean.
     */
    public void resetPwd(String phone, String pwd, DefaultSubscriber<BaseBean> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("Phone",phone);
        params.put("User_Pwd",pwd);
        getQuery(Constant.ACTION_RESET_PWD,params,BaseBean.class)
                .subscribe(observer);
    }

    /**
     * 用户注册
     */
    public void register(String userPhoto, String userCode, String userSex, String userName, String province,
                         String city, String region, String phone, String sms, String zzDate, String zzNumber, String zzType, String zylx, String zyFw, String zyCity, ErrorHandlerSubscriber<BaseBean> subscriber) {
        // Register needs userPhoto to be a file path, because it adds the photo part without an
        // empty check and new File(null) throws NullPointerException. The part's file name comes
        // from FileUtils.getFileName and its content is the file itself.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder
                .addFormDataPart("photo", FileUtils.getFileName(userPhoto),
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(userPhoto)));
        // The form keys are the server's names, so the Java names don't always match: region is
        // sent as area, and zzDate as zzdate.
        builder.addFormDataPart("User_Account", userCode)
                .addFormDataPart("sex", userSex)
                .addFormDataPart("User_Name", userName)
                .addFormDataPart("Phone", phone)
                .addFormDataPart("sms", sms);
        builder.addFormDataPart("zzdate", zzDate)
                .addFormDataPart("zznumber", zzNumber)
                .addFormDataPart("zztype", zzType)
                .addFormDataPart("zylx", zylx)
                .addFormDataPart("zyfw", zyFw)
                .addFormDataPart("zycity", zyCity)
                .addFormDataPart("province", province)
                .addFormDataPart("city", city)
                .addFormDataPart("area", region);
        postMultipart(Constant.ACTION_REGISTER, builder, BaseBean.class)
                .subscribe(subscriber);
    }

    /**
     * 用户编辑资料
     */
    public void editUserInfo(String userPhoto, String userSex, String zzDate, String zzNumber, String zzType, String zylx, String zyFw, String zyCity, ErrorHandlerSubscriber<EditBean> subscriber) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The photo is optional here, since TextUtils.isEmpty is true for both null and "". Either
        // value sends the form with no photo part, and the remaining fields still go.
        if (!TextUtils.isEmpty(userPhoto)) {
            builder
                    .addFormDataPart("photo", FileUtils.getFileName(userPhoto),
                            RequestBody.create(MediaType.parse("multipart/form-data"), new File(userPhoto)));

        }
        // Sex and the six zz/zy fields are always sent; account, name, phone and region are not
        // part of an edit.
        builder.addFormDataPart("sex", userSex);
        builder.addFormDataPart("zzdate", zzDate)
                .addFormDataPart("zznumber", zzNumber)
                .addFormDataPart("zztype", zzType)
                .addFormDataPart("zylx", zylx)
                .addFormDataPart("zyfw", zyFw)
                .addFormDataPart("zycity", zyCity);
        // ACTION_EDIT_USER has no "auth/" prefix, unlike register.
        postMultipart(Constant.ACTION_EDIT_USER, builder, EditBean.class)
                .subscribe(subscriber);

    }
}
