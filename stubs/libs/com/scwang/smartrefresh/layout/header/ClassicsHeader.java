// Stand-in for SmartRefreshLayout 1.0.x classic header (com.scwang.smartrefresh.layout.header.ClassicsHeader).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** An arrow and a title line that follows the pull state. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected ImageView mArrowView;
    protected TextView mTitleText;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mArrowView = new ImageView(context);
        mArrowView.setImageResource(android.R.drawable.arrow_down_float);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        addView(mArrowView);
        addView(mTitleText);
        onStateChanged(null, RefreshLayout.STATE_NONE);
    }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        mArrowView.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float dp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        // While refreshing, this stub hides the arrow and shows no progress image, and it has no
        // last-update time line, unlike the library's ClassicsHeader, which shows both.
        mArrowView.setVisibility(state == RefreshLayout.STATE_PULL || state == RefreshLayout.STATE_RELEASE ? VISIBLE : GONE);
        mArrowView.setRotation(state == RefreshLayout.STATE_RELEASE ? 180 : 0);
        switch (state) {
            case RefreshLayout.STATE_RELEASE: mTitleText.setText("释放立即刷新"); break;
            case RefreshLayout.STATE_WORKING: mTitleText.setText("正在刷新..."); break;
            default: mTitleText.setText("下拉可以刷新");
        }
    }
}
