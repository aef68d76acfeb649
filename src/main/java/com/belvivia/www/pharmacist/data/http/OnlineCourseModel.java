/*
 * Requests course lists and study records and reports study progress. Each method fills a string
 * map and calls a BaseModel helper with an action constant and a response bean class, then
 * subscribes the given subscriber. myStudy checks login state first and picks one of two URLs from
 * the action value. updateStudy has an overload that supplies its own subscriber, which ignores
 * the outcome. updateStudy and canStudy go through getQueryNoLife; the other methods use getQuery.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.CourseListBean;
import com.belvivia.www.pharmacist.bean.MyStudyBean;
import com.belvivia.www.pharmacist.bean.OnlineCourseBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.GlobalParams;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class OnlineCourseModel<E> extends BaseModel<E> {
    public OnlineCourseModel(LifecycleProvider<E> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 获取网络课件列表
     */
    public void getOnLineCourseWareList(int action, ErrorHandlerSubscriber<OnlineCourseBean> subscriber) {
        // The action int is sent as its decimal string, so 3 goes out as "3".
        Map<String, String> map = new HashMap<>();
        map.put("action", String.valueOf(action));
        getQuery(Constant.ACTION_ONLINE_COURSE_LIST, map, OnlineCourseBean.class).subscribe(subscriber);
    }

    /**
     * 提交在线课件
     */
    public void editOnlineCourse(OnlineCourseBean.DataBean bean, int action, ErrorHandlerSubscriber<BaseBean> subscriber) {
        // Only the bean's CsID and CsName, plus the action, are sent; the DataBean's other fields
        // are not.
        Map<String, String> map = new HashMap<>();
        map.put("CsID", bean.getCsID());
        map.put("CsName", bean.getCsName());
        map.put("action", String.valueOf(action));
        getQuery(Constant.ACTION_EDIT_COURSE_ORDER, map, BaseBean.class).subscribe(subscriber);
    }

    /**
     * 我的学习
     */
    public void myStudy(int action, ErrorHandlerSubscriber<MyStudyBean> subscriber) {
        // If the user is not logged in, the method returns before subscribing, so the subscriber
        // gets neither onNext nor onError.
        if (!GlobalParams.isLogin()) return;
        String url = Constant.MY_TRAINING_MUST;
        // Only STUDY_MUST picks the must list. Any other value, negatives included, picks the
        // elective list.
        if (Constant.STUDY_MUST != action) url = Constant.MY_TRAINING_ELECTIVE;
        // Sends no parameters, passing null as the map.
        getQuery(url, null, MyStudyBean.class)
                .subscribe(subscriber);
    }

    /**
     * 获取计划中的课程
     */
    public void myCourseOfStudy(String PlanID, ErrorHandlerSubscriber<CourseListBean> subscriber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PlanID", PlanID);
        getQuery(Constant.MY_COURSE_OF_STUDY, params, CourseListBean.class)
                .subscribe(subscriber);
    }

    /**
     * 记录学员的学习历史
     */
    public void updateStudy(String cs_id, int period, int lx, String planId) {
        // Fire-and-forget form: onNext and onError are overridden with empty bodies, so both the
        // result and any error are dropped.
        updateStudy(cs_id, period, lx, planId, new ErrorHandlerSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 记录学员的学习历史
     */
    public void updateStudy(String cs_id, int period, int lx, String planId, ErrorHandlerSubscriber<BaseBean> subscriber) {
        // period and lx are sent as decimal strings, so a period of 120 goes out as "120". The
        // course id is keyed Courseware_CsID here, not CsID as in editOnlineCourse.
        HashMap<String, String> params = new HashMap<>();
        params.put("Courseware_CsID", cs_id);
        params.put("period", String.valueOf(period));
        params.put("lx", String.valueOf(lx));
        params.put("PlanID", planId);
        getQueryNoLife(Constant.UPDATE_STUDY, params, BaseBean.class)
                .subscribe(subscriber);
    }

    /**
     * Sends only PlanID under the CAN_STUDY action, through getQueryNoLife as updateStudy does,
     * and the reply is parsed as a BaseBean.
     */
    public void canStudy(String planId, ErrorHandlerSubscriber<BaseBean> subscriber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PlanID", planId);
        getQueryNoLife(Constant.CAN_STUDY, params, BaseBean.class)
                .subscribe(subscriber);

    }
}
