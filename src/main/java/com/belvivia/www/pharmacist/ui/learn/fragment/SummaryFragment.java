/*
 * Shows a web page in a WebViewProgress, loads the URL passed to instance when init runs, and
 * destroys the web view in onDestroy.
 */
package com.belvivia.www.pharmacist.ui.learn.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.ui.base.BaseFragment;

public class SummaryFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebViewProgress mWebView;

    public static SummaryFragment instance(String url) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_summary;
    }

    @Override
    protected void init() {
        if (getArguments() != null)
            mWebView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onDestroy() {
        // mWebView is null whenever it was never bound or has since been cleared. destroyWebView
        // runs before super.onDestroy.
        if (mWebView != null)
            mWebView.destroyWebView();
        super.onDestroy();
    }
}
