/*
 * Response model holding a list of plans; each DataBean is a set of public fields with no
 * accessors, filled by name by Gson.
 */
package com.belvivia.www.pharmacist.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseBean extends BaseBean {

    /**
     * PlanID : 14577
     * PlanName : 主管中药师无机化学题库阶段考试二
     * PlanStarData : 2018-08-17 00:00:00.000
     * PlanEndData : 2018-10-18 00:00:00.000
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
        @SerializedName("class")
        public int classX;
        public int number;
        public String Plan_ExamCredit;
    }
}
