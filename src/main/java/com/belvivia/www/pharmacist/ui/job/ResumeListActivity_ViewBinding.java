/*
 * Binds ResumeListActivity's four annotated views (back button, title text, title bar and
 * RecyclerView) by id into its fields. The constructor resolves them under a root view, the decor
 * view by default. unbind nulls the fields again and may run only once.
 */
package com.belvivia.www.pharmacist.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ResumeListActivity_ViewBinding implements Unbinder {
  private ResumeListActivity target;

  @UiThread
  public ResumeListActivity_ViewBinding(ResumeListActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeListActivity_ViewBinding(ResumeListActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    // Throws if the id is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeListActivity target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitle = null;
    target.mLlTitle = null;
    target.mRecyclerView = null;
  }
}
