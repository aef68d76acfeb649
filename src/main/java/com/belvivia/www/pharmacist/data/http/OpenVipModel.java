/*
 * Calls the membership, invoice and payment-record endpoints, passing literal action strings to
 * the BaseModel helpers getQuery, getQueryNoLife and postField. Most methods send no parameters.
 * saveInvoice builds a form whose keys depend on the invoice type. savePaySuccess takes a plain
 * Observer rather than an ErrorHandlerSubscriber.
 */
package com.belvivia.www.pharmacist.data.http;

import com.belvivia.www.pharmacist.bean.BaseBean;
import com.belvivia.www.pharmacist.bean.InvoiceList;
import com.belvivia.www.pharmacist.bean.OpenVip;
import com.belvivia.www.pharmacist.bean.OpenVipBean;
import com.belvivia.www.pharmacist.common.rx.subscriber.ErrorHandlerSubscriber;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

public class OpenVipModel<T> extends BaseModel<T> {
    public OpenVipModel(LifecycleProvider<T> lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * 获取预支付订单
     */
    public void getOrder(ErrorHandlerSubscriber<OpenVipBean> subscriber) {
        // Passes null as the map, and so do getOpenVipDesc and queryInvoice.
        getQuery("confirmorder", null, OpenVipBean.class)
                .subscribe(subscriber);
    }

    /**
     * 保存开票信息
     */
    public void saveInvoice(int invoif, String order_no, String Unit_name, String tax_number,
                            String accept_name, String telphone, String province, String city, String area, String address, ErrorHandlerSubscriber<BaseBean> subscriber) {
        // invoice_type and order_no are always sent. With invoif 0 nothing else is added, giving 2
        // keys. With 2, Unit_name and tax_number are added along with the seven address keys,
        // giving 11. Any other value, such as 1, adds only the address keys, giving 9.
        HashMap<String, String> before = new HashMap<>();
        before.put("invoice_type", String.valueOf(invoif));
        before.put("order_no", order_no);
        if (invoif != 0) {
            if (invoif == 2) {
                before.put("Unit_name", Unit_name);
                before.put("tax_number", tax_number);
            }
            before.put("accept_name", accept_name);
            // Whenever address data is included, zip is sent with an empty value.
            before.put("zip", "");
            before.put("telphone", telphone);
            before.put("province", province);
            before.put("city", city);
            before.put("area", area);
            before.put("address", address);
        }
        // Sent with postField, unlike the getQuery calls elsewhere in this class.
        postField("saveinvoice", before, BaseBean.class)
                .subscribe(subscriber);

    }

    /**
     * 获取开通会员介绍
     */
    public void getOpenVipDesc(ErrorHandlerSubscriber<OpenVip> subscriber) {
        getQuery("ApplyMembership", null, OpenVip.class)
                .subscribe(subscriber);
    }

    /**
     * 查询开票信息
     */
    public void queryInvoice(ErrorHandlerSubscriber<InvoiceList> subscriber) {
        getQuery("query_order", null, InvoiceList.class)
                .subscribe(subscriber);
    }

    /**
     * 支付成功之后记录
     */
    public void savePaySuccess(String orderNo, Observer<BaseBean> baseBeanObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);
        // Goes through getQueryNoLife with the order number keyed as order_no.
        getQueryNoLife("savepay", map, BaseBean.class)
                .subscribe(baseBeanObserver);
    }
}
