/*
 * Puts the view with id recyclerView into OnlineCourseCenterActivity's mRecyclerView and nulls it
 * on unbind. Without a root argument the search runs over the window's decor view, so binding has
 * to follow setContentView; a second unbind throws IllegalStateException because the target is
 * already gone.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class OnlineCourseCenterActivity_ViewBinding implements Unbinder {
  private OnlineCourseCenterActivity target;

  @UiThread
  public OnlineCourseCenterActivity_ViewBinding(OnlineCourseCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCourseCenterActivity_ViewBinding(OnlineCourseCenterActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still reads mRecyclerView gets null.
    target.mRecyclerView = null;
  }
}
