/*
 * Looks up QuestionVipActivity's back button, title, add button and status view by id with type
 * checks, and nulls all four on unbind. The single-argument constructor searches the activity
 * window's decor view.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class QuestionVipActivity_ViewBinding implements Unbinder {
  private QuestionVipActivity target;

  @UiThread
  public QuestionVipActivity_ViewBinding(QuestionVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionVipActivity_ViewBinding(QuestionVipActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming its field when the id is missing, so a layout lacking
    // any of the four ids stops binding at that lookup.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIbAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mTitleBack = null;
    target.mTitle = null;
    target.mIbAdd = null;
    target.mMultiView = null;
  }
}
