/*
 * Adapter for lists where every row uses the same layout. The adapter owns a private copy of the
 * data and inflates each row into a SmartViewHolder carrying the optional click listener.
 * Android's position-based bind is forwarded to the abstract bind with the row's model, so
 * subclasses only fill views. Data changes go through refresh, which swaps the whole contents and
 * redraws every row.
 */
package com.belvivia.www.pharmacist.common.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单一布局的通用 RecyclerView 适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    /**
     * One layout for all rows, so no view types are used.
     */
    private final int mLayoutId;
    /**
     * The reference is fixed; only its contents change, through refresh or by subclasses.
     */
    protected final List<T> mList;
    private AdapterView.OnItemClickListener mListener;

    public BaseRecyclerAdapter(Collection<T> collection, @LayoutRes int layoutId) {
        // With a null listener, SmartViewHolder never registers a click handler, so rows are not
        // clickable.
        this(collection, layoutId, null);
    }

    public BaseRecyclerAdapter(Collection<T> collection, @LayoutRes int layoutId, AdapterView.OnItemClickListener listener) {
        // Copies the collection, so later changes to the caller's collection do not reach the
        // adapter until refresh is called.
        this.mList = new ArrayList<>(collection);
        this.mLayoutId = layoutId;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row the right layout params.
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        // Position indexes straight into mList, so the list must not change without a notify call.
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills in place, then redraws all rows; returns this for chaining.
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    /**
     * For callers that changed mList directly and need the rows redrawn.
     */
    public void notifyListDataSetChanged() {
        notifyDataSetChanged();
    }
}
