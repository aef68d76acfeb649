/*
 * Reserves a 1px strip under each item and paints it in R.color.color_ee, from the RecyclerView's
 * left padding to its right padding. The offset and the drawn height both use mSize, so the line
 * exactly fills the reserved gap.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvivia.www.pharmacist.R;

/**
 * A 1px divider below every item of a vertical list.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Raw pixels, not dp, so the line is one device pixel on every screen density.
     */
    private final int mSize = 1;

    public RecyclerItemDecoration(Context context, int orientation) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_ee));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only a bottom offset, so there is no line above the first item.
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn just for rows currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mSize, mPaint);
        }
    }
}
