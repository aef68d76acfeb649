/*
 * Connects InvoiceListActivity's two view fields to the views with ids recyclerView and multiView,
 * using ButterKnife's Unbinder contract. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches any given root. unbind clears both fields and may
 * run only once.
 */
package com.belvivia.www.pharmacist.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.MultipleStatusView;

public class InvoiceListActivity_ViewBinding implements Unbinder {
    private InvoiceListActivity target;

    @UiThread
    public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
        // Uses the whole window's decor view as the root in which to find the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or of the wrong type; the quoted field name appears in
        // that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'mStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceListActivity target = this.target;
        // A second unbind fails loudly rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mRecyclerView = null;
        target.mStatusView = null;
    }
}
