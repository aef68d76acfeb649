package com.belvivia.www.pharmacist.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

/**
 * Fills the three TextViews and the single ImageView of a SmallViewHolder from its item view by
 * id, and sets them back to null on unbind. findRequiredViewAsType fails when an id is missing or
 * the view has a different type, and the quoted field name appears in that error. unbind works
 * once; after it sets target to null, a repeated call throws IllegalStateException.
 */
public class LatestInformationAdapter$SmallViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it becomes null once unbind has run.
   */
  private LatestInformationAdapter.SmallViewHolder target;

  @UiThread
  public LatestInformationAdapter$SmallViewHolder_ViewBinding(LatestInformationAdapter.SmallViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitleList1 = Utils.findRequiredViewAsType(source, R.id.tv_title_list1, "field 'mTvTitleList1'", TextView.class);
    target.mTvFromList1 = Utils.findRequiredViewAsType(source, R.id.tv_from_list1, "field 'mTvFromList1'", TextView.class);
    target.mTvTimeList1 = Utils.findRequiredViewAsType(source, R.id.tv_time_list1, "field 'mTvTimeList1'", TextView.class);
    // iv_new_img_list1 is the one id that sets this binding apart from the NoViewHolder binding.
    target.mIvNewImgList1 = Utils.findRequiredViewAsType(source, R.id.iv_new_img_list1, "field 'mIvNewImgList1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestInformationAdapter.SmallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleList1 = null;
    target.mTvFromList1 = null;
    target.mTvTimeList1 = null;
    target.mIvNewImgList1 = null;
  }
}
