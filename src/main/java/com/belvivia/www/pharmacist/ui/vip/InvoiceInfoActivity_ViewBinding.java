/*
 * Connects the activity's layout views to its fields and routes clicks on cb_no, cb_yes,
 * tv_choose_city and btn_confirm to onViewClicked. The constructor must run on the UI thread after
 * the layout is inflated. It looks up each view and fails fast with the quoted description if one
 * is missing or has the wrong type. unbind reverses this, clearing the fields and detaching the
 * four click listeners, and it may run only once.
 */
package com.belvivia.www.pharmacist.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. btn_confirm has no field in the
   * activity, so confirmView is the only reference to it.
   */
  private View cbNoView;
  private View cbYesView;
  private View chooseCityView;
  private View confirmView;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // Looks up views under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoActivity_ViewBinding(final InvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view is both a field and a click
    // source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.cb_no, "field 'mCbNo' and method 'onViewClicked'");
    target.mCbNo = Utils.castView(view, R.id.cb_no, "field 'mCbNo'", CheckBox.class);
    cbNoView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the main thread
    // re-enables it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yes, "field 'mCbYes' and method 'onViewClicked'");
    target.mCbYes = Utils.castView(view, R.id.cb_yes, "field 'mCbYes'", CheckBox.class);
    cbYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbSelf = Utils.findRequiredViewAsType(source, R.id.cb_self, "field 'mCbSelf'", RadioButton.class);
    target.mCbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'mCbCompany'", RadioButton.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'mEtIdentificationNumber'", EditText.class);
    target.mEtConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'mEtConsignee'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mTvChooseCity' and method 'onViewClicked'");
    target.mTvChooseCity = Utils.castView(view, R.id.tv_choose_city, "field 'mTvChooseCity'", TextView.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    // This view is bound for its click only, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    InvoiceInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbNo = null;
    target.mCbYes = null;
    target.mCbSelf = null;
    target.mCbCompany = null;
    target.mEtCompanyName = null;
    target.mEtIdentificationNumber = null;
    target.mEtConsignee = null;
    target.mEtPhone = null;
    target.mTvChooseCity = null;
    target.mEtAddress = null;
    target.mLlCompany = null;
    target.mLlDetail = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    cbNoView.setOnClickListener(null);
    cbNoView = null;
    cbYesView.setOnClickListener(null);
    cbYesView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
