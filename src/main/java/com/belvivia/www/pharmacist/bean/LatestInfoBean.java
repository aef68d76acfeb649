/*
 * Plain pair of an int type and a name; unlike its siblings it does not extend BaseBean.
 */
package com.belvivia.www.pharmacist.bean;

public class LatestInfoBean {

    public int type;
    public String name;
}
