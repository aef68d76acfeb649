/*
 * Binds OpenVipOrderConfirmActivity's seven labels and buttons from a root view into the
 * activity's fields. Clicks on the invoice label and the pay button are sent to the activity's
 * onViewClicked. Each lookup fails with the quoted field description if the id is missing or is
 * not a TextView, so the layout and the fields must agree. The two clickable views are kept here
 * so unbind can detach their listeners.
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

public class OpenVipOrderConfirmActivity_ViewBinding implements Unbinder {
  private OpenVipOrderConfirmActivity target;

  private View tvInvoiceNameView;

  private View btnPayView;

  @UiThread
  public OpenVipOrderConfirmActivity_ViewBinding(OpenVipOrderConfirmActivity target) {
    // Without an explicit root, the whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipOrderConfirmActivity_ViewBinding(final OpenVipOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_name, "field 'mTvInvoiceName' and method 'onViewClicked'");
    target.mTvInvoiceName = Utils.castView(view, R.id.tv_invoice_name, "field 'mTvInvoiceName'", TextView.class);
    tvInvoiceNameView = view;
    // A debouncing listener drops rapid repeat clicks, which keeps a double tap from opening the
    // invoice screen or the pay dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    btnPayView = view;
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
    OpenVipOrderConfirmActivity target = this.target;
    // Unbinding twice throws; the target is cleared first so any later call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvMoney = null;
    target.mTvUser = null;
    target.mTvPhone = null;
    target.mTvInvoiceName = null;
    target.mBtnPay = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvInvoiceNameView.setOnClickListener(null);
    tvInvoiceNameView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
