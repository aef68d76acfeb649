/*
 * Connects MineFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each view in source and stores the typed ones in the fragment's fields. It
 * also gives each of the ten clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked, and keeps each of those views in its own field here. unbind then clears the
 * fragment's fields and removes every listener; a second call throws IllegalStateException.
 */
package com.belvivia.www.pharmacist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is the sign that the bindings are already cleared.
     */
    private MineFragment target;

    /**
     * These clickable views are kept so unbind can remove their listeners; the constructor sets
     * each one once and unbind clears it.
     */
    private View view2131231031;
    private View view2131230966;
    private View view2131231288;
    private View view2131231294;
    private View view2131231298;
    private View view2131231303;
    private View view2131231326;
    private View view2131231324;
    private View view2131231014;
    private View view2131231367;

    /**
     * Each lookup is required, so a layout lacking any of these ids makes construction throw
     * instead of leaving a field null.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // img_head is both the mImgHead field and a click source, so it is found once as a View,
        // cast for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'mImgHead' and method 'onViewClicked'");
        target.mImgHead = Utils.castView(view, R.id.img_head, "field 'mImgHead'", ImageView.class);
        view2131230966 = view;
        // A DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself
        // after the previous one, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mTvJobManager = Utils.findRequiredViewAsType(source, R.id.tv_job_manager, "field 'mTvJobManager'", TextView.class);
        target.mTvJobArrow = Utils.findRequiredViewAsType(source, R.id.tv_job_arrow, "field 'mTvJobArrow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llt_job, "field 'llt_job' and method 'onViewClicked'");
        target.llt_job = Utils.castView(view, R.id.llt_job, "field 'llt_job'", LinearLayout.class);
        view2131231031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'mVipLogo'", ImageView.class);
        // Views bound only for clicks get no field in the fragment; the local variable view is
        // reused for each of them.
        view = Utils.findRequiredView(source, R.id.tv_archives, "method 'onViewClicked'");
        view2131231288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certificate, "method 'onViewClicked'");
        view2131231294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_curriculum_vitae, "method 'onViewClicked'");
        view2131231303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'onViewClicked'");
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onViewClicked'");
        view2131231326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        view2131231324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onViewClicked'");
        view2131231014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view2131231367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The fragment's fields are cleared first so the fragment keeps no views. Then each listener
     * is removed before its reference is dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // The first call sets target to null, so any later call fails here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUser = null;
        target.mTvAddress = null;
        target.mImgHead = null;
        target.mTvJobManager = null;
        target.mTvJobArrow = null;
        target.llt_job = null;
        target.mVipLogo = null;

        // Each anonymous listener captures target, so it is detached from its view rather than
        // left attached after the fragment is unbound.
        view2131230966.setOnClickListener(null);
        view2131230966 = null;
        view2131231031.setOnClickListener(null);
        view2131231031 = null;
        view2131231288.setOnClickListener(null);
        view2131231288 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131231303.setOnClickListener(null);
        view2131231303 = null;
        view2131231298.setOnClickListener(null);
        view2131231298 = null;
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
        view2131231324.setOnClickListener(null);
        view2131231324 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231367.setOnClickListener(null);
        view2131231367 = null;
    }
}
