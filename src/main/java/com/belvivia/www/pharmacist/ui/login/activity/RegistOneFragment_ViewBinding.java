/*
 * Binds RegistOneFragment's annotated fields to views found in the inflated layout and routes
 * clicks on the SMS, notice and next views to the fragment's onClick. The constructor fills every
 * field from source and keeps the three clickable views in private fields. unbind later clears the
 * fragment's fields and removes those click listeners. It works only once: a second call finds
 * target null and throws.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;

public class RegistOneFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that are already cleared.
   */
  private RegistOneFragment target;

  /**
   * These three references let unbind remove click listeners after the fragment's own fields have
   * been nulled.
   */
  private View viewTvGetSms;

  private View viewTvNotice;

  private View viewBtnNext;

  @UiThread
  public RegistOneFragment_ViewBinding(final RegistOneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from source or the
    // view has the wrong type.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'mTvLabelOne'", TextView.class);
    target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mViewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'mTvLabelTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'mTvLabelThree'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mEtSfzcard = Utils.findRequiredViewAsType(source, R.id.et_sfzcard, "field 'mEtSfzcard'", EditText.class);
    target.mCePhone = Utils.findRequiredViewAsType(source, R.id.ce_phone, "field 'mCePhone'", CancelEditView.class);
    target.mEtYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'mEtYzm'", EditText.class);
    // Views that need both a field and a click handler are looked up once, cast for the field,
    // kept raw for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'mTvGetSms' and method 'onClick'");
    target.mTvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'mTvGetSms'", TextView.class);
    viewTvGetSms = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment's
    // shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    viewTvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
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
    RegistOneFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree.
    target.mTvOne = null;
    target.mTvLabelOne = null;
    target.mViewOne = null;
    target.mTvTwo = null;
    target.mViewTwo = null;
    target.mTvLabelTwo = null;
    target.mTvThree = null;
    target.mTvLabelThree = null;
    target.mEtName = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mEtSfzcard = null;
    target.mCePhone = null;
    target.mEtYzm = null;
    target.mTvGetSms = null;
    target.mTvPwd = null;
    target.mTvNotice = null;
    target.mBtnNext = null;

    // The stored view references are used here because the matching fragment fields were already
    // set to null above.
    viewTvGetSms.setOnClickListener(null);
    viewTvGetSms = null;
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
