/*
 * Binds JobManagerActivity's five view fields to views in its window and clears them on unbind.
 * The one-argument constructor searches from the activity's decor view. The two-argument one
 * searches under any given view and throws if an id is missing or has the wrong type. A second
 * unbind also throws.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class JobManagerActivity_ViewBinding implements Unbinder {
  private JobManagerActivity target;

  @UiThread
  public JobManagerActivity_ViewBinding(JobManagerActivity target) {
    // Searching from the decor view covers the whole window, so this works only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobManagerActivity_ViewBinding(JobManagerActivity target, View source) {
    this.target = target;

    // title_back is looked up as an ImageButton here, so this layout must declare it with that
    // type. EditActivity's binding expects a TextView under the same id in its own layout.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIbAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManagerActivity target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views through them.
    target.mTitleBack = null;
    target.mTitle = null;
    target.mIbAdd = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
