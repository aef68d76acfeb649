/*
 * ButterKnife binding for EditInfoActivity. The constructor finds each required view in the decor
 * view and assigns it to the activity field. For the five clickable fields and the ll_head row, it
 * also attaches a click listener that forwards to onViewClicked. The clickable views are kept in
 * their own fields so unbind() can remove their listeners after it nulls the activity fields and
 * the target. A second unbind throws.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Kept only so unbind() can detach this view's click listener; the activity field is nulled
   * separately.
   */
  private View tvBtnView;

  private View tvYearView;

  private View tvZsTypeView;

  private View tvZyTypeView;

  private View tvZydqView;

  private View llHeadView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the activity's decor view as the root, so every bound id must be in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, since this view serves as both.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it.
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    tvBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save
    // doesn't reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCbMan = Utils.findRequiredViewAsType(source, R.id.cb_man, "field 'mCbMan'", RadioButton.class);
    target.mCbWoman = Utils.findRequiredViewAsType(source, R.id.cb_woman, "field 'mCbWoman'", RadioButton.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'mTvYear' and method 'onViewClicked'");
    target.mTvYear = Utils.castView(view, R.id.tv_year, "field 'mTvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvZsNumber = Utils.findRequiredViewAsType(source, R.id.tv_zs_number, "field 'mTvZsNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zs_type, "field 'mTvZsType' and method 'onViewClicked'");
    target.mTvZsType = Utils.castView(view, R.id.tv_zs_type, "field 'mTvZsType'", TextView.class);
    tvZsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zy_type, "field 'mTvZyType' and method 'onViewClicked'");
    target.mTvZyType = Utils.castView(view, R.id.tv_zy_type, "field 'mTvZyType'", TextView.class);
    tvZyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvZyfw = Utils.findRequiredViewAsType(source, R.id.tv_zyfw, "field 'mTvZyfw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zydq, "field 'mTvZydq' and method 'onViewClicked'");
    target.mTvZydq = Utils.castView(view, R.id.tv_zydq, "field 'mTvZydq'", TextView.class);
    tvZydqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_head has no activity field; it is bound only to route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // Once target is null, any later call fails here, before it touches the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBtn = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mCbMan = null;
    target.mCbWoman = null;
    target.mTvPhone = null;
    target.mTvYear = null;
    target.mTvZsNumber = null;
    target.mTvZsType = null;
    target.mTvZyType = null;
    target.mTvZyfw = null;
    target.mTvZydq = null;

    // Listeners are removed before the views are released, so those views no longer hold the
    // target through the listeners.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvZsTypeView.setOnClickListener(null);
    tvZsTypeView = null;
    tvZyTypeView.setOnClickListener(null);
    tvZyTypeView = null;
    tvZydqView.setOnClickListener(null);
    tvZydqView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
  }
}
