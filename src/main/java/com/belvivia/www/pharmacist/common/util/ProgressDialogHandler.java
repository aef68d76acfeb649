/*
 * Keeps at most one indeterminate progress MaterialDialog per handler. Repeated show calls reuse
 * that dialog instead of stacking copies, and dismiss only hides it, so the next show brings back
 * the same instance.
 */
package com.belvivia.www.pharmacist.common.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 请求进行中的加载对话框。对话框在第一次 show 时才创建，未显示过时 dismiss 不做任何事。
 */
public class ProgressDialogHandler {

    private Context mContext;
    /**
     * Read only when the dialog is first built; there are no setters, so these are fixed for the
     * handler's lifetime.
     */
    private boolean mCancelable;
    private MaterialDialog.SingleButtonCallback mCallback;
    private MaterialDialog mDialog;

    public ProgressDialogHandler(Context context) {
        this(context, false, null);
    }

    /**
     * @param cancelable 为 true 时显示“取消”按钮，点击交给 callback
     */
    public ProgressDialogHandler(Context context, boolean cancelable, MaterialDialog.SingleButtonCallback callback) {
        mContext = context;
        mCancelable = cancelable;
        mCallback = callback;
    }

    public void showProgressDialog() {
        if (mDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .content("加载中...")
                    .progress(true, 0)
                    .cancelable(mCancelable)
                    .canceledOnTouchOutside(false);
            if (mCancelable) {
                builder.negativeText("取消").onNegative(mCallback);
            }
            mDialog = builder.build();
        }
        // This check makes repeated show calls harmless while the dialog is already up.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
