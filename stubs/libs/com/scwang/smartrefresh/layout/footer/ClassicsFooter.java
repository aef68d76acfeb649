// Stand-in for SmartRefreshLayout 1.0.x classic footer (com.scwang.smartrefresh.layout.footer.ClassicsFooter).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** A progress wheel and a title line that follows the load-more state. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    protected ProgressBar mProgressView;
    protected TextView mTitleText;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        addView(mProgressView);
        addView(mTitleText);
        onStateChanged(null, RefreshLayout.STATE_NONE);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        mProgressView.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    public ClassicsFooter setAccentColorId(int colorId) {
        // Only the title text takes the colour in this stub, whereas the library's ClassicsFooter
        // also tints its arrow and progress drawables with the accent colour.
        mTitleText.setTextColor(getResources().getColor(colorId));
        return this;
    }

    public ClassicsFooter setTextSizeTitle(int unit, float size) {
        mTitleText.setTextSize(unit, size);
        return this;
    }

    /** Kept for the API; this stand-in shows no "done" text to time. */
    public ClassicsFooter setFinishDuration(int delay) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        mProgressView.setVisibility(state == RefreshLayout.STATE_WORKING ? VISIBLE : GONE);
        switch (state) {
            case RefreshLayout.STATE_RELEASE: mTitleText.setText("释放立即加载"); break;
            case RefreshLayout.STATE_WORKING: mTitleText.setText("正在加载..."); break;
            case RefreshLayout.STATE_NO_MORE: mTitleText.setText("全部加载完成"); break;
            default: mTitleText.setText("上拉加载更多");
        }
    }
}
