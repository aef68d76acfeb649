/*
 * Response model offering two lists of the same element type, newslist and list. Whichever key a
 * response carries gets filled and the other stays null, so callers must pick the right one or
 * check both. Each element is a set of String fields plus an int image count, each with a plain
 * accessor pair.
 */
package com.belvivia.www.pharmacist.bean;

import java.util.List;

public class NewsBean extends BaseBean  {
    private List<NewslistBean> newslist;

    /**
     * Same element type as newslist; nothing here copies entries between the two lists.
     */
    private List<NewslistBean> list;

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    public List<NewslistBean> getList() {
        return list;
    }

    public void setList(List<NewslistBean> list) {
        this.list = list;
    }

    /**
     * Separate from HomeIndexBean.NewslistBean: it has fewer fields, adds T_TypeName, and keeps
     * imgCount as an int.
     */
    public static class NewslistBean {
        /**
         * N_ID : 20180723113310391
         * N_title : 护理员上岗证都考什么 科目 一览表
         * T_TypeName :
         * N_img :
         * N_Recommend : 0
         * N_Number : 20180723113309020
         * imgCount : 3
         */

        private String N_ID;
        private String N_title;
        private String T_TypeName;
        private String N_img;
        private String N_imgurl;
        private String N_Recommend;
        private String N_Number;
        /**
         * A missing imgCount leaves 0. Gson also accepts a quoted number here, but non-numeric
         * text makes parsing fail.
         */
        private int imgCount;

        public String getN_ID() {
            return N_ID;
        }

        public void setN_ID(String N_ID) {
            this.N_ID = N_ID;
        }

        public String getN_title() {
            return N_title;
        }

        public void setN_title(String N_title) {
            this.N_title = N_title;
        }

        public String getT_TypeName() {
            return T_TypeName;
        }

        public void setT_TypeName(String T_TypeName) {
            this.T_TypeName = T_TypeName;
        }

        public Object getN_img() {
            return N_img;
        }

        public void setN_img(String N_img) {
            this.N_img = N_img;
        }

        public String getN_imgurl() {
            return N_imgurl;
        }

        public void setN_imgurl(String N_imgurl) {
            this.N_imgurl = N_imgurl;
        }

        /**
         * Text, such as 0 in the sample above, so compare it as a string.
         */
        public String getN_Recommend() {
            return N_Recommend;
        }

        public void setN_Recommend(String N_Recommend) {
            this.N_Recommend = N_Recommend;
        }

        public String getN_Number() {
            return N_Number;
        }

        public void setN_Number(String N_Number) {
            this.N_Number = N_Number;
        }

        public int getImgCount() {
            return imgCount;
        }

        public void setImgCount(int imgCount) {
            this.imgCount = imgCount;
        }
    }
}
