/*
 * Base adapter for CViewHolder rows. It holds a private copy of the data and forwards each
 * position-based bind to the abstract bind with the row's item. onCreateViewHolder is left to
 * subclasses, which choose the holder and layout.
 */
package com.belvivia.www.pharmacist.common.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 配合 CViewHolder 使用的适配器
 */
public abstract class CAdapter<T, VH extends CViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected final List<T> mList;

    public CAdapter(Collection<T> collection) {
        // Copies the collection, so the caller's own list stays separate from the adapter's.
        this.mList = new ArrayList<>(collection);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(VH holder, T bean, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces all items and redraws every row; unlike BaseRecyclerAdapter, returns nothing.
     */
    public void refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        notifyDataSetChanged();
    }
}
