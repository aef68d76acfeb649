/*
 * Finds the tv_size TextView in a header row's view and stores it in HeaderHolder.mTvSize; unbind
 * sets that field back to null.
 */
package com.belvivia.www.pharmacist.ui.learn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ListCourseAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ListCourseAdapter.HeaderHolder target;

  @UiThread
  public ListCourseAdapter$HeaderHolder_ViewBinding(ListCourseAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCourseAdapter.HeaderHolder target = this.target;
    // unbind works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSize = null;
  }
}
