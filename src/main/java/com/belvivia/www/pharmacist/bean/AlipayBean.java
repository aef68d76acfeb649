/*
 * Response type that adds nothing, so it carries only what BaseBean holds.
 */
package com.belvivia.www.pharmacist.bean;

public class AlipayBean extends BaseBean {
}
