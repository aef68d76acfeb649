/*
 * Order record with its invoice title, tax number and delivery address, plus payment, delivery and
 * logistics details. Being Serializable, a whole instance can be copied into an Intent and rebuilt
 * on the other side. Only the invoice and address fields and telphone have setters, so those are
 * the parts that can be edited on an instance before it is passed on. With no serialVersionUID
 * declared, the stream id is computed from the class shape, so adding, removing or renaming
 * members changes it.
 */
package com.belvivia.www.pharmacist.bean;

import java.io.Serializable;

/**
 * 会员订单及其开票信息。Serializable，随 Intent 传递。
 */
public class InvoiceBean implements Serializable {

    /**
     * Nothing in this class assigns the getter-only fields, so they keep the value the instance
     * was built or deserialized with, or null.
     */
    private String Order_ID;
    private String Order_Together;
    private String Product_Name;
    private String pro_name;
    private String End_time;
    private String Order_UserName;
    private String telphone;
    private String mobile;
    /**
     * int fields read as 0 when no value was ever set.
     */
    private int Order_Complete;
    /**
     * Has a setter, so the invoice kind can be changed on an existing order; the meaning of each
     * value is not defined here.
     */
    private int invoice_type;
    /**
     * Unit_name through accept_name all have setters, so the invoice title, tax number and address
     * can be rewritten in place.
     */
    private String Unit_name;
    private String tax_number;
    private String province;
    private String city;
    private String area;
    private String address;
    private String accept_name;
    /**
     * Dates are plain strings, kept exactly as received and never parsed here.
     */
    private String Pay_Date;
    private String Order_Date;
    private String delivery_status;
    private String logistics_number;
    private String logistics_company;

    public String getOrder_ID() {
        return Order_ID;
    }

    public String getOrder_Together() {
        return Order_Together;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getEnd_time() {
        return End_time;
    }

    public String getOrder_UserName() {
        return Order_UserName;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrder_Complete() {
        return Order_Complete;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getUnit_name() {
        return Unit_name;
    }

    public void setUnit_name(String Unit_name) {
        this.Unit_name = Unit_name;
    }

    public String getTax_number() {
        return tax_number;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public String getPay_Date() {
        return Pay_Date;
    }

    public String getOrder_Date() {
        return Order_Date;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public String getLogistics_company() {
        return logistics_company;
    }
}
