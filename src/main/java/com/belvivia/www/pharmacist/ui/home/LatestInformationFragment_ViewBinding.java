/*
 * Binds LatestInformationFragment's recyclerView and mRefreshLayout from a root view the caller
 * passes, since a fragment has no window of its own to search. unbind nulls both fields and
 * detaches from the fragment, throwing IllegalStateException on a second call.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LatestInformationFragment_ViewBinding implements Unbinder {
  private LatestInformationFragment target;

  @UiThread
  public LatestInformationFragment_ViewBinding(LatestInformationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared makes any repeat call stop at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
