/*
 * ViewHolder whose subclasses declare ButterKnife-bound views and keep the item and position they
 * show.
 */
package com.belvivia.www.pharmacist.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 用 ButterKnife 绑定控件的 ViewHolder, 保存当前数据和位置
 */
public class CViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;
    protected int mPosition;

    public CViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor makes annotated view fields ready before any bind call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * CAdapter does not call setData or setPosition, so a subclass bind must set them itself.
     */
    public void setData(T data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
