/*
 * Wires an OpenVipActivity to its layout as a ButterKnife Unbinder. The constructor looks up the
 * web view and two text buttons under a root view and stores them in the activity's fields. Clicks
 * on both buttons go to the activity's single onViewClicked, which tells them apart by view id.
 * The clicked views are also kept here so that unbind, which may run only once, can detach the
 * listeners and null the activity's fields.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.WebViewProgress;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View btnOpenView;

  private View tvBtnView;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // With no root given, lookups search the whole window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebViewProgress.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", TextView.class);
    // Kept only so unbind can remove this listener later.
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_btn, "field 'mTvRight'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBtnOpen = null;
    target.mTvRight = null;

    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
