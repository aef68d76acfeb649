/*
 * Connects ReleaseJobActivity's annotated fields to its layout and routes clicks to its onClick
 * method. The constructor looks up each view by id under a root view (the window's decor view by
 * default) and assigns it to the matching activity field. For the benefits, education, work-years
 * and description rows it also keeps the view and installs a click listener that calls
 * target.onClick. unbind undoes all of this, clearing every field and listener, and may run only
 * once per binding.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ReleaseJobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ReleaseJobActivity target;

  /**
   * These four view references exist only so unbind can detach the click listeners installed in
   * the constructor.
   */
  private View view7f080135;

  private View view7f080142;

  private View view7f080143;

  private View view7f080136;

  @UiThread
  public ReleaseJobActivity_ViewBinding(ReleaseJobActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseJobActivity_ViewBinding(final ReleaseJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so the layout and the field types must agree.
    target.mEtJobName = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'mEtJobName'", EditText.class);
    target.mLltJobName = Utils.findRequiredViewAsType(source, R.id.llt_job_name, "field 'mLltJobName'", LinearLayout.class);
    target.mTvMothMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_moth_money1, "field 'mTvMothMoney1'", EditText.class);
    target.mTvMothMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_moth_money2, "field 'mTvMothMoney2'", EditText.class);
    target.mCkMianyi = Utils.findRequiredViewAsType(source, R.id.ck_mianyi, "field 'mCkMianyi'", CheckBox.class);
    target.mLltMothMoney = Utils.findRequiredViewAsType(source, R.id.llt_moth_money, "field 'mLltMothMoney'", LinearLayout.class);
    target.mTvFuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'mTvFuli'", TextView.class);
    // Clickable rows are fetched as plain views and then cast, so the same object can be stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.llt_fuli, "field 'mLltFuli' and method 'onClick'");
    target.mLltFuli = Utils.castView(view, R.id.llt_fuli, "field 'mLltFuli'", LinearLayout.class);
    view7f080135 = view;
    // The debouncing listener drops clicks that arrive before a previous click has finished
    // dispatching, so a quick double tap does not open a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvXueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'mTvXueli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_xueli, "field 'mLltXueli' and method 'onClick'");
    target.mLltXueli = Utils.castView(view, R.id.llt_xueli, "field 'mLltXueli'", LinearLayout.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'mTvYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_years, "field 'mLltYears' and method 'onClick'");
    target.mLltYears = Utils.castView(view, R.id.llt_years, "field 'mLltYears'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGwms = Utils.findRequiredViewAsType(source, R.id.tv_gwms, "field 'mTvGwms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_gwms, "field 'mLltGwms' and method 'onClick'");
    target.mLltGwms = Utils.castView(view, R.id.llt_gwms, "field 'mLltGwms'", LinearLayout.class);
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'mEtLxr'", EditText.class);
    target.mLltLxr = Utils.findRequiredViewAsType(source, R.id.llt_lxr, "field 'mLltLxr'", LinearLayout.class);
    target.mEtLxrPhone = Utils.findRequiredViewAsType(source, R.id.et_lxr_phone, "field 'mEtLxrPhone'", EditText.class);
    target.mLltLxrPhone = Utils.findRequiredViewAsType(source, R.id.llt_lxr_phone, "field 'mLltLxrPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseJobActivity target = this.target;
    // A second unbind fails loudly instead of silently running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mEtJobName = null;
    target.mLltJobName = null;
    target.mTvMothMoney1 = null;
    target.mTvMothMoney2 = null;
    target.mCkMianyi = null;
    target.mLltMothMoney = null;
    target.mTvFuli = null;
    target.mLltFuli = null;
    target.mTvXueli = null;
    target.mLltXueli = null;
    target.mTvYears = null;
    target.mLltYears = null;
    target.mTvGwms = null;
    target.mLltGwms = null;
    target.mEtLxr = null;
    target.mLltLxr = null;
    target.mEtLxrPhone = null;
    target.mLltLxrPhone = null;

    // Listeners are removed because each one captures target and would otherwise keep the activity
    // reachable from the views.
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
  }
}
