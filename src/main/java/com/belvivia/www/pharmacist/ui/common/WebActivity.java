/*
 * Web page viewer. start packs a URL, a title and a file flag into the intent, and init turns them
 * into the address loaded by the progress web view, routing files through an online document
 * viewer. Link navigation goes to IntentUtil.webIntercept. The page's own title fills the title
 * bar only when none was passed in. The back button first tries to go back in the page history
 * before it closes the screen.
 */
package com.belvivia.www.pharmacist.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.IntentUtil;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;
import com.belvivia.www.pharmacist.ui.base.BaseActivity;
import com.orhanobut.logger.Logger;

public class WebActivity extends BaseActivity {
    WebView webView;
    private String url;
    @BindView(R.id.webView)
    WebViewProgress mPbWeb;
    @BindView(R.id.title_back)
    View mTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    private String mTitle;

    public static void start(Context context, String url,String title,boolean isFile) {
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isFile", isFile);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.web_view;
    }



    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a "url" extra none of this runs, and url is still null when it is loaded
            // below.
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
                if (bundle.containsKey("title")){
                   mTitle = bundle.getString("title");
                   if (!TextUtils.isEmpty(mTitle)){
                       setTitle(mTitle);
                   }
                }
                // A missing flag counts as false; for a file the original URL becomes the src
                // value of the viewer address.
                boolean isFile = bundle.getBoolean("isFile", false);
                if (isFile){
                    // office documents are shown through the online viewer
                    url = "https://view.officeapps.live.com/op/view.aspx?src="+url;
                }
            }
        }


        webView = mPbWeb.getWebView();
        mPbWeb.setListener(new WebViewProgress.OnPbWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return IntentUtil.webIntercept(WebActivity.this, url);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                    // A title passed in the intent wins; the page title is shown only while mTitle
                    // is empty.
                    if (!TextUtils.isEmpty(title)&&TextUtils.isEmpty(mTitle)) {
                        mTvTitle.setText(title);
                    }
            }

            @Override
            public void onBackUrl(String url) {

            }
        });
        Logger.e(url);
        mPbWeb.loadUrl(url);

        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When goBack reports false, the activity finishes instead.
                if (!mPbWeb.goBack()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before super.onDestroy, because unbinding there sets mPbWeb to
        // null; the check skips a field that is already null.
        if (mPbWeb != null) {
            mPbWeb.destroyWebView();
        }
        super.onDestroy();
    }
}
