/*
 * List item for a resume card. All seven string values are passed once to the constructor. There
 * are no setters, so the values are only read afterwards.
 */
package com.belvivia.www.pharmacist.bean.job;

/**
 * 简历列表项
 */
public class ResumeBean {

    private String img;
    private String name;
    private String sex;
    private String address;
    private String years;
    private String xueli;
    private String status;

    /**
     * Every parameter is a String, so swapped arguments still compile; keep the order img, name,
     * sex, address, years, xueli, status.
     */
    public ResumeBean(String img, String name, String sex, String address, String years, String xueli, String status) {
        this.img = img;
        this.name = name;
        this.sex = sex;
        this.address = address;
        this.years = years;
        this.xueli = xueli;
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getYears() {
        return years;
    }

    public String getXueli() {
        return xueli;
    }

    public String getStatus() {
        return status;
    }
}
