/*
 * Course-list response that adds a list of items to the shared status fields. The list field stays
 * null when it was never set. Each item is Serializable on its own, so a single course can be
 * passed along without the outer response, which is not.
 */
package com.belvivia.www.pharmacist.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 网络课件列表
 */
public class OnlineCourseBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so one item can travel alone; changing its fields changes its computed stream
     * id.
     */
    public static class DataBean implements Serializable {
        private String CsID;
        private String CsName;
        private String img;
        private String video;
        /**
         * Mapped from "class", a Java keyword.
         */
        @SerializedName("class")
        private int classX;
        private String ExamCredit;
        /**
         * zt is the only item field with a setter, so it can be updated on an item already held in
         * memory; its values are not defined here.
         */
        private int zt;

        public String getCsID() {
            return CsID;
        }

        public String getCsName() {
            return CsName;
        }

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }

        public int getClassX() {
            return classX;
        }

        public String getExamCredit() {
            return ExamCredit;
        }

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }
}
