/*
 * Binds and releases WebActivity's views. The constructors resolve the back control as a plain
 * View and the web view and title as their exact types, searching the window's decor view or a
 * given view, and fail on a missing or mistyped id. unbind nulls all three fields.
 */
package com.belvivia.www.pharmacist.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack'");
    target.mPbWeb = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mPbWeb'", WebViewProgress.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Calling unbind twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mPbWeb = null;
    target.mTvTitle = null;
  }
}
