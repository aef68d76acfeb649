// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by any
// registry. A FrameLayout around one content child, with a header above it and a footer below it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import android.support.v4.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Pulling the content down past the header height (or autoRefresh()) calls onRefresh; pulling it up past the
 * footer height, scrolling it to its end while auto load-more is on (or autoLoadmore()) calls onLoadmore,
 * as long as load-more is enabled and not finished with no more data. As in 1.0.x, load-more is off until
 * setEnableLoadmore(true) or until a load-more listener is set without a manual setEnableLoadmore call,
 * and finishRefresh() does not reset the no-more-data state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private boolean mEnableRefresh = true, mEnableLoadmore, mManualLoadmore, mEnableAutoLoadmore = true;
    private boolean mRefreshing, mLoading, mLoadmoreFinished;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadmoreListener mLoadmoreListener;
    private int mHeaderHeight, mFooterHeight, mOffset, mDragMode, mTouchSlop;
    private float mDownY;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View v = findScrollable();
            if (mEnableAutoLoadmore && isShown() && v != null && v.canScrollVertically(-1) && !v.canScrollVertically(1)) autoLoadmore();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) mFooter = (RefreshFooter) child;
            else if (mContent == null) mContent = child;
        }
        if (mHeader == null) {
            mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader.getView());
        }
        if (mFooter == null) {
            mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter.getView());
        }
        mHeader.getView().setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        mFooter.getView().setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        setOffset(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Each offset change here is applied at once, so the header, content and footer jump into
     * place, whereas the library's SmartRefreshLayout animates its rebounds and its auto refresh.
     */
    private void setOffset(int offset) {
        mOffset = offset;
        if (mContent != null) mContent.setTranslationY(offset);
        if (mHeader != null) mHeader.getView().setTranslationY(offset - mHeaderHeight);
        if (mFooter != null) mFooter.getView().setTranslationY(mFooterHeight + offset);
    }

    /** The view that really scrolls: the content itself or its first scrolling descendant. */
    private View findScrollable() {
        return mContent == null ? null : findScrollable(mContent);
    }

    private static View findScrollable(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() != VISIBLE) continue;
                View found = findScrollable(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean isIdle() {
        return !mRefreshing && !mLoading;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mLoadmoreFinished;
    }

    /** Starts a drag when the move is past the slop and the content is at that edge. */
    private boolean startDrag(float dy) {
        View v = findScrollable();
        if (v == null) v = mContent;
        if (!isIdle() || v == null) return false;
        if (dy > mTouchSlop && mEnableRefresh && !v.canScrollVertically(-1)) mDragMode = 1;
        else if (dy < -mTouchSlop && canLoadmore() && !v.canScrollVertically(1)) mDragMode = -1;
        return mDragMode != 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragMode = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragMode == 0 && startDrag(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0 && !startDrag(dy)) return true;
                if (mDragMode > 0) {
                    // The offset is a straight half of the finger travel here, while the library's
                    // SmartRefreshLayout damps the drag along a curve, so reaching the release
                    // state takes a different pull distance.
                    setOffset((int) Math.max(0, dy / 2));
                    mHeader.onStateChanged(this, mOffset >= mHeaderHeight ? STATE_RELEASE : STATE_PULL);
                } else {
                    setOffset((int) Math.min(0, dy / 2));
                    mFooter.onStateChanged(this, -mOffset >= mFooterHeight ? STATE_RELEASE : STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mDragMode;
                mDragMode = 0;
                if (mode > 0 && mOffset >= mHeaderHeight && autoRefresh()) return true;
                if (mode < 0 && -mOffset >= mFooterHeight && autoLoadmore()) return true;
                if (isIdle()) {
                    setOffset(0);
                    mHeader.onStateChanged(this, STATE_NONE);
                    mFooter.onStateChanged(this, mLoadmoreFinished ? STATE_NO_MORE : STATE_NONE);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Shows the header and calls onRefresh, if refresh is enabled and nothing is running. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || !isIdle()) return false;
        mRefreshing = true;
        setOffset(mHeaderHeight);
        mHeader.onStateChanged(this, STATE_WORKING);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishRefresh();
                }
            }, 3000);
        }
        return true;
    }

    /** Shows the footer and calls onLoadmore, if load-more is enabled, not finished and nothing is running. */
    @Override
    public boolean autoLoadmore() {
        if (!canLoadmore() || !isIdle()) return false;
        mLoading = true;
        setOffset(-mFooterHeight);
        mFooter.onStateChanged(this, STATE_WORKING);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishLoadmore();
                }
            }, 2000);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            setOffset(0);
            mHeader.onStateChanged(this, STATE_NONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mLoading) {
            mLoading = false;
            setOffset(0);
        }
        if (mFooter != null) mFooter.onStateChanged(this, mLoadmoreFinished ? STATE_NO_MORE : STATE_NONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        mLoadmoreFinished = true;
        return finishLoadmore();
    }

    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mFooter != null) mFooter.onStateChanged(this, finished ? STATE_NO_MORE : STATE_NONE);
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    /** Kept for the API; this stand-in has no fling bounce. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || (!mManualLoadmore && listener != null);
        return this;
    }
}
