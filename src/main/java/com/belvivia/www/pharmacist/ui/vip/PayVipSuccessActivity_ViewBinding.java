/*
 * Binds PayVipSuccessActivity's four result labels from a root view and routes clicks on its two
 * buttons to onViewClicked. The buttons have no matching fields in the activity, so they are held
 * only here, which lets unbind remove their listeners after nulling the labels. unbind may be
 * called only once; a second call throws.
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

public class PayVipSuccessActivity_ViewBinding implements Unbinder {
  private PayVipSuccessActivity target;

  private View btnBackHomeView;

  private View btnGoLearnView;

  @UiThread
  public PayVipSuccessActivity_ViewBinding(PayVipSuccessActivity target) {
    // Searches the window's decor view when no root is given, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayVipSuccessActivity_ViewBinding(final PayVipSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderNub = Utils.findRequiredViewAsType(source, R.id.tv_order_nub, "field 'mTvOrderNub'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    // Looked up only for its click; a missing id throws with the method name as the description.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
    btnBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_learn, "method 'onViewClicked'");
    btnGoLearnView = view;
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
    PayVipSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before releasing the views means any later unbind fails at the check
    // above.
    this.target = null;

    target.mTvOrderNub = null;
    target.mTvPayTime = null;
    target.mTvName = null;
    target.mTvPayment = null;

    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
    btnGoLearnView.setOnClickListener(null);
    btnGoLearnView = null;
  }
}
