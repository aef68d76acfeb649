/*
 * Fills the six view fields of a LargeViewHolder by looking each one up by id in the item view,
 * and sets them back to null on unbind. findRequiredViewAsType fails at bind time when the layout
 * has no view with that id or the view has the wrong type. The string passed with each lookup
 * names the field in that failure message. unbind can run only once per binding.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class LatestInformationAdapter$LargeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null means the bindings are
   * cleared.
   */
  private LatestInformationAdapter.LargeViewHolder target;

  @UiThread
  public LatestInformationAdapter$LargeViewHolder_ViewBinding(LatestInformationAdapter.LargeViewHolder target,
      View source) {
    this.target = target;

    // The layout inflated for this holder must contain all six ids, or creating the holder fails.
    target.mTvTitleList2 = Utils.findRequiredViewAsType(source, R.id.tv_title_list2, "field 'mTvTitleList2'", TextView.class);
    target.mImgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'mImgOne'", ImageView.class);
    target.mImgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'mImgTwo'", ImageView.class);
    target.mImgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'mImgThree'", ImageView.class);
    target.mTvFromList2 = Utils.findRequiredViewAsType(source, R.id.tv_from_list2, "field 'mTvFromList2'", TextView.class);
    target.mTvTimeList2 = Utils.findRequiredViewAsType(source, R.id.tv_time_list2, "field 'mTvTimeList2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestInformationAdapter.LargeViewHolder target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleList2 = null;
    target.mImgOne = null;
    target.mImgTwo = null;
    target.mImgThree = null;
    target.mTvFromList2 = null;
    target.mTvTimeList2 = null;
  }
}
