/*
 * Plan-list response whose DataBean has the same fields as CourseBean.DataBean but is a separate
 * type, so the two types cannot be assigned to each other.
 */
package com.belvivia.www.pharmacist.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseDetailListBean extends BaseBean {
    /**
     * PlanID : 14583
     * PlanName : 主管中药师考前爬坡(本周学本周)
     * PlanStarData : 2018-08-09 00:00:00.000
     * PlanEndData : 2018-10-31 00:00:00.000
     * class : 20
     * number : 0
     * Plan_ExamCredit : 100
     */

    public ArrayList<DataBean> data;

    public static class DataBean {

        public String PlanID;
        public String PlanName;
        public String PlanStarData;
        public String PlanEndData;
        /**
         * Maps the JSON key class, a reserved word in Java, onto classX.
         */
        @SerializedName("class")
        public int classX;
        public int number;
        public String Plan_ExamCredit;
    }
}
