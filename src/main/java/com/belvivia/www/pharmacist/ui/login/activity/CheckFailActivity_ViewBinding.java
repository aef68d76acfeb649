/*
 * Binds the check-fail screen's back icon and retry button to the activity's fields, and clears
 * them again on unbind. The lookups use ButterKnife's required variants, which throw if either id
 * is absent from the layout.
 */
package com.belvivia.www.pharmacist.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

/**
 * 人脸识别失败界面
 */
public class CheckFailActivity_ViewBinding implements Unbinder {
    private CheckFailActivity target;

    @UiThread
    public CheckFailActivity_ViewBinding(CheckFailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckFailActivity_ViewBinding(CheckFailActivity target, View source) {
        this.target = target;

        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckFailActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBack = null;
        target.mBtnAgain = null;
    }
}
