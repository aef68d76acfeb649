/*
 * Builds the fixed option lists for the job-search screens, covering benefits, education level and
 * years of experience, as TagBean labels. Each getter creates a fresh ArrayList on every call, so
 * a caller can change or mark its copy without affecting other callers.
 */
package com.belvivia.www.pharmacist.common;

import com.belvivia.www.pharmacist.bean.TagBean;

import java.util.ArrayList;

/**
 * 文件描述：常用列表
 */
public class ConstantsList {


    /**
     * 找工作 - 福利
     */
    public static ArrayList<TagBean> getFuli() {
        // Insertion order is kept, so list positions stay the same from call to call.
        ArrayList<TagBean> fuliList = new ArrayList<>();
        fuliList.add(new TagBean("五险"));
        fuliList.add(new TagBean("五险一金"));
        fuliList.add(new TagBean("包吃"));
        fuliList.add(new TagBean("包住"));
        fuliList.add(new TagBean("周末双休"));
        fuliList.add(new TagBean("年底双薪"));
        fuliList.add(new TagBean("绩效提成"));
        fuliList.add(new TagBean("房补"));
        fuliList.add(new TagBean("话补"));
        fuliList.add(new TagBean("交通补助"));
        fuliList.add(new TagBean("餐补"));
        fuliList.add(new TagBean("加班补助"));
        fuliList.add(new TagBean("免费培训"));
        fuliList.add(new TagBean("环境好"));
        fuliList.add(new TagBean("班车接送"));
        fuliList.add(new TagBean("公司旅游"));
        return fuliList;
    }



    /**
     * 找工作 - 学历
     */
    public static ArrayList<TagBean> getXueli() {
        ArrayList<TagBean> xuelis = new ArrayList<>();
        // The no-limit option comes first, at index 0, both in this list and in the
        // work-experience list.
        xuelis.add(new TagBean("不限"));
        xuelis.add(new TagBean("高中"));
        xuelis.add(new TagBean("技校"));
        xuelis.add(new TagBean("中专"));
        xuelis.add(new TagBean("大专"));
        xuelis.add(new TagBean("本科"));
        xuelis.add(new TagBean("硕士"));
        xuelis.add(new TagBean("博士"));
        return xuelis;
    }

    /**
     * 找工作 - 工作经验
     */
    public static ArrayList<TagBean> getWorkYears() {
        // Year ranges are stored as plain text labels, so nothing here parses or checks their
        // bounds.
        ArrayList<TagBean> workYears = new ArrayList<>();
        workYears.add(new TagBean("不限"));
        workYears.add(new TagBean("1年以下"));
        workYears.add(new TagBean("1-2年"));
        workYears.add(new TagBean("3-5年"));
        workYears.add(new TagBean("6-7年"));
        workYears.add(new TagBean("8-10年"));
        workYears.add(new TagBean("10年以上"));
        return workYears;

    }


}
