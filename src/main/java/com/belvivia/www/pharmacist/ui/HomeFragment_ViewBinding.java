/*
 * Wires a home screen fragment to its layout. The constructor finds each required view in the
 * source view and stores it in the fragment's fields. It also attaches a debounced click listener
 * to nine views, and every listener forwards the clicked view to the fragment's onViewClicked.
 * unbind reverses all of this exactly once: it nulls the fragment's fields, then detaches each
 * listener through the view references this object kept.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.AutoScrollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clicked views are kept here so that unbind can still remove their listeners after the
   * fragment's fields are nulled. Five of them are never stored on the fragment, so this is the
   * only reference to them.
   */
  private View tvApplyVipView;

  private View tvRecruitView;

  private View tvAskView;

  private View textSwitcherView;

  private View tvXhdtView;

  private View tvVipFcView;

  private View tvZcfgView;

  private View tvBszlView;

  private View tvDzjkView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one step.
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", Banner.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_vip, "field 'mTvApplyVip' and method 'onViewClicked'");
    target.mTvApplyVip = Utils.castView(view, R.id.tv_apply_vip, "field 'mTvApplyVip'", TextView.class);
    tvApplyVipView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's re-enable
    // runs on the main thread. Its enabled flag is shared by all instances, so a near-simultaneous
    // tap on a different view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit, "field 'mTvRecruit' and method 'onViewClicked'");
    target.mTvRecruit = Utils.castView(view, R.id.tv_recruit, "field 'mTvRecruit'", TextView.class);
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'mTvAsk' and method 'onViewClicked'");
    target.mTvAsk = Utils.castView(view, R.id.tv_ask, "field 'mTvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_switcher, "field 'mTextSwitcher' and method 'onViewClicked'");
    target.mTextSwitcher = Utils.castView(view, R.id.text_switcher, "field 'mTextSwitcher'", AutoScrollTextView.class);
    textSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The next five views are click targets only. onViewClicked has to tell them apart by the view
    // it receives, most likely by its id.
    view = Utils.findRequiredView(source, R.id.tv_xhdt, "method 'onViewClicked'");
    tvXhdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_fc, "method 'onViewClicked'");
    tvVipFcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zcfg, "method 'onViewClicked'");
    tvZcfgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bszl, "method 'onViewClicked'");
    tvBszlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzjk, "method 'onViewClicked'");
    tvDzjkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws instead of failing silently, so the owner must call this exactly once.
   * Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // this.target is cleared before any other work, so this check also catches a repeat call made
    // after an earlier call that threw partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlider = null;
    target.mTvApplyVip = null;
    target.mTvRecruit = null;
    target.mTvAsk = null;
    target.mTextSwitcher = null;
    target.mToolbarLayout = null;
    target.mAppbar = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    tvApplyVipView.setOnClickListener(null);
    tvApplyVipView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    textSwitcherView.setOnClickListener(null);
    textSwitcherView = null;
    tvXhdtView.setOnClickListener(null);
    tvXhdtView = null;
    tvVipFcView.setOnClickListener(null);
    tvVipFcView = null;
    tvZcfgView.setOnClickListener(null);
    tvZcfgView = null;
    tvBszlView.setOnClickListener(null);
    tvBszlView = null;
    tvDzjkView.setOnClickListener(null);
    tvDzjkView = null;
  }
}
