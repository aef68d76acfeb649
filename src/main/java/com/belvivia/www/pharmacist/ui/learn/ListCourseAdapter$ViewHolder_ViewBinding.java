/*
 * Finds the four row views in an item view by id and assigns them to a
 * ListCourseAdapter.ViewHolder, then nulls them again on unbind. Every lookup is a required one,
 * so a layout missing any of these ids fails in the constructor rather than on first use.
 */
package com.belvivia.www.pharmacist.ui.learn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ListCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCourseAdapter.ViewHolder target;

  @UiThread
  public ListCourseAdapter$ViewHolder_ViewBinding(ListCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'mImgFlag'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCourseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFlag = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
