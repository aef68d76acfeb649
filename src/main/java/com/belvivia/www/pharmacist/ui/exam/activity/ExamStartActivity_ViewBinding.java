/*
 * Links ExamStartActivity's annotated fields to views in its layout and sends start-button taps to
 * onViewClicked, and unbind undoes both. The one-argument constructor searches from the window's
 * decor view. Each lookup throws, naming the field, if the ID is missing or the view has another
 * type. Bindings can be cleared only once.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ExamStartActivity_ViewBinding implements Unbinder {
  private ExamStartActivity target;

  /**
   * The button is kept here so unbind can detach its click listener.
   */
  private View btnStartExamView;

  @UiThread
  public ExamStartActivity_ViewBinding(ExamStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamStartActivity_ViewBinding(final ExamStartActivity target, View source) {
    this.target = target;

    View view;
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", TextView.class);
    target.mTvExamStandard = Utils.findRequiredViewAsType(source, R.id.tv_exam_standard, "field 'mTvExamStandard'", TextView.class);
    target.mTvTotalScores = Utils.findRequiredViewAsType(source, R.id.tv_total_scores, "field 'mTvTotalScores'", TextView.class);
    target.mTvPassStandard = Utils.findRequiredViewAsType(source, R.id.tv_pass_standard, "field 'mTvPassStandard'", TextView.class);
    // A single lookup serves both the field and the click handler, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_start_exam, "field 'mTvStartExam' and method 'onViewClicked'");
    target.mTvStartExam = Utils.castView(view, R.id.btn_start_exam, "field 'mTvStartExam'", TextView.class);
    btnStartExamView = view;
    // The debouncing listener ignores a tap that follows another before the main thread re-enables
    // clicks, so rapid repeat taps do not each start a paper request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamStartActivity target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvExamName = null;
    target.mTvExamStandard = null;
    target.mTvTotalScores = null;
    target.mTvPassStandard = null;
    target.mTvStartExam = null;

    // Removing the listener drops its reference to the activity, whose views have just been
    // cleared.
    btnStartExamView.setOnClickListener(null);
    btnStartExamView = null;
  }
}
