/*
 * Binds MyInfoActivity's eleven view fields and attaches the edit button's click handler,
 * following ButterKnife's Unbinder contract. The tv_btn view is looked up once, used both as
 * mtvRight and as the click source, and kept in tvBtnView so unbind can detach the listener. The
 * other fields are found and cast by id. unbind nulls every field, clears the listener and throws
 * if run twice.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View tvBtnView;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        // Searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mtvRight' and method 'onViewClicked'");
        target.mtvRight = Utils.castView(view, R.id.tv_btn, "field 'mtvRight'", TextView.class);
        tvBtnView = view;
        // The debouncing listener drops quick repeated taps, so the edit screen is not opened
        // several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
        // name appears in the error.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
        target.mTvZsNumber = Utils.findRequiredViewAsType(source, R.id.tv_zs_number, "field 'mTvZsNumber'", TextView.class);
        target.mTvZsType = Utils.findRequiredViewAsType(source, R.id.tv_zs_type, "field 'mTvZsType'", TextView.class);
        target.mTvZyType = Utils.findRequiredViewAsType(source, R.id.tv_zy_type, "field 'mTvZyType'", TextView.class);
        target.mTvZyfw = Utils.findRequiredViewAsType(source, R.id.tv_zyfw, "field 'mTvZyfw'", TextView.class);
        target.mTvZydq = Utils.findRequiredViewAsType(source, R.id.tv_zydq, "field 'mTvZydq'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtvRight = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvPhone = null;
        target.mTvYear = null;
        target.mTvZsNumber = null;
        target.mTvZsType = null;
        target.mTvZyType = null;
        target.mTvZyfw = null;
        target.mTvZydq = null;

        // The listener is cleared so the view no longer holds the handler that refers to the
        // activity.
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
