/*
 * Fills the title, source and time TextViews of a NoViewHolder from its item view by id, and sets
 * them back to null on unbind. Each lookup fails at bind time when the id is missing or the view
 * is not a TextView. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class LatestInformationAdapter$NoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks bindings that are already cleared.
   */
  private LatestInformationAdapter.NoViewHolder target;

  @UiThread
  public LatestInformationAdapter$NoViewHolder_ViewBinding(LatestInformationAdapter.NoViewHolder target,
      View source) {
    this.target = target;

    // These ids carry the "list1" suffix, so any layout used for this holder must define
    // tv_title_list1, tv_from_list1 and tv_time_list1.
    target.mTvTitleList1 = Utils.findRequiredViewAsType(source, R.id.tv_title_list1, "field 'mTvTitleList1'", TextView.class);
    target.mTvFromList1 = Utils.findRequiredViewAsType(source, R.id.tv_from_list1, "field 'mTvFromList1'", TextView.class);
    target.mTvTimeList1 = Utils.findRequiredViewAsType(source, R.id.tv_time_list1, "field 'mTvTimeList1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestInformationAdapter.NoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleList1 = null;
    target.mTvFromList1 = null;
    target.mTvTimeList1 = null;
  }
}
