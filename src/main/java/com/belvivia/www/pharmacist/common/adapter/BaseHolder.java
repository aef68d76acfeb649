/*
 * ViewHolder for BaseQuickAdapter lists that adds one chainable setter taking a color resource
 * rather than a resolved color.
 */
package com.belvivia.www.pharmacist.common.adapter;

import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseQuickAdapter 的 ViewHolder, 可用颜色资源设置文字颜色
 */
public class BaseHolder extends BaseViewHolder {

    public BaseHolder(View view) {
        super(view);
    }

    /**
     * Resolves the color against the view's own context and returns this for chaining. The id must
     * name a TextView or subclass, otherwise the cast in the assignment throws ClassCastException.
     */
    public BaseHolder setTextColorResId(@IdRes int viewId, @ColorRes int colorId) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        return this;
    }
}
