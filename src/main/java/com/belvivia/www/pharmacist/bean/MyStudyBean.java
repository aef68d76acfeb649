/*
 * Response model listing study plans; each DataBean adds ratio, study and count to the plan fields
 * seen in CourseBean.
 */
package com.belvivia.www.pharmacist.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyStudyBean extends BaseBean {
    /**
     * PlanID : 14574
     * PlanName : 执业药师权威模块1-微生物
     * PlanStarData : 2018-07-25 00:00:00.000
     * PlanEndData : 2018-12-15 00:00:00.000
     * class : 10
     * number : 4
     * ratio : 40.00
     * study : 4
     * count : 13
     */

    public List<DataBean> data;

    public static class DataBean {
        public String PlanID;
        public String PlanName;
        public String PlanStarData;
        public String PlanEndData;
        /**
         * class is a Java keyword, so the JSON key class is mapped onto classX.
         */
        @SerializedName("class")
        public int classX;
        public String Plan_ExamCredit;
        public int number;
        /**
         * ratio arrives as text, such as 40.00 in the sample, so parse it before any arithmetic.
         */
        public String ratio;
        public int study;
        public int count;
    }
}
