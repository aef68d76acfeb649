/*
 * Binds the login screen's eight views to LoginActivity's fields. Clicks on the forgot-password
 * link, the register link and the login button go to the activity's onClick, which branches on
 * view id. The three clickable views are kept in view2131231317, view2131231360 and view2131230802
 * so that unbind can detach their listeners. unbind clears the fields and then the listeners, and
 * may run only once. The required lookups throw if an id is missing, so the layout and the fields
 * must be changed together.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.KeyboardLayout;
import com.belvivia.www.pharmacist.common.util.widget.CancelEditView;

/**
 * 登录界面
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131231317;
    private View view2131231360;
    private View view2131230802;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so binding must happen after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Temporary reference reused for each of the three clickable views.
        View view;
        target.mCeAccount = Utils.findRequiredViewAsType(source, R.id.ce_account, "field 'mCeAccount'", CancelEditView.class);
        target.mCePwd = Utils.findRequiredViewAsType(source, R.id.ce_pwd, "field 'mCePwd'", CancelEditView.class);
        // The message names both the field and the method, for the exception thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
        target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
        view2131231317 = view;
        // Debounced clicks keep a double tap from starting two logins or opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onClick'");
        target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
        view2131231360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        view2131230802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.mRootLogin = Utils.findRequiredViewAsType(source, R.id.root_login, "field 'mRootLogin'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mKeyLayout = Utils.findRequiredViewAsType(source, R.id.keyLayout, "field 'mKeyLayout'", KeyboardLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCeAccount = null;
        target.mCePwd = null;
        target.mTvForgetPwd = null;
        target.mTvRegist = null;
        target.mBtnLogin = null;
        target.mRootLogin = null;
        target.mScrollView = null;
        target.mKeyLayout = null;

        // Detaching the listeners stops these views from keeping a reference, through the
        // anonymous listeners, to the unbound activity.
        view2131231317.setOnClickListener(null);
        view2131231317 = null;
        view2131231360.setOnClickListener(null);
        view2131231360 = null;
        view2131230802.setOnClickListener(null);
        view2131230802 = null;
    }
}
