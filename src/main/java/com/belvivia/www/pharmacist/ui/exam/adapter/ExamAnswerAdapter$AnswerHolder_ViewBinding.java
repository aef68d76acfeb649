/*
 * Binds the views of one answer-item holder to its fields, and wires its six option rows to the
 * holder's click handler; unbind undoes both. The constructor looks up every view in the given
 * item view by resource id and fails if any is missing. It keeps the six clickable rows in its own
 * fields and gives each one a debouncing listener that passes the clicked row to target.onClick.
 * Call unbind at most once after construction: it nulls the holder's view fields, removes the six
 * listeners and drops the holder reference, so a second call throws.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ExamAnswerAdapter$AnswerHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a repeated call.
   */
  private ExamAnswerAdapter.AnswerHolder target;

  /**
   * Kept apart from target.mLltA to mLltF because unbind nulls the holder fields first and still
   * needs these views to remove their listeners.
   */
  private View clickViewA;
  private View clickViewB;
  private View clickViewC;
  private View clickViewD;
  private View clickViewE;
  private View clickViewF;

  /**
   * Must run on the UI thread; source is the inflated item view that holds every id looked up
   * below.
   */
  @UiThread
  public ExamAnswerAdapter$AnswerHolder_ViewBinding(final ExamAnswerAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, so a layout without any of these views fails here rather than at
    // first use.
    target.mTvTypes = Utils.findRequiredViewAsType(source, R.id.tv_types, "field 'mTvTypes'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'mTvA'", TextView.class);
    target.mTvADesc = Utils.findRequiredViewAsType(source, R.id.tv_A_desc, "field 'mTvADesc'", TextView.class);
    // This view is both a field and a click target, so it is looked up once untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.llt_A, "field 'mLltA' and method 'onClick'");
    target.mLltA = Utils.castView(view, R.id.llt_A, "field 'mLltA'", LinearLayout.class);
    clickViewA = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // cannot toggle a multiple-choice row on and straight back off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share one handler, which acts on whichever view it is given.
        target.onClick(p0);
      }
    });
    target.mTvB = Utils.findRequiredViewAsType(source, R.id.tv_B, "field 'mTvB'", TextView.class);
    target.mTvBDesc = Utils.findRequiredViewAsType(source, R.id.tv_B_desc, "field 'mTvBDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_B, "field 'mLltB' and method 'onClick'");
    target.mLltB = Utils.castView(view, R.id.llt_B, "field 'mLltB'", LinearLayout.class);
    clickViewB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvC = Utils.findRequiredViewAsType(source, R.id.tv_C, "field 'mTvC'", TextView.class);
    target.mTvCDesc = Utils.findRequiredViewAsType(source, R.id.tv_C_desc, "field 'mTvCDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_C, "field 'mLltC' and method 'onClick'");
    target.mLltC = Utils.castView(view, R.id.llt_C, "field 'mLltC'", LinearLayout.class);
    clickViewC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvD = Utils.findRequiredViewAsType(source, R.id.tv_D, "field 'mTvD'", TextView.class);
    target.mTvDDesc = Utils.findRequiredViewAsType(source, R.id.tv_D_desc, "field 'mTvDDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_D, "field 'mLltD' and method 'onClick'");
    target.mLltD = Utils.castView(view, R.id.llt_D, "field 'mLltD'", LinearLayout.class);
    clickViewD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvE = Utils.findRequiredViewAsType(source, R.id.tv_E, "field 'mTvE'", TextView.class);
    target.mTvEDesc = Utils.findRequiredViewAsType(source, R.id.tv_E_desc, "field 'mTvEDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_E, "field 'mLltE' and method 'onClick'");
    target.mLltE = Utils.castView(view, R.id.llt_E, "field 'mLltE'", LinearLayout.class);
    clickViewE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvF = Utils.findRequiredViewAsType(source, R.id.tv_F, "field 'mTvF'", TextView.class);
    target.mTvFDesc = Utils.findRequiredViewAsType(source, R.id.tv_F_desc, "field 'mTvFDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_F, "field 'mLltF' and method 'onClick'");
    target.mLltF = Utils.castView(view, R.id.llt_F, "field 'mLltF'", LinearLayout.class);
    clickViewF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener; the root container is what the holder walks to find the
    // option rows.
    target.mTvFS = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'mTvFS'", TextView.class);
    target.mLltRoot = Utils.findRequiredViewAsType(source, R.id.llt_root, "field 'mLltRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnswerAdapter.AnswerHolder target = this.target;
    // Guards a second unbind, because target is cleared just below and a repeated call reaches
    // this check with null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypes = null;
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
    target.mTvFS = null;
    target.mLltRoot = null;

    // Removing the listeners detaches the anonymous listeners, which capture target, from the row
    // views.
    clickViewA.setOnClickListener(null);
    clickViewA = null;
    clickViewB.setOnClickListener(null);
    clickViewB = null;
    clickViewC.setOnClickListener(null);
    clickViewC = null;
    clickViewD.setOnClickListener(null);
    clickViewD = null;
    clickViewE.setOnClickListener(null);
    clickViewE = null;
    clickViewF.setOnClickListener(null);
    clickViewF = null;
  }
}
