/*
 * Holds VIP state as two int flags and a year string on top of BaseBean; isVip and isExpire return
 * true only when their flag equals 1, so 0, 2 or any other number reads as false.
 */
package com.belvivia.www.pharmacist.bean;

public class VipStatus extends BaseBean {

    private int vip;
    private int expire;
    private String year;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isVip() {
        return vip == 1;
    }

    public boolean isExpire() {
        return expire == 1;
    }

}
