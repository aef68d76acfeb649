/*
 * Finds the refresh layout and the RecyclerView of PharmaceuticalConsultingFragment in the passed
 * root view and assigns them to its fields; unbind reverses this. The root must be the fragment's
 * inflated view, and after unbind both fields are null, so fragment code that runs later must not
 * touch them.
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

public class PharmaceuticalConsultingFragment_ViewBinding implements Unbinder {
  private PharmaceuticalConsultingFragment target;

  @UiThread
  public PharmaceuticalConsultingFragment_ViewBinding(PharmaceuticalConsultingFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing or the view has
    // another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmaceuticalConsultingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
