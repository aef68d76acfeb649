package com.belvivia.www.pharmacist.common.util.widget;

import java.util.ArrayList;

/**
 * Data source for AutoScrollTextView: one line of text per position.
 */
public abstract class TextViewGroupBaseAdapter<T> {

    protected ArrayList<T> list;

    public TextViewGroupBaseAdapter(ArrayList<T> list) {
        this.list = list;
    }

    public abstract int getCount();

    public abstract String getText(int position);

    public abstract Boolean getEnabled(int position);

    public abstract T getItem(int position);
}
