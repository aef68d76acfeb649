/*
 * Connects a LargeViewHolder's fifteen view fields to the views inside one inflated list row, and
 * later releases them. The constructor looks up each view by id under the given source view and
 * casts it to the field's type. ButterKnife throws at once if an id is absent or has the wrong
 * type. unbind clears the same fields and can succeed only once per binding.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class PharmaceuticalConsultingAdapter$LargeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private PharmaceuticalConsultingAdapter.LargeViewHolder target;

  @UiThread
  public PharmaceuticalConsultingAdapter$LargeViewHolder_ViewBinding(
      PharmaceuticalConsultingAdapter.LargeViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, so the row layout must contain every one of these
    // ids. The quoted field name appears only in the exception message when a lookup fails.
    target.mHomeListItemText = Utils.findRequiredViewAsType(source, R.id.home_list_item_text, "field 'mHomeListItemText'", TextView.class);
    target.mCropName = Utils.findRequiredViewAsType(source, R.id.crop_name, "field 'mCropName'", TextView.class);
    target.mHomeListItemAddre = Utils.findRequiredViewAsType(source, R.id.home_list_item_addre, "field 'mHomeListItemAddre'", TextView.class);
    target.mImgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'mImgOne'", ImageView.class);
    target.mImgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'mImgTwo'", ImageView.class);
    target.mImgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'mImgThree'", ImageView.class);
    target.mImageMunber = Utils.findRequiredViewAsType(source, R.id.image_munber, "field 'mImageMunber'", TextView.class);
    target.mLayoutGridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'mLayoutGridview'", RelativeLayout.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", ImageView.class);
    target.mHomeListItemUserName = Utils.findRequiredViewAsType(source, R.id.home_list_item_userName, "field 'mHomeListItemUserName'", TextView.class);
    target.mHomeListItemTime = Utils.findRequiredViewAsType(source, R.id.home_list_item_time, "field 'mHomeListItemTime'", TextView.class);
    target.mGoDetails = Utils.findRequiredViewAsType(source, R.id.go_details, "field 'mGoDetails'", LinearLayout.class);
    target.mTextviewAnswer = Utils.findRequiredViewAsType(source, R.id.textview_answer, "field 'mTextviewAnswer'", TextView.class);
    target.mHomeAnswer = Utils.findRequiredViewAsType(source, R.id.home_answer, "field 'mHomeAnswer'", LinearLayout.class);
    target.mAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.answer_question, "field 'mAnswerQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmaceuticalConsultingAdapter.LargeViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer holds the holder.
    this.target = null;

    // Dropping each reference means the holder no longer keeps the row's views reachable through
    // these fields.
    target.mHomeListItemText = null;
    target.mCropName = null;
    target.mHomeListItemAddre = null;
    target.mImgOne = null;
    target.mImgTwo = null;
    target.mImgThree = null;
    target.mImageMunber = null;
    target.mLayoutGridview = null;
    target.mHead = null;
    target.mHomeListItemUserName = null;
    target.mHomeListItemTime = null;
    target.mGoDetails = null;
    target.mTextviewAnswer = null;
    target.mHomeAnswer = null;
    target.mAnswerQuestion = null;
  }
}
