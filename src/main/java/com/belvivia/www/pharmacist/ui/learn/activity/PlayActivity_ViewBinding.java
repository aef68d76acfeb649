/*
 * Binds the six annotated view fields of PlayActivity and clears them again. The two-argument
 * constructor looks up each id in the source view and assigns it, cast to the field's type; the
 * one-argument form uses the activity window's decor view as source. unbind drops the target and
 * then nulls every field, so the activity holds no views afterwards.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvivia.www.pharmacist.R;

public class PlayActivity_ViewBinding implements Unbinder {
    private PlayActivity target;

    @UiThread
    public PlayActivity_ViewBinding(PlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayActivity_ViewBinding(PlayActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, with the
        // quoted field name in the message.
        target.mTabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'mTabTop'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.payment_viewPager, "field 'mViewPager'", ViewPager.class);
        target.mRltFile = Utils.findRequiredViewAsType(source, R.id.rlt_file_bg, "field 'mRltFile'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mBtnStartFile = Utils.findRequiredViewAsType(source, R.id.btn_start_file, "field 'mBtnStartFile'", Button.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayActivity target = this.target;
        // target is cleared first, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabTop = null;
        target.mViewPager = null;
        target.mRltFile = null;
        target.mTvName = null;
        target.mBtnStartFile = null;
        target.ivBack = null;
    }
}
