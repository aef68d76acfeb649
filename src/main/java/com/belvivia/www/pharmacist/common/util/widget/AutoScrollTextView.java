/*
 * A ViewFlipper holding one single-line TextView per adapter item. It swaps lines by sliding the
 * current one up and out while the next slides up from below. setAdapter rebuilds all children.
 * startAutoScroll begins flipping only when there are at least two lines. Clicks report the tapped
 * line's position together with the adapter current at click time.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belvivia.www.pharmacist.R;

/**
 * Vertical ticker: one line per adapter item, scrolling up to the next line every few seconds.
 */
public class AutoScrollTextView extends ViewFlipper {

    private TextViewGroupBaseAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Advances every 3000 ms, and the 500 ms slide from slide() plays at the start of each
        // advance.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. In goes from 1 (one height below) to 0, and
     * out from 0 to -1 (one height above), so both lines move upward together.
     */
    private Animation slide(float fromY, float toY) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(500);
        return anim;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, TextViewGroupBaseAdapter adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAdapter(TextViewGroupBaseAdapter adapter) {
        // Flipping stays stopped after this call, so startAutoScroll must be called again to
        // resume.
        stopFlipping();
        removeAllViews();
        mAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(adapter.getText(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(14);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_22));
            // A disabled TextView does not deliver clicks, so an item with getEnabled false never
            // reaches the listener.
            textView.setEnabled(adapter.getEnabled(i));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mAdapter);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startAutoScroll() {
        // With zero or one child there is nothing to flip to, so flipping is not started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopAutoScroll() {
        stopFlipping();
    }
}
