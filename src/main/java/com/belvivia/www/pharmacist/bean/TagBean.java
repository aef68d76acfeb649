/*
 * Selectable label with an optional id. isSelected starts false and is changed directly through
 * the public field.
 */
package com.belvivia.www.pharmacist.bean;

/**
 * 选项标签，tag 为显示文字，isSelected 记录多选状态。
 */
public class TagBean {

    public String id;
    public String tag;
    public boolean isSelected;

    public TagBean(String tag) {
        this.tag = tag;
    }

    public TagBean(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}
