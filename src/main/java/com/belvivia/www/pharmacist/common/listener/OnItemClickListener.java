/*
 * Callback for a list item click, giving the item and its position.
 */
package com.belvivia.www.pharmacist.common.listener;

/**
 * 列表条目点击
 */
public interface OnItemClickListener<T> {
    void onItemClickListener(T bean, int position);
}
