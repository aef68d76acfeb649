/*
 * Binds RegistThreeFragment's annotated fields to views in the inflated layout and routes clicks
 * on the notice, start-check and register views to the fragment's onClick. The constructor looks
 * up every field and keeps the three clickable views. unbind clears the fields and removes those
 * listeners, and it can run only once.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class RegistThreeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private RegistThreeFragment target;

  /**
   * Kept so unbind can detach listeners without using the fragment's fields.
   */
  private View viewTvNotice;

  private View viewBtnStartCheck;

  private View viewBtnRegist;

  @UiThread
  public RegistThreeFragment_ViewBinding(final RegistThreeFragment target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types fail here with the quoted field description.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'mTvLabelOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mViewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'mTvLabelTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'mTvLabelThree'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // The clickable views are fetched once, cast for the field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    viewTvNotice = view;
    // Repeated rapid clicks are dropped before reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_check, "field 'mBtnStartCheck' and method 'onClick'");
    target.mBtnStartCheck = Utils.castView(view, R.id.btn_start_check, "field 'mBtnStartCheck'", Button.class);
    viewBtnStartCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'onClick'");
    target.mBtnRegist = Utils.castView(view, R.id.btn_regist, "field 'mBtnRegist'", Button.class);
    viewBtnRegist = view;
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
    RegistThreeFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment release its view tree.
    target.mTvOne = null;
    target.mViewOne = null;
    target.mTvLabelOne = null;
    target.mTvTwo = null;
    target.mViewTwo = null;
    target.mTvLabelTwo = null;
    target.mTvThree = null;
    target.mTvLabelThree = null;
    target.mIvHead = null;
    target.mTvNotice = null;
    target.mBtnStartCheck = null;
    target.mBtnRegist = null;

    // Listeners are removed through the kept references, because the fragment fields are already
    // null.
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
    viewBtnStartCheck.setOnClickListener(null);
    viewBtnStartCheck = null;
    viewBtnRegist.setOnClickListener(null);
    viewBtnRegist = null;
  }
}
