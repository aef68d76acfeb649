/*
 * Binds the code screen's back view, phone label, code field and resend tip to the activity. The
 * activity attaches its own listeners in init, so unbind only clears the four fields. The required
 * lookups throw if any id is missing from the layout.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.vercode.VerificationCodeEditText;

/**
 * InputSmsCodeActivity的ViewBind
 */
public class InputSmsCodeActivity_ViewBinding implements Unbinder {
    private InputSmsCodeActivity target;


    @UiThread
    public InputSmsCodeActivity_ViewBinding(InputSmsCodeActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputSmsCodeActivity_ViewBinding(InputSmsCodeActivity target, View source) {
        this.target = target;

        // titleBack needs only View methods, so it is bound without a cast.
        target.titleBack = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mVcText = Utils.findRequiredViewAsType(source, R.id.vc_text, "field 'mVcText'", VerificationCodeEditText.class);
        target.mTvSmsTips = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'mTvSmsTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputSmsCodeActivity target = this.target;
        // unbind may run only once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.mTvPhone = null;
        target.mVcText = null;
        target.mTvSmsTips = null;
    }
}
