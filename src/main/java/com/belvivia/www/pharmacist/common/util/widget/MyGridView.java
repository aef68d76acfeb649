/*
 * A GridView that measures itself tall enough to show every row, for use inside a scrolling parent
 * where it should not scroll on its own.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so all rows show inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec uses Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the
        // top two bits, so this is the largest size it can carry; with AT_MOST the grid takes its
        // full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
