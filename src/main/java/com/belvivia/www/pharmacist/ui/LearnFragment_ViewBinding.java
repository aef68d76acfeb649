/*
 * Binds the learning fragment's single status view from its layout, and clears that field once on
 * unbind.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  @UiThread
  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
  }
}
