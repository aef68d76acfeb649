/*
 * Looks up LatestInfoActivity's RecyclerView and SmartRefreshLayout by id in a root view and
 * stores them in the activity's fields; unbind nulls both fields and drops the target. The
 * decor-view constructor needs the content view already in place, and a second unbind throws
 * IllegalStateException.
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

public class LatestInfoActivity_ViewBinding implements Unbinder {
  private LatestInfoActivity target;

  @UiThread
  public LatestInfoActivity_ViewBinding(LatestInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestInfoActivity_ViewBinding(LatestInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Either lookup fails at bind time if the layout lacks the id or holds another view type; the
    // quoted field name appears in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
