/*
 * Requests payment data for one order from two endpoints, each sending the order number as
 * order_no and passing the result to the caller's subscriber.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.common.pay.PayOrderBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class PayModel<E> extends BaseModel<E> {
    public PayModel(LifecycleProvider<E> lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void getAlipay(String OrderNo, ErrorHandlerSubscriber<String> alipaySubscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", OrderNo);
        // Uses the two-argument getQuery with no bean class, and the subscriber is typed String,
        // whereas getWxpay parses its reply into PayOrderBean.
        getQuery("getalipay", params)
                .subscribe(alipaySubscriber);
    }

    public void getWxpay(String OrderNo, ErrorHandlerSubscriber<PayOrderBean> wxPaySubscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", OrderNo);
        getQuery("getweixinpay", params, PayOrderBean.class)
                .subscribe(wxPaySubscriber);
    }
}
