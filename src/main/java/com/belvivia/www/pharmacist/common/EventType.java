/*
 * String keys that name app events, such as refreshing the course list or the exam list, login and
 * logout; each value equals its constant name, which keeps the keys unique.
 */
package com.belvivia.www.pharmacist.common;

public final class EventType {

    /* 线下学习刷新课程列表 */
    public static final String LEARN_COURSE_REFRESH = "LEARN_COURSE_REFRESH";
    /* 考试列表刷新 */
    public static final String EXAM_LIST_REFRESH = "EXAM_LIST_REFRESH";
    /* 查询考试情况 */
    public static final String EXAM_REFRESH_STATUS = "EXAM_REFRESH_STATUS";
    /* 登录成功 */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    /* 登出 */
    public static final String LOGIN_OUT = "LOGIN_OUT";

}
