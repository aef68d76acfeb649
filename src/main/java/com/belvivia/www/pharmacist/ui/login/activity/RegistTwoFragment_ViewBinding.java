/*
 * Binds RegistTwoFragment's annotated fields to views found by id under a given root view, and
 * points the click listeners of the six clickable views at the fragment's onClick. Each lookup is
 * a required one: a missing view, or one of the wrong type, fails with the field description
 * given. unbind undoes the work once. It clears the fragment's view fields, detaches the listeners
 * it set and drops its own references, and a second call throws.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class RegistTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private RegistTwoFragment target;

  /**
   * The six click-target views are kept in these fields only so unbind can remove the listeners
   * set on them.
   */
  private View view2131231397;

  private View view2131231400;

  private View view2131231403;

  private View view2131231405;

  private View view2131231344;

  private View view2131230803;

  @UiThread
  public RegistTwoFragment_ViewBinding(final RegistTwoFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is looked up once, cast to
    // the field's type, stored for unbind and given a listener.
    View view;
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'mTvLabelOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'mTvLabelTwo'", TextView.class);
    target.mViewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'mTvLabelThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'mTvYear' and method 'onClick'");
    target.mTvYear = Utils.castView(view, R.id.tv_year, "field 'mTvYear'", TextView.class);
    view2131231397 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows too closely on an
    // earlier one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler need only a typed lookup and keep no reference here.
    target.mEtZsNumber = Utils.findRequiredViewAsType(source, R.id.et_zsNumber, "field 'mEtZsNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zsType, "field 'mTvZsType' and method 'onClick'");
    target.mTvZsType = Utils.castView(view, R.id.tv_zsType, "field 'mTvZsType'", TextView.class);
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zyType, "field 'mTvZyType' and method 'onClick'");
    target.mTvZyType = Utils.castView(view, R.id.tv_zyType, "field 'mTvZyType'", TextView.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtZyFW = Utils.findRequiredViewAsType(source, R.id.et_zyFW, "field 'mEtZyFW'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zydq, "field 'mTvZydq' and method 'onClick'");
    target.mTvZydq = Utils.castView(view, R.id.tv_zydq, "field 'mTvZydq'", TextView.class);
    view2131231405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistTwoFragment target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to its views after unbinding.
    target.mTvOne = null;
    target.mViewOne = null;
    target.mTvLabelOne = null;
    target.mTvTwo = null;
    target.mTvLabelTwo = null;
    target.mViewTwo = null;
    target.mTvThree = null;
    target.mTvLabelThree = null;
    target.mTvYear = null;
    target.mEtZsNumber = null;
    target.mTvZsType = null;
    target.mTvZyType = null;
    target.mEtZyFW = null;
    target.mTvZydq = null;
    target.mTvNotice = null;
    target.mBtnNext = null;

    // Each stored view has its listener removed so it no longer refers back to the fragment, and
    // then the view reference is dropped.
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131231405.setOnClickListener(null);
    view2131231405 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}
