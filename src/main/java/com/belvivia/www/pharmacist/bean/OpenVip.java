package com.belvivia.www.pharmacist.bean;

/**
 * 申请会员协议
 */
public class OpenVip extends BaseBean {

}
