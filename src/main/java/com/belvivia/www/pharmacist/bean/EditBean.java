/*
 * Holds eighteen private String fields on top of BaseBean, each reached through a plain getter and
 * setter. None of the accessors validates, converts or defaults a value, so any field that was
 * never set reads back as null.
 */
package com.belvivia.www.pharmacist.bean;

public class EditBean extends BaseBean {

    /**
     * No field is a number, date or boolean type. Every value stays text as received, and callers
     * convert what they need.
     */
    private String user_id;
    private String faceImg;
    /**
     * Capitalised unlike its neighbours. A name-based mapping such as Gson's default must see the
     * key spelled User_Name with this exact casing, or the field stays null.
     */
    private String User_Name;
    private String sex;
    private String edu;
    private String eduprof;
    private String mingzu;
    private String byxx;
    private String zzdate;
    private String zznumber;
    private String zztype;
    private String zylx;
    private String zyfw;
    private String zycity;
    private String zzmm;
    private String tel;
    private String addr;
    private String yzbm;


    /**
     * Getters return the stored reference as is, so a missing value surfaces to the caller as null
     * rather than an empty string.
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters accept any value, null included, and overwrite the field without checks.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getEduprof() {
        return eduprof;
    }

    public void setEduprof(String eduprof) {
        this.eduprof = eduprof;
    }

    public String getMingzu() {
        return mingzu;
    }

    public void setMingzu(String mingzu) {
        this.mingzu = mingzu;
    }

    public String getByxx() {
        return byxx;
    }

    public void setByxx(String byxx) {
        this.byxx = byxx;
    }

    public String getZzdate() {
        return zzdate;
    }

    public void setZzdate(String zzdate) {
        this.zzdate = zzdate;
    }

    public String getZznumber() {
        return zznumber;
    }

    public void setZznumber(String zznumber) {
        this.zznumber = zznumber;
    }

    public String getZztype() {
        return zztype;
    }

    public void setZztype(String zztype) {
        this.zztype = zztype;
    }

    public String getZylx() {
        return zylx;
    }

    public void setZylx(String zylx) {
        this.zylx = zylx;
    }

    public String getZyfw() {
        return zyfw;
    }

    public void setZyfw(String zyfw) {
        this.zyfw = zyfw;
    }

    public String getZycity() {
        return zycity;
    }

    public void setZycity(String zycity) {
        this.zycity = zycity;
    }

    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }
}
