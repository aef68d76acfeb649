/*
 * Connects the two buttons of SuccessfulRegistrationActivity to its onViewClicked method and
 * disconnects them on unbind. Each button is found in the source view, kept in a field and given a
 * DebouncingOnClickListener that forwards the clicked view. unbind removes both listeners and
 * drops the references.
 */
package com.belvivia.www.pharmacist.ui.learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class SuccessfulRegistrationActivity_ViewBinding implements Unbinder {
    private SuccessfulRegistrationActivity target;

    /**
     * Kept only so unbind can remove the listeners it set.
     */
    private View view2131230794;
    private View view2131230801;

    @UiThread
    public SuccessfulRegistrationActivity_ViewBinding(SuccessfulRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessfulRegistrationActivity_ViewBinding(final SuccessfulRegistrationActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here, naming the method the view was needed for.
        view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_learn, "method 'onViewClicked'");
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessfulRegistrationActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
    }
}
