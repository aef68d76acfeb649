/*
 * A ViewPager whose interception step always declines, so a drag that starts over a child that
 * handles touches stays with that child instead of becoming a page swipe.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NSVPager extends ViewPager {
    public NSVPager(Context context) {
        super(context);
    }

    public NSVPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Never intercepts touches, so swiping between pages is disabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
