/*
 * Connects ExamAnswerActivity to its layout. The constructor finds each view by id under the
 * source view and stores it in the activity's fields, and the answer-card, send and back views get
 * click listeners that all forward to the activity's onClick. Those three clickable views are also
 * kept in fields so that unbind can detach their listeners. unbind clears every field and listener
 * and may run once; a second call throws.
 */
package com.belvivia.www.pharmacist.ui.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.belvivia.www.pharmacist.R;

public class ExamAnswerActivity_ViewBinding implements Unbinder {
    private ExamAnswerActivity target;

    private View view2131231286;
    private View view2131231366;
    private View view2131231246;

    @UiThread
    public ExamAnswerActivity_ViewBinding(ExamAnswerActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content must already be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamAnswerActivity_ViewBinding(final ExamAnswerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw an exception naming the field when the
        // id is missing from the layout or the type does not match, instead of leaving the field
        // null.
        target.mCountDownTime = Utils.findRequiredViewAsType(source, R.id.countDownTime, "field 'mCountDownTime'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.tv_answer_card, "field 'mTvAnswerCard' and method 'onClick'");
        target.mTvAnswerCard = Utils.castView(view, R.id.tv_answer_card, "field 'mTvAnswerCard'", TextView.class);
        view2131231286 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        view2131231366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fltGuid = Utils.findRequiredView(source, R.id.flt_guid, "field 'fltGuid'");
        target.mIvGuid = Utils.findRequiredViewAsType(source, R.id.iv_guid, "field 'mIvGuid'", ImageView.class);
        // The back view has no field of its own; it is looked up only to attach its click
        // listener.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view2131231246 = view;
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
        ExamAnswerActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind fails at this check instead
        // of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCountDownTime = null;
        target.mTvAnswerCard = null;
        target.mRecyclerView = null;
        target.mTvSend = null;
        target.fltGuid = null;
        target.mIvGuid = null;

        view2131231286.setOnClickListener(null);
        view2131231286 = null;
        view2131231366.setOnClickListener(null);
        view2131231366 = null;
        view2131231246.setOnClickListener(null);
        view2131231246 = null;
    }
}
