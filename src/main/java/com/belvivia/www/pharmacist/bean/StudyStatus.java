/*
 * Study-status response holding two int flags and a url on top of BaseBean; isReg and isSelf read
 * the flags as booleans.
 */
package com.belvivia.www.pharmacist.bean;

public class StudyStatus extends BaseBean {

    /**
     * is_reg : 0
     * is_self : 0
     */

    private int is_reg;
    private int is_self;
    private String url;

    public int getIs_reg() {
        return is_reg;
    }

    public void setIs_reg(int is_reg) {
        this.is_reg = is_reg;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only when is_reg is exactly 1. The values 0, any other number, or a missing key (which
     * leaves 0) all give false, and isSelf follows the same rule.
     */
    public boolean isReg() {
        return is_reg == 1;
    }

    public boolean isSelf() {
        return is_self==1;
    }

}
