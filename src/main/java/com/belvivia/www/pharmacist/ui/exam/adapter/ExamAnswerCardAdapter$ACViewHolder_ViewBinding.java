/*
 * Binds the card item holder's single text view by id and clears it on unbind. The constructor
 * throws if the layout lacks that view, and a second unbind throws because the stored holder is
 * already null.
 */
package com.belvivia.www.pharmacist.ui.exam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ExamAnswerCardAdapter$ACViewHolder_ViewBinding implements Unbinder {
  private ExamAnswerCardAdapter.ACViewHolder target;

  @UiThread
  public ExamAnswerCardAdapter$ACViewHolder_ViewBinding(ExamAnswerCardAdapter.ACViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnswerCardAdapter.ACViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
