/*
 * Response model listing course items; each DataBean holds public fields only, with no accessors.
 */
package com.belvivia.www.pharmacist.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseListBean extends BaseBean {
    /**
     * Courseware_CsID : 25856
     * Courseware_CsName : 主管中药师无机化学考前导学01
     * oldperiod : 45
     * UploadDate : 2018-08-25 17:12:00
     * sort : 33
     */

    public ArrayList<DataBean> data;

    /**
     * Serializable, so an entry can be written into an Intent or Bundle extra; all its fields are
     * Strings, ints or a boolean.
     */
    public static class DataBean implements Serializable {
        public String PlanID;
        public String Courseware_CsID;
        public String Courseware_CsName;
        public int oldperiod;
        public int period;
        public int lx;
        public String UploadDate;
        public int sort;
        public int zt;
        /**
         * Starts false on construction and changes only when the JSON carries isPlay or code sets
         * it.
         */
        public boolean isPlay = false;
        public String video;
        public int curPos;
    }
}
