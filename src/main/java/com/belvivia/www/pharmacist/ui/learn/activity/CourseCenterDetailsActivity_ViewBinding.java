/*
 * Connects CourseCenterDetailsActivity's annotated fields to views in its layout and sends clicks
 * on back and btn_start_file to onViewClicked. The constructor fills the fields and attaches the
 * listeners. unbind nulls the fields, removes both listeners and can run only once.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public class CourseCenterDetailsActivity_ViewBinding implements Unbinder {
  private CourseCenterDetailsActivity target;

  private View backView;

  private View startFileView;

  @UiThread
  public CourseCenterDetailsActivity_ViewBinding(CourseCenterDetailsActivity target) {
    // Using the window's decor view as the root lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCenterDetailsActivity_ViewBinding(final CourseCenterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", BaseVideoView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    // Kept so that unbind can detach this listener after the target's fields have been cleared.
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_file, "field 'mBtnStartFile' and method 'onViewClicked'");
    target.mBtnStartFile = Utils.castView(view, R.id.btn_start_file, "field 'mBtnStartFile'", Button.class);
    startFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRltFileBg = Utils.findRequiredViewAsType(source, R.id.rlt_file_bg, "field 'mRltFileBg'", RelativeLayout.class);
    target.mFltContainer = Utils.findRequiredViewAsType(source, R.id.flt_container, "field 'mFltContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCenterDetailsActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBack = null;
    target.mTvName = null;
    target.mBtnStartFile = null;
    target.mRltFileBg = null;
    target.mFltContainer = null;

    // The anonymous listeners capture the final target parameter, so removing them keeps the views
    // from holding on to the activity.
    backView.setOnClickListener(null);
    backView = null;
    startFileView.setOnClickListener(null);
    startFileView = null;
  }
}
