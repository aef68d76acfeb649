/*
 * Connects ExamResultMainActivity to its layout. The constructor finds the result image, the
 * texts, the toolbar, the app bar, the grid and both buttons by id under the source view and
 * stores them in the activity's fields. The See all and See errors buttons get click listeners
 * that forward to the activity's onClick, and both are kept in fields so that unbind can remove
 * those listeners. unbind nulls every field and listener and throws if called a second time.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvivia.www.pharmacist.R;

public class ExamResultMainActivity_ViewBinding implements Unbinder {
    private ExamResultMainActivity target;

    private View view2131230808;
    private View view2131230809;

    @UiThread
    public ExamResultMainActivity_ViewBinding(ExamResultMainActivity target) {
        // The search root defaults to the window's decor view, so binding must come after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamResultMainActivity_ViewBinding(final ExamResultMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when its id is absent from the layout
        // or the view has a different type.
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvTotalScores = Utils.findRequiredViewAsType(source, R.id.tv_total_scores, "field 'mTvTotalScores'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_see_all, "field 'mBtnSeeAll' and method 'onClick'");
        target.mBtnSeeAll = Utils.castView(view, R.id.btn_see_all, "field 'mBtnSeeAll'", Button.class);
        view2131230808 = view;
        // Both buttons share the activity's onClick, which tells them apart by view id; the
        // debouncing listener drops a click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_see_error, "field 'mBtnSeeError' and method 'onClick'");
        target.mBtnSeeError = Utils.castView(view, R.id.btn_see_error, "field 'mBtnSeeError'", Button.class);
        view2131230809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamResultMainActivity target = this.target;
        // target is cleared before the fields, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvResult = null;
        target.mTvResult = null;
        target.mTvTotalScores = null;
        target.mTvTime = null;
        target.mTvError = null;
        target.mToolbarLayout = null;
        target.mAppbar = null;
        target.mRecyclerView = null;
        target.mBtnSeeAll = null;
        target.mBtnSeeError = null;

        // The listeners are removed so that the buttons no longer hold references back to the
        // activity.
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
    }
}
