/*
 * A themed dialog that shows upgrade text with a close image and a confirm button, and forwards
 * each click to a callback supplied by the caller. The fluent setters can be called before the
 * dialog is shown; the text is stored and applied once onCreate has inflated the layout. An
 * entrance animation, loaded in onCreate, plays on the content view each time the dialog starts.
 */
package com.belvivia.www.pharmacist.common.util.version;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;
import com.luck.picture.lib.anim.OptAnimationLoader;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    private String mTitleText;
    private String mContentText;


    private View mDialogView;
    private AnimationSet mModalInAnim;
    private OnCustomClickListener mCancelClickListener;
    private OnCustomClickListener mConfirmClickListener;
    private TextView contentTV;
    private Button confirmButt;
    private ImageView cancelButt;
    private RelativeLayout title_lout;


    public UpgradeDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_view);

        cancelButt = findViewById(R.id.exit);
        confirmButt = findViewById(R.id.mConfirmButt);
        contentTV = findViewById(R.id.contentTV);
        title_lout = findViewById(R.id.title_lout);

        // Root of the inflated content; it is the view that onStart animates.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mModalInAnim = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.modal_in);

        confirmButt.setOnClickListener(this);
        cancelButt.setOnClickListener(this);

        // Applies text that was set before the views existed.
        setContentText(mContentText);
    }

    /**
     * Plays the entrance animation when the dialog starts.
     */
    @Override
    protected void onStart() {
        // Depends on onCreate having already set the view and the animation.
        mDialogView.startAnimation(mModalInAnim);
    }

    /**
     * Receives the dialog so the handler can dismiss it; clicks here never dismiss on their own.
     */
    public interface OnCustomClickListener {
        void onClick(UpgradeDialog dialog);
    }

    public UpgradeDialog setContentText(String text) {
        mContentText = text;
        // Before onCreate the text is only stored. Null text leaves the current view text
        // untouched.
        if (contentTV != null && mContentText != null) {
            contentTV.setText(mContentText);
        }
        return this;
    }

    public UpgradeDialog setCancelClickListener(OnCustomClickListener listener) {
        this.mCancelClickListener = listener;
        return this;
    }

    public UpgradeDialog setConfirmClickListener(OnCustomClickListener listener) {
        this.mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; a click with no listener set does nothing.
        if (v.getId() == R.id.exit) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(UpgradeDialog.this);
            }
        } else if (v.getId() == R.id.mConfirmButt) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(UpgradeDialog.this);
            }
        }
    }

}
