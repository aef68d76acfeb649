/*
 * ButterKnife binding for ResetPwdActivity. The constructor looks up each required view by id in
 * the activity's decor view and writes it into the matching activity field. unbind() clears those
 * fields and the stored target, and can run only once.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.KeyboardLayout;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view is the root searched, so every id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing, and the quoted text names the field in that
    // error.
    target.titleBack = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.mCePwd = Utils.findRequiredViewAsType(source, R.id.ce_pwd, "field 'mCePwd'", CancelEditView.class);
    target.mCePwdAgain = Utils.findRequiredViewAsType(source, R.id.ce_pwd_again, "field 'mCePwdAgain'", CancelEditView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mKeyLayout = Utils.findRequiredViewAsType(source, R.id.keyLayout, "field 'mKeyLayout'", KeyboardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // The second call finds target already null and throws, which stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so it is released even though the
    // activity fields are nulled afterwards.
    this.target = null;

    target.titleBack = null;
    target.mCePwd = null;
    target.mCePwdAgain = null;
    target.mBtnSubmit = null;
    target.mScrollView = null;
    target.mKeyLayout = null;
  }
}
