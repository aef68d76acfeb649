/*
 * Connects the forgot-password screen's SMS button and phone field to the activity and routes
 * button clicks to its onClick. The button view is kept in view2131230798 so that unbind can
 * detach its listener. unbind nulls both fields, removes that listener, and may run only once.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;

/**
 * 忘记密码的界面
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View view2131230798;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first, so the same reference serves both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btn_get_sms, "field 'mBtnGetSms' and method 'onClick'");
        target.mBtnGetSms = Utils.castView(view, R.id.btn_get_sms, "field 'mBtnGetSms'", Button.class);
        view2131230798 = view;
        // DebouncingOnClickListener ignores repeat clicks until the next frame, so a quick double
        // tap does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCePhone = Utils.findRequiredViewAsType(source, R.id.ce_phone, "field 'mCePhone'", CancelEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnGetSms = null;
        target.mCePhone = null;

        // Removing the listener stops the button from keeping a reference, through the anonymous
        // listener, to the destroyed activity.
        view2131230798.setOnClickListener(null);
        view2131230798 = null;
    }
}
