/*
 * Clips an image view's drawing to a rounded rectangle that covers the whole view. setCornerRadius
 * stores the radius in pixels and invalidates, so the next onDraw rebuilds the clip path from the
 * current size before the normal image drawing runs. A radius of zero or less leaves drawing
 * unclipped.
 */
package com.belvivia.www.pharmacist.common.util.widget.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose drawing is clipped to rounded corners (radius in pixels).
 */
public class RoundedImageView extends AppCompatImageView {

    private float mCornerRadius;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCornerRadius > 0) {
            // The path is reset on every draw so rectangles from earlier frames don't pile up, and
            // it is rebuilt from getWidth/getHeight so a size change after layout is picked up.
            mPath.reset();
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }
}
