/*
 * Exam requests built on BaseModel. Each method puts its arguments into a string map under the
 * server's field names and sends a lifecycle-bound GET through getQuery. It then parses the reply
 * into the matching bean and hands it to the caller's subscriber. Because of the lifecycle
 * binding, every call here is dropped when the page goes away.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.exam.ExamPapersBean;
import com.belvivia.www.pharmacist.bean.exam.ExamPapersCount;
import com.belvivia.www.pharmacist.bean.exam.ExamPlanListBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 考试请求：考试计划、剩余次数、试卷、提交成绩
 */
public class ExamModel<E> extends BaseModel<E> {

    public ExamModel(LifecycleProvider<E> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 考试计划
     */
    public void getExamPlan(ErrorHandlerSubscriber<ExamPlanListBean> subscriber) {
        getQuery(Constant.ACTION_EXAM_PLAN_LIST, null, ExamPlanListBean.class)
                .subscribe(subscriber);
    }

    /**
     * 查询剩余考试次数
     */
    public void checkExamPapersCount(String examId, String planId, ErrorHandlerSubscriber<ExamPapersCount> subscriber) {
        Map<String, String> params = new HashMap<>();
        // The count check and the paper fetch send the same two keys, so a plan is identified by
        // its exam id together with its plan id.
        params.put("ExamPlan_ExamId", examId);
        params.put("PlanID", planId);
        getQuery(Constant.ACTION_CHECK_EXAM_COUNT, params, ExamPapersCount.class)
                .subscribe(subscriber);
    }

    /**
     * 获取试卷
     */
    public void getExamPapers(String examId, String planId, ErrorHandlerSubscriber<ExamPapersBean> subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("ExamPlan_ExamId", examId);
        params.put("PlanID", planId);
        getQuery(Constant.ACTION_EXAM_PAPERS, params, ExamPapersBean.class)
                .subscribe(subscriber);
    }

    /**
     * 提交试卷
     */
    public void saveExamPapers(String resultExamId, float accuracy, String errorIds, String rightIds, String unAnswerIds,
                               int totalScore, int isThrough, String startTime, String resultId, String planId,
                               ErrorHandlerSubscriber<BaseBean> subscriber) {
        // Even the score submission goes out through getQuery, so every field below ends up as a
        // query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("Result_ExamId", resultExamId);
        // Numbers are sent as Java text: accuracy 0.85f becomes "0.85", and isThrough 1 becomes
        // "1".
        params.put("Accuracy", String.valueOf(accuracy));
        params.put("ErrorIds", errorIds);
        params.put("RightIds", rightIds);
        params.put("UnAnswerIds", unAnswerIds);
        params.put("TotalScore", String.valueOf(totalScore));
        params.put("IsThrough", String.valueOf(isThrough));
        params.put("StartTime", startTime);
        params.put("Result_Id", resultId);
        params.put("PlanID", planId);
        getQuery(Constant.ACTION_EXAM_ADD_RESULT, params, BaseBean.class)
                .subscribe(subscriber);
    }
}
