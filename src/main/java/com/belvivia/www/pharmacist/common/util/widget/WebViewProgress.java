/*
 * Puts a full-size WebView under a 3dp horizontal ProgressBar. The WebChromeClient drives the bar:
 * it is visible below 100 and hidden at 100. Link loads, page titles and back steps go to the
 * optional OnPbWebViewListener. destroyWebView stops, detaches and destroys the WebView, so the
 * view should not be used after it.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belvivia.www.pharmacist.common.util.DensityUtil;

/**
 * A WebView with a thin loading progress bar on top of it.
 */
public class WebViewProgress extends FrameLayout {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private OnPbWebViewListener mListener;

    public WebViewProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new WebView(context);
        // Added first, so the later-added bar is drawn above it.
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // FrameLayout puts children without gravity at the top-left, so the bar sits on the top
        // edge.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 3)));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With wide viewport and overview mode, pages wider than the screen are zoomed out to fit
        // its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no listener this returns false, so the WebView loads every link itself.
                return mListener != null && mListener.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // At progress 35 the bar is about a third full; at 100 it is gone until the next
                // load reports less than 100.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mListener != null) {
                    mListener.onReceivedTitle(view, title);
                }
            }
        });
    }

    public interface OnPbWebViewListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onReceivedTitle(WebView view, String title);

        void onBackUrl(String url);
    }

    public void setListener(OnPbWebViewListener listener) {
        mListener = listener;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Goes one page back; false when there is no history left.
     */
    public boolean goBack() {
        if (!mWebView.canGoBack()) {
            return false;
        }
        // The list is copied before goBack so its current index is still the page being left. The
        // page returned to is at one below, for example B when history A, B, C is at C. canGoBack
        // ensures that index is at least 0.
        WebBackForwardList list = mWebView.copyBackForwardList();
        mWebView.goBack();
        if (mListener != null) {
            mListener.onBackUrl(list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl());
        }
        return true;
    }

    public void destroyWebView() {
        mWebView.stopLoading();
        // WebView.destroy is meant for a view already removed from the hierarchy, hence removeView
        // comes first.
        removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
