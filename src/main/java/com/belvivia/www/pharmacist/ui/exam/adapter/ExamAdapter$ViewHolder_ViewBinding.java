/*
 * Links the nine annotated fields of ExamAdapter.ViewHolder to views inside one inflated list row,
 * and nulls them again on unbind. The source passed in is the row's root view, so each ID is
 * looked up only within that row. No click handling is wired here; the holder's own constructor
 * sets it.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamAdapter.ViewHolder target;

  @UiThread
  public ExamAdapter$ViewHolder_ViewBinding(ExamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", TextView.class);
    target.mTvExamCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'mTvExamCount'", TextView.class);
    target.mTvExamMaxFs = Utils.findRequiredViewAsType(source, R.id.tv_exam_max_fs, "field 'mTvExamMaxFs'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // rlt_tips must be a LinearLayout in the row layout, or the typed lookup throws.
    target.mRltTips = Utils.findRequiredViewAsType(source, R.id.rlt_tips, "field 'mRltTips'", LinearLayout.class);
    // No type check is done here, because the field is declared as a plain View.
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mTvAddXf = Utils.findRequiredViewAsType(source, R.id.tv_add_xf, "field 'mTvAddXf'", TextView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ViewHolder target = this.target;
    // Once the target is cleared, a later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTag = null;
    target.mTvExamName = null;
    target.mTvExamCount = null;
    target.mTvExamMaxFs = null;
    target.mTvResult = null;
    target.mRltTips = null;
    target.mViewSplit = null;
    target.mTvAddXf = null;
    target.mIvEdit = null;
  }
}
