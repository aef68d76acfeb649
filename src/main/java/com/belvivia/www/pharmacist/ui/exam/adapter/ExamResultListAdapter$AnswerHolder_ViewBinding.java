/*
 * Looks up every view of one exam result row by its id in the given source view and stores it in
 * the matching field of an AnswerHolder, then clears those same fields on unbind. The constructor
 * expects the inflated row layout as source and must run on the UI thread. Binding is one-shot:
 * the holder reference is kept until unbind, and a second unbind call throws instead of silently
 * repeating.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

/**
 * Pairs one AnswerHolder with its row views; create it once per holder and call unbind at most
 * once.
 */
public class ExamResultListAdapter$AnswerHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ExamResultListAdapter.AnswerHolder target;

  @UiThread
  public ExamResultListAdapter$AnswerHolder_ViewBinding(ExamResultListAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // quoted text names the field in that failure.
    target.mTvTypes = Utils.findRequiredViewAsType(source, R.id.tv_types, "field 'mTvTypes'", TextView.class);
    target.mTvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'mTvFs'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'mTvA'", TextView.class);
    target.mTvADesc = Utils.findRequiredViewAsType(source, R.id.tv_A_desc, "field 'mTvADesc'", TextView.class);
    // The six option rows A to F follow the same letter, description, row pattern; the adapter
    // reads each row's tag as its option letter.
    target.mLltA = Utils.findRequiredViewAsType(source, R.id.llt_A, "field 'mLltA'", LinearLayout.class);
    target.mTvB = Utils.findRequiredViewAsType(source, R.id.tv_B, "field 'mTvB'", TextView.class);
    target.mTvBDesc = Utils.findRequiredViewAsType(source, R.id.tv_B_desc, "field 'mTvBDesc'", TextView.class);
    target.mLltB = Utils.findRequiredViewAsType(source, R.id.llt_B, "field 'mLltB'", LinearLayout.class);
    target.mTvC = Utils.findRequiredViewAsType(source, R.id.tv_C, "field 'mTvC'", TextView.class);
    target.mTvCDesc = Utils.findRequiredViewAsType(source, R.id.tv_C_desc, "field 'mTvCDesc'", TextView.class);
    target.mLltC = Utils.findRequiredViewAsType(source, R.id.llt_C, "field 'mLltC'", LinearLayout.class);
    target.mTvD = Utils.findRequiredViewAsType(source, R.id.tv_D, "field 'mTvD'", TextView.class);
    target.mTvDDesc = Utils.findRequiredViewAsType(source, R.id.tv_D_desc, "field 'mTvDDesc'", TextView.class);
    target.mLltD = Utils.findRequiredViewAsType(source, R.id.llt_D, "field 'mLltD'", LinearLayout.class);
    target.mTvE = Utils.findRequiredViewAsType(source, R.id.tv_E, "field 'mTvE'", TextView.class);
    target.mTvEDesc = Utils.findRequiredViewAsType(source, R.id.tv_E_desc, "field 'mTvEDesc'", TextView.class);
    target.mLltE = Utils.findRequiredViewAsType(source, R.id.llt_E, "field 'mLltE'", LinearLayout.class);
    target.mTvF = Utils.findRequiredViewAsType(source, R.id.tv_F, "field 'mTvF'", TextView.class);
    target.mTvFDesc = Utils.findRequiredViewAsType(source, R.id.tv_F_desc, "field 'mTvFDesc'", TextView.class);
    target.mLltF = Utils.findRequiredViewAsType(source, R.id.llt_F, "field 'mLltF'", LinearLayout.class);
    // The remaining lookups bind the row root, the answer tags and answer texts, and the scroll
    // container.
    target.mLltRoot = Utils.findRequiredViewAsType(source, R.id.llt_root, "field 'mLltRoot'", LinearLayout.class);
    target.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.tv_tagRight, "field 'mTvTagRight'", TextView.class);
    target.mTvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'mTvRightAnswer'", TextView.class);
    target.mTvResultAnswer = Utils.findRequiredViewAsType(source, R.id.tv_result_answer, "field 'mTvResultAnswer'", TextView.class);
    target.mTvTagwrong = Utils.findRequiredViewAsType(source, R.id.tv_tagwrong, "field 'mTvTagwrong'", TextView.class);
    target.mNstRoot = Utils.findRequiredViewAsType(source, R.id.nst_root, "field 'mNstRoot'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultListAdapter.AnswerHolder target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call hits the guard above.
    this.target = null;

    // Every bound field is released so the holder no longer keeps the row views alive.
    target.mTvTypes = null;
    target.mTvFs = null;
    target.mTvNumber = null;
    target.mTvTitle = null;
    target.mTvA = null;
    target.mTvADesc = null;
    target.mLltA = null;
    target.mTvB = null;
    target.mTvBDesc = null;
    target.mLltB = null;
    target.mTvC = null;
    target.mTvCDesc = null;
    target.mLltC = null;
    target.mTvD = null;
    target.mTvDDesc = null;
    target.mLltD = null;
    target.mTvE = null;
    target.mTvEDesc = null;
    target.mLltE = null;
    target.mTvF = null;
    target.mTvFDesc = null;
    target.mLltF = null;
    target.mLltRoot = null;
    target.mTvTagRight = null;
    target.mTvRightAnswer = null;
    target.mTvResultAnswer = null;
    target.mTvTagwrong = null;
    target.mNstRoot = null;
  }
}
