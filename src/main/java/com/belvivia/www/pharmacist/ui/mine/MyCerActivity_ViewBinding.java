/*
 * Binds MyCerActivity's single status view, found by the id multiView, and releases it on unbind,
 * following ButterKnife's Unbinder contract. The lookup root is either the activity's decor view
 * or a view the caller passes in.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class MyCerActivity_ViewBinding implements Unbinder {
    private MyCerActivity target;

    @UiThread
    public MyCerActivity_ViewBinding(MyCerActivity target) {
        // Uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCerActivity_ViewBinding(MyCerActivity target, View source) {
        this.target = target;

        // Throws if no MultipleStatusView with that id is found; the quoted field name appears in
        // the error message.
        target.mMultiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'mMultiView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCerActivity target = this.target;
        // Guards against unbinding twice by throwing instead of ignoring the call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiView = null;
    }
}
