/*
 * Response wrapper whose body holds the list of InvoiceBean entries; getBody returns that stored
 * list itself, or null if it was never set.
 */
package com.belvivia.www.pharmacist.bean;

import java.util.List;

public class InvoiceList extends BaseBean {

    private List<InvoiceBean> body;

    public List<InvoiceBean> getBody() {
        return body;
    }

    public void setBody(List<InvoiceBean> body) {
        this.body = body;
    }

}
