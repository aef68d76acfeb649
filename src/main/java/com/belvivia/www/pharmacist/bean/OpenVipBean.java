/*
 * Response carrying a single InvoiceBean under order, on top of BaseBean.
 */
package com.belvivia.www.pharmacist.bean;

import java.io.Serializable;

public class OpenVipBean extends BaseBean implements Serializable {
    public InvoiceBean order;

}
