/*
 * Binds the main activity's views from its window. It routes clicks on the message icon to the
 * activity's onClick, and clears everything once on unbind.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgMsgView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // This form uses the window's decor view, so it finds the views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab, "field 'mTabLayout'", TabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'mImgMsg' and method 'onClick'");
    target.mImgMsg = Utils.castView(view, R.id.img_msg, "field 'mImgMsg'", ImageView.class);
    // This is kept so that unbind can detach the listener after the activity's field is nulled.
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    // The split line is stored as a plain View, so no cast is needed or checked.
    target.mSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind clears target first, so any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTitle = null;
    target.mImgMsg = null;
    target.mMainContent = null;
    target.mSplit = null;

    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
  }
}
