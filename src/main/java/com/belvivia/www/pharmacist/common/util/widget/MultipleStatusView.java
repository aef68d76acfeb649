/*
 * Switches one container between its content and four status screens: loading, empty, error and no
 * network. On first use, each status view is inflated from its attribute layout, or taken from a
 * caller's layout or view. It is then added at child index 0 and its id is recorded in mOtherIds;
 * later shows reuse it and only change visibility. showViewById shows only the children whose id
 * matches, while showContentView shows every child whose id is not in mOtherIds, so children
 * declared in XML count as content. mViewStatus records the last show call.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;

import java.util.ArrayList;

public class MultipleStatusView extends RelativeLayout {
    /**
     * Values returned by getViewStatus; each show method stores its own.
     */
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private static final String TAG = "MultipleStatusView";

    /**
     * Shared by every instance; fills the parent in both directions.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
    /**
     * The content layout falls back to this, while the status layouts fall back to 0, so
     * showContent can tell that no contentView attribute was given.
     */
    private static final int NULL_RESOURCE_ID = -1;
    /**
     * Ids of the status views added so far; showContentView hides children with these ids.
     */
    private final ArrayList<Integer> mOtherIds = new ArrayList<>();
    private final LayoutInflater mInflater;

    private int mEmptyViewResId;
    private int mErrorViewResId;
    private int mLoadingViewResId;
    private int mNoNetworkViewResId;
    private int mContentViewResId;
    private int mViewStatus;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mContentView;

    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MultipleStatusView, defStyleAttr, 0);
        mEmptyViewResId = ta.getResourceId(R.styleable.MultipleStatusView_emptyView, 0);
        mErrorViewResId = ta.getResourceId(R.styleable.MultipleStatusView_errorView, 0);
        mLoadingViewResId = ta.getResourceId(R.styleable.MultipleStatusView_loadingView, 0);
        mNoNetworkViewResId = ta.getResourceId(R.styleable.MultipleStatusView_noNetworkView, 0);
        mContentViewResId = ta.getResourceId(R.styleable.MultipleStatusView_contentView,
                NULL_RESOURCE_ID);
        ta.recycle();

        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Shows the XML children as content, inflating the contentView layout first if one was
        // set.
        showContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the status views but keeps the content view attached. The next show creates
        // and adds its status view again.
        clear(mEmptyView, mLoadingView, mErrorView, mNoNetworkView);
        mEmptyView = mLoadingView = mErrorView = mNoNetworkView = null;
        if (mOtherIds != null) mOtherIds.clear();
        if (mOnRetryClickListener != null) mOnRetryClickListener = null;
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public final void showEmpty() {
        showEmpty(mEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    public final void showEmpty(@LayoutRes int layoutResId, ViewGroup.LayoutParams params) {
        // The layout id is inflated only when no empty view exists yet; otherwise the cached view
        // is reused and layoutResId is ignored.
        showEmpty(mEmptyView == null ? inflateView(layoutResId) : mEmptyView, params);
    }

    public final void showEmpty(View view, ViewGroup.LayoutParams params) {
        checkNull(view, "Empty view is null.");
        checkNull(params, "Layout params is null.");
        mViewStatus = STATUS_EMPTY;
        // Only the first view is kept, so a later call with a different view still shows the
        // cached one. The retry listener is attached only at creation, so it must be set before
        // the first show to take effect.
        if (mEmptyView == null) {
            mEmptyView = view;
            final View retryView = mEmptyView.findViewById(R.id.empty_retry_view);
            if (mOnRetryClickListener != null && retryView != null) {
                retryView.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mEmptyView.getId());
            // Index 0 places the status view before the existing children.
            addView(mEmptyView, 0, params);
        }
        showViewById(mEmptyView.getId());
    }

    public final void showError() {
        showError(mErrorViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    public final void showError(@LayoutRes int layoutResId, ViewGroup.LayoutParams params) {
        showError(mErrorView == null ? inflateView(layoutResId) : mErrorView, params);
    }

    public final void showError(View view, ViewGroup.LayoutParams params) {
        checkNull(view, "Error view is null.");
        checkNull(params, "Layout params is null.");
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = view;
            final View retryView = mErrorView.findViewById(R.id.error_retry_view);
            if (mOnRetryClickListener != null && retryView != null) {
                retryView.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mErrorView.getId());
            addView(mErrorView, 0, params);
        }
        showViewById(mErrorView.getId());
    }

    public final void showLoading() {
        showLoading(mLoadingViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    public final void showLoading(@LayoutRes int layoutResId, ViewGroup.LayoutParams params) {
        showLoading(mLoadingView == null ? inflateView(layoutResId) : mLoadingView, params);
    }

    public final void showLoading(View view, ViewGroup.LayoutParams params) {
        checkNull(view, "Loading view is null.");
        checkNull(params, "Layout params is null.");
        // Unlike the other status views, no retry view is looked up here.
        mViewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = view;
            mOtherIds.add(mLoadingView.getId());
            addView(mLoadingView, 0, params);
        }
        showViewById(mLoadingView.getId());
    }

    public final void showNoNetwork() {
        showNoNetwork(mNoNetworkViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    public final void showNoNetwork(@LayoutRes int layoutResId, ViewGroup.LayoutParams params) {
        showNoNetwork(mNoNetworkView == null ? inflateView(layoutResId) : mNoNetworkView, params);
    }

    public final void showNoNetwork(View view, ViewGroup.LayoutParams params) {
        checkNull(view, "No network view is null.");
        checkNull(params, "Layout params is null.");
        mViewStatus = STATUS_NO_NETWORK;
        if (mNoNetworkView == null) {
            mNoNetworkView = view;
            final View retryView = mNoNetworkView.findViewById(R.id.no_network_retry_view);
            if (mOnRetryClickListener != null && retryView != null) {
                retryView.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mNoNetworkView.getId());
            addView(mNoNetworkView, 0, params);
        }
        showViewById(mNoNetworkView.getId());
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        // Inflates the contentView layout once; without that attribute, the XML children act as
        // the content.
        if (mContentView == null && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = mInflater.inflate(mContentViewResId, this, false);
            // Inflating against this parent gives the view layout params from its XML, which
            // addView keeps.
            addView(mContentView, 0);
        }
        showContentView();
    }

    public final void showContent(@LayoutRes int layoutResId, ViewGroup.LayoutParams params) {
        showContent(inflateView(layoutResId), params);
    }

    public final void showContent(View view, ViewGroup.LayoutParams params) {
        checkNull(view, "Content view is null.");
        checkNull(params, "Layout params is null.");
        mViewStatus = STATUS_CONTENT;
        // Removes the previous content view first, so repeated calls do not stack content; status
        // views stay attached and are hidden.
        clear(mContentView);
        mContentView = view;
        addView(mContentView, 0, params);
        showViewById(mContentView.getId());
    }

    private View inflateView(int layoutId) {
        // Passing this as parent with attach false builds layout params from the layout root's
        // attributes without adding the view; the caller adds it.
        return mInflater.inflate(layoutId, this, false);
    }

    private void showViewById(int viewId) {
        final int count = getChildCount();
        for (int i = 0, len = count; i < len; i++) {
            View child = getChildAt(i);
            // Only children whose id equals viewId stay visible; for example, with content,
            // loading and empty children, showing empty sets the other two GONE.
            child.setVisibility(child.getId() == viewId ? VISIBLE : GONE);
        }
    }

    private void showContentView() {
        int count = getChildCount();
        for (int index = 0, len = count; index < len; index++) {
            View view = getChildAt(index);
            // The inverse test: every child not registered as a status view is shown, so several
            // XML children can be content at once.
            view.setVisibility(mOtherIds.contains(view.getId()) ? GONE : VISIBLE);
        }
    }

    private void checkNull(Object view, String message) {
        if (view == null) {
            throw new NullPointerException(message);
        }
    }

    private void clear(View... views) {
        // removeView errors are printed and swallowed so that detaching carries on.
        if (views == null) return;
        try {
            for (View v : views) {
                if (v != null) {
                    removeView(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showCommonEmpty(@DrawableRes int iconId, @StringRes int stringRes, @StringRes int textRes, View.OnClickListener listener) {
          // Icon, message and button are set only when the empty view is first created; later
          // calls just show the cached view with its earlier content.
          if (mEmptyView==null) {
              showEmpty();
              // These lookups expect the empty layout to contain iv_bg_empty, tv_empty_msg and an
              // empty_retry_view Button.
              mEmptyView.findViewById(R.id.iv_bg_empty).setBackgroundResource(iconId);
              TextView textView = mEmptyView.findViewById(R.id.tv_empty_msg);
              textView.setText(stringRes);
              Button button = mEmptyView.findViewById(R.id.empty_retry_view);
              // A null listener hides the button and textRes is never read; the two-argument
              // overload relies on this by passing -1 with null.
              if (listener!=null){
                  button.setVisibility(VISIBLE);
                  button.setText(textRes);
                  // Replaces any retry listener that showEmpty attached.
                  button.setOnClickListener(listener);
              }else {
                  button.setVisibility(GONE);
              }

          }else {
              showEmpty();
          }
    }

    public void showCommonEmpty(@DrawableRes int iconId, @StringRes int stringRes) {
            showCommonEmpty(iconId,stringRes,-1,null);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public View getNoNetworkView() {
        return mNoNetworkView;
    }

    public View getContentView() {
        return mContentView;
    }

}
