/*
 * Converts the dp value to pixels once. It gives every item that much space below, and the item at
 * adapter position 0 the same space above, so neighbouring items are one gap apart, not two.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvivia.www.pharmacist.common.util.DensityUtil;

/**
 * Empty space of the given dp above the first item and below every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(Context context, int dp) {
        mSpace = DensityUtil.dip2px(context, dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mSpace;
        // A view being removed reports NO_POSITION (-1), so it gets only the bottom space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
    }
}
