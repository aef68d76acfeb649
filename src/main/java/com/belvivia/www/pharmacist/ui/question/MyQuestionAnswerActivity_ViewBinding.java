/*
 * Assigns MyQuestionAnswerActivity's divider, tab strip and pager fields from the view tree and
 * clears them on unbind. The single-argument constructor searches the activity window's decor
 * view.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvivia.www.pharmacist.R;

public class MyQuestionAnswerActivity_ViewBinding implements Unbinder {
  private MyQuestionAnswerActivity target;

  @UiThread
  public MyQuestionAnswerActivity_ViewBinding(MyQuestionAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionAnswerActivity_ViewBinding(MyQuestionAnswerActivity target, View source) {
    this.target = target;

    // mSplit is looked up as a plain View, so any view type with id view_split is accepted. The
    // other two lookups also require the matching class.
    target.mSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mSplit'");
    target.mTabLearn = Utils.findRequiredViewAsType(source, R.id.tab_learn, "field 'mTabLearn'", SlidingTabLayout.class);
    target.mVpLearn = Utils.findRequiredViewAsType(source, R.id.vp_learn, "field 'mVpLearn'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionAnswerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplit = null;
    target.mTabLearn = null;
    target.mVpLearn = null;
  }
}
