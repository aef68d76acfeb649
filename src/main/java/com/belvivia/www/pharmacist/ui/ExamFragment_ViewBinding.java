/*
 * Binds the refresh layout and the status view of an ExamFragment from its inflated view, and
 * clears them again on unbind. The constructor fails if either view is missing or of the wrong
 * type, because findRequiredViewAsType is used.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  @UiThread
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'multiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.multiView = null;
  }
}
