/*
 * ViewHolder for BaseRecyclerAdapter. It forwards row clicks to an AdapterView listener and sets
 * text by view id.
 */
package com.belvivia.www.pharmacist.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * BaseRecyclerAdapter 的 ViewHolder
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        // The click handler is only registered when a listener exists, so onClick never runs with
        // a null mListener.
        if (listener != null) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // getAdapterPosition is -1 while the row is being removed or rebound, so such clicks are
        // dropped.
        if (position >= 0) {
            // No AdapterView exists here, so the parent argument is null.
            mListener.onItemClick(null, v, position, getItemId());
        }
    }

    public SmartViewHolder text(int id, CharSequence sequence) {
        View view = itemView.findViewById(id);
        // A missing id or a non-TextView is skipped silently rather than throwing.
        if (view instanceof TextView) {
            ((TextView) view).setText(sequence);
        }
        return this;
    }
}
