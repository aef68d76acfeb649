/*
 * Connects MsgHomeActivity's mMultiView field to the view with id multiView and releases it again.
 * The one-argument constructor searches the activity window's decor view, and unbind may succeed
 * only once per binder.
 */
package com.belvivia.www.pharmacist.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class MsgHomeActivity_ViewBinding implements Unbinder {
  private MsgHomeActivity target;

  @UiThread
  public MsgHomeActivity_ViewBinding(MsgHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgHomeActivity_ViewBinding(MsgHomeActivity target, View source) {
    this.target = target;

    // If no view with this id is present, the lookup fails with an error that names the field.
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgHomeActivity target = this.target;
    // Clearing target before nulling fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiView = null;
  }
}
