/*
 * Response model made of three lists on top of BaseBean: ads, notices and news items, each a
 * nested type of String fields with plain getters and setters. The getters hand back the stored
 * list itself rather than a copy, so a caller that changes the list changes the bean. A list whose
 * key was absent stays null.
 */
package com.belvivia.www.pharmacist.bean;

import java.util.List;

public class HomeIndexBean extends BaseBean {

    /**
     * Any of the three lists can be null when its key is missing, or empty when the key holds an
     * empty array, so callers must check both before indexing.
     */
    private List<AdBean> ad;
    private List<NoticeBean> notice;
    private List<NewslistBean> newslist;

    public List<AdBean> getAd() {
        return ad;
    }

    /**
     * Setters store the given list as is, null included.
     */
    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    /**
     * One ad entry of three Strings; nothing here checks that img, url or app is set, so any of
     * them may be null.
     */
    public static class AdBean {

        private String img;

        private String url;
        private String app;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }
    }

    /**
     * Notice entry whose nine fields are all Strings, including Affichet_UserGroup and url, which
     * the sample above does not list.
     */
    public static class NoticeBean {
        /**
         * Affichet_Id : 4206
         * Affichet_Name : 公告
         * Affichet_Date : 2018-08-27 10:14:56.000
         * Affichet_Content : 7.请各位网校用户务必保存好初始密码，以免影响正常登录或造成不必要的损失。
         * Affichet_UserId : admin
         * Affichet_UserName : admin
         * DeleteMark : 0
         */

        private String Affichet_Id;
        private String Affichet_Name;
        /**
         * Kept as a String in whatever form the response sends; nothing parses it, so sorting or
         * comparing by it is left to callers.
         */
        private String Affichet_Date;
        private String Affichet_Content;
        private String Affichet_UserId;
        private String Affichet_UserName;
        /**
         * Text even where the sample shows 0. Gson reads a JSON number into a String field as its
         * digits, so compare it as the string "0".
         */
        private String DeleteMark;
        private String Affichet_UserGroup;
        private String url;


        /**
         * All accessors pass values straight through; none trims, parses or defaults a value.
         */
        public String getAffichet_Id() {
            return Affichet_Id;
        }

        public void setAffichet_Id(String Affichet_Id) {
            this.Affichet_Id = Affichet_Id;
        }

        public String getAffichet_Name() {
            return Affichet_Name;
        }

        public void setAffichet_Name(String Affichet_Name) {
            this.Affichet_Name = Affichet_Name;
        }

        public String getAffichet_Date() {
            return Affichet_Date;
        }

        public void setAffichet_Date(String Affichet_Date) {
            this.Affichet_Date = Affichet_Date;
        }

        public String getAffichet_Content() {
            return Affichet_Content;
        }

        public void setAffichet_Content(String Affichet_Content) {
            this.Affichet_Content = Affichet_Content;
        }

        public String getAffichet_UserId() {
            return Affichet_UserId;
        }

        public void setAffichet_UserId(String Affichet_UserId) {
            this.Affichet_UserId = Affichet_UserId;
        }

        public String getAffichet_UserName() {
            return Affichet_UserName;
        }

        public void setAffichet_UserName(String Affichet_UserName) {
            this.Affichet_UserName = Affichet_UserName;
        }

        public String getDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(String DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        public String getAffichet_UserGroup() {
            return Affichet_UserGroup;
        }

        public void setAffichet_UserGroup(String Affichet_UserGroup) {
            this.Affichet_UserGroup = Affichet_UserGroup;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * News entry of nineteen String fields. It is distinct from NewsBean.NewslistBean despite
     * sharing the simple name, so code that uses both must qualify the outer class.
     */
    public static class NewslistBean {

        private String N_ID;
        private String N_title;
        /**
         * Field names, including the spelling N_cantent, are the keys matched by name, so renaming
         * a field stops that value from being filled.
         */
        private String N_cantent;
        private String N_date;
        private String N_Author;
        private String N_Source;
        private String N_Number;
        private String N_type;
        private String N_p;
        private String N_pman;
        private String N_fj;
        /**
         * Kept as text, like the DeleteMark of the notice entry.
         */
        private String DeleteMark;
        private String mate;
        private String url;
        private String N_Recommend;
        private String N_browse;
        /**
         * A String here but an int in NewsBean.NewslistBean, so code that handles both types has
         * to convert this one.
         */
        private String imgCount;
        /**
         * N_img and N_imgurl are separate fields with separate accessors; nothing here derives one
         * from the other.
         */
        private String N_img;
        private String N_imgurl;

        /**
         * The accessors below add no logic, and each getter returns null when its key was absent.
         */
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

        public String getN_cantent() {
            return N_cantent;
        }

        public void setN_cantent(String N_cantent) {
            this.N_cantent = N_cantent;
        }

        public String getN_date() {
            return N_date;
        }

        public void setN_date(String N_date) {
            this.N_date = N_date;
        }

        public String getN_Author() {
            return N_Author;
        }

        public void setN_Author(String N_Author) {
            this.N_Author = N_Author;
        }

        public String getN_Source() {
            return N_Source;
        }

        public void setN_Source(String N_Source) {
            this.N_Source = N_Source;
        }

        public String getN_Number() {
            return N_Number;
        }

        public void setN_Number(String N_Number) {
            this.N_Number = N_Number;
        }

        public String getN_type() {
            return N_type;
        }

        public void setN_type(String N_type) {
            this.N_type = N_type;
        }

        public String getN_p() {
            return N_p;
        }

        public void setN_p(String N_p) {
            this.N_p = N_p;
        }

        public String getN_pman() {
            return N_pman;
        }

        public void setN_pman(String N_pman) {
            this.N_pman = N_pman;
        }

        public String getN_fj() {
            return N_fj;
        }

        public void setN_fj(String N_fj) {
            this.N_fj = N_fj;
        }

        public String getDeleteMark() {
            return DeleteMark;
        }

        public void setDeleteMark(String DeleteMark) {
            this.DeleteMark = DeleteMark;
        }

        public String getMate() {
            return mate;
        }

        public void setMate(String mate) {
            this.mate = mate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getN_Recommend() {
            return N_Recommend;
        }

        public void setN_Recommend(String N_Recommend) {
            this.N_Recommend = N_Recommend;
        }

        public String getN_browse() {
            return N_browse;
        }

        public void setN_browse(String N_browse) {
            this.N_browse = N_browse;
        }

        public String getImgCount() {
            return imgCount;
        }

        public void setImgCount(String imgCount) {
            this.imgCount = imgCount;
        }

        public String getN_img() {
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


    }
}
