/*
 * Shared requests built on BaseModel. Most methods start a lifecycle-bound GET and hand the parsed
 * bean to the caller's subscriber. The status methods combine several requests with zip and write
 * the results into GlobalParams before emitting true. The dictionary loaders subscribe internally
 * and store their lists in AppParams. One getAllStatus overload runs outside the page lifecycle
 * and announces the result on RxBus.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.StudyStatus;
import com.belvivia.www.pharmacist.bean.TagBean;
import com.belvivia.www.pharmacist.bean.UserBean;
import com.belvivia.www.pharmacist.bean.VipStatus;
import com.belvivia.www.pharmacist.bean.VisionBean;
import com.belvivia.www.pharmacist.common.AppParams;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.EventType;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.DefaultSubscriber;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 公共请求：版本、用户及会员/学习状态、字典列表、短信验证码
 */
public class CommonModel<E> extends BaseModel<E> {

    public CommonModel(LifecycleProvider<E> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 检查新版本
     */
    public void checkVision(ErrorHandlerSubscriber<VisionBean> subscriber) {
        getQuery(Constant.ACTION_GET_VISION, null, VisionBean.class)
                .subscribe(subscriber);
    }

    /**
     * 登录后获取用户信息、会员状态、学习状态，存入 GlobalParams 后发出 true
     */
    public void getCommInfo(ErrorHandlerSubscriber<Boolean> subscriber) {
        // zip waits until all three requests have emitted before it stores anything; if any one of
        // them fails, the subscriber gets the error and nothing is saved.
        Observable.zip(getQuery(Constant.ACTION_USER_INFO, null, UserBean.class),
                getQuery(Constant.ACTION_VIP_STATUS, null, VipStatus.class),
                getQuery(Constant.ACTION_STUDY_STATUS, null, StudyStatus.class),
                (userBean, vipStatus, studyStatus) -> {
                    // Only the user object nested in UserBean is stored, along with the two status
                    // beans as they are.
                    GlobalParams.setCommonInfo(userBean.getUser(), vipStatus, studyStatus);
                    return true;
                })
                .subscribe(subscriber);
    }

    /**
     * 刷新会员状态和学习状态，存入 GlobalParams 后发出 true
     */
    public void getAllStatus(DefaultSubscriber<Boolean> subscriber) {
        // Both requests are bound to the page lifecycle, so closing the page can cut them off
        // before the statuses are saved.
        saveStatus(getQuery(Constant.ACTION_VIP_STATUS, null, VipStatus.class),
                getQuery(Constant.ACTION_STUDY_STATUS, null, StudyStatus.class))
                .subscribe(subscriber);
    }

    /**
     * 刷新会员状态和学习状态，不随页面生命周期取消；存好之后发送 EXAM_REFRESH_STATUS
     */
    public void getAllStatus() {
        // The NoLife variants let the refresh finish after the page that started it is gone.
        // Listeners learn it is done through the EXAM_REFRESH_STATUS event, and a failure is only
        // printed.
        saveStatus(getQueryNoLife(Constant.ACTION_VIP_STATUS, null, VipStatus.class),
                getQueryNoLife(Constant.ACTION_STUDY_STATUS, null, StudyStatus.class))
                .subscribe(b -> RxBus.get().post(EventType.EXAM_REFRESH_STATUS, b), Throwable::printStackTrace);
    }

    /**
     * Zips the first emission of each stream into one step that saves both statuses, so neither
     * status is saved unless both requests succeed.
     */
    private Observable<Boolean> saveStatus(Observable<VipStatus> vip, Observable<StudyStatus> study) {
        return Observable.zip(vip, study, (vipStatus, studyStatus) -> {
            GlobalParams.setVipStatus(vipStatus);
            GlobalParams.setStudyStatus(studyStatus);
            return true;
        });
    }

    /**
     * 执业类型列表，存入 AppParams
     */
    public void getZylx() {
        // A failure here is only printed, so AppParams keeps whatever list it held before.
        getQuery(Constant.ACTION_GET_ZYLX, null, TagListBean.class)
                .subscribe(bean -> AppParams.setZyLx(bean.getData()), Throwable::printStackTrace);
    }

    /**
     * 职业资格证书类型列表，存入 AppParams
     */
    public void getZyZslx() {
        getQuery(Constant.ACTION_GET_ZYZSLX, null, TagListBean.class)
                .subscribe(bean -> AppParams.setZyZsLx(bean.getData()), Throwable::printStackTrace);
    }

    /**
     * 获取手机验证码
     */
    public void getVCode(String phone, ErrorHandlerSubscriber<BaseBean> subscriber) {
        Map<String, String> params = new HashMap<>();
        // The server expects the key "Phone" with a capital P. The validation call below reuses it
        // and sends the code as "sms".
        params.put("Phone", phone);
        getQuery(Constant.ACTION_V_CODE, params, BaseBean.class)
                .subscribe(subscriber);
    }

    /**
     * 校验手机验证码
     */
    public void validateVCode(String phone, String code, ErrorHandlerSubscriber<BaseBean> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("sms", code);
        getQuery(Constant.ACTION_VALIDATE_CODE, params, BaseBean.class)
                .subscribe(subscriber);
    }

    /**
     * query_zylx / query_zyzslx 的响应：data 为标签列表
     */
    public static class TagListBean extends BaseBean {
        /**
         * Has no setter; it is filled from the response's data field when compatResult parses the
         * reply into this class.
         */
        private List<TagBean> data;

        public List<TagBean> getData() {
            return data;
        }
    }
}
