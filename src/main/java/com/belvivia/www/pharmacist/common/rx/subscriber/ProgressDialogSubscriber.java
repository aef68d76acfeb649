/*
 * Observer base that shows a progress dialog while a request runs and hides it when the stream
 * ends, whether by completion or by error. Pressing the dialog's button disposes the subscription.
 * Error handling itself is left to ErrorHandlerSubscriber.
 */
package com.belvivia.www.pharmacist.common.rx.subscriber;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvivia.www.pharmacist.common.util.ProgressDialogHandler;

import io.reactivex.disposables.Disposable;

/**
 * 描述:带有Dialog提示的
 */

public abstract class ProgressDialogSubscriber<T> extends ErrorHandlerSubscriber<T>  implements MaterialDialog.SingleButtonCallback {

    private ProgressDialogHandler mProgressDialog;
    /**
     * When isShow is false, mProgressDialog is never created, so every dialog call below is
     * guarded by isShow.
     */
    private boolean isShow = true;

    /**
     * @param context    上下文对象
     * @param isShowProgress  是否展示Dialog
     * @param cancelable 是否可以取消
     */
    public ProgressDialogSubscriber(Context context, boolean isShowProgress, boolean cancelable) {
        super();
        isShow = isShowProgress;
        if (isShowProgress) {
            mProgressDialog = new ProgressDialogHandler(context, cancelable, this);
        }
    }

    protected ProgressDialogSubscriber(Context context) {
        this(context, true, false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that onClick can cancel the running request from the dialog.
        mDisposable = d;
        if (isShow) {
            mProgressDialog.showProgressDialog();
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        super.onError(t);
        dismissDialog();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        dismissDialog();
    }

    private void dismissDialog() {
        if (isShow) {
            mProgressDialog.dismissProgressDialog();
        }
    }

    private Disposable mDisposable;

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The field is null until onSubscribe runs. After disposal, onError and onComplete are no
        // longer delivered, so dismissDialog is not reached through them.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
