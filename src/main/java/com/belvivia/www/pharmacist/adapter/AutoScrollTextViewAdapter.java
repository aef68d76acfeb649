/*
 * Feeds a plain list of strings to a text-view group, reading the count, the text and the item
 * straight from that list and enabling every position.
 */
package com.belvivia.www.pharmacist.adapter;

import com.belvivia.www.pharmacist.common.util.widget.TextViewGroupBaseAdapter;

import java.util.ArrayList;

public class AutoScrollTextViewAdapter extends TextViewGroupBaseAdapter<String> {
    public AutoScrollTextViewAdapter(ArrayList<String> list) {
        super(list);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getText and getItem index the list directly, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public String getText(int position) {
        return list.get(position);
    }

    @Override
    public Boolean getEnabled(int position) {
        return true;
    }


    @Override
    public String getItem(int position) {
        return list.get(position);
    }

}
