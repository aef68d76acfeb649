/*
 * Every setting is kept in a field and pushed to the views by apply, which returns early until
 * onCreate has found them. onCreate runs apply once, so values set before show() reach the views
 * there, and later setters call apply again. onStart plays the modal_in animation on the content
 * view. Taps go to the listener for the button pressed.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;

/**
 * Title/content dialog with a cancel and a confirm button. Setters store their value and apply it
 * at once if the views exist, so text set before or after show() appears. A null click listener
 * just dismisses.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    private String mTitleText;
    private String mContentText;
    private String mCancelText;
    private String mConfirmText;
    /**
     * Also controls the divider line between the two buttons.
     */
    private boolean mCancelVisible = true;
    /**
     * 0 keeps the layout's colour; any other value is a colour resource id resolved in apply.
     */
    private int mContentColorRes;
    /**
     * 0 or below keeps the layout's size; positive values are sp.
     */
    private int mContentTextSize;
    /**
     * Boxed so that null can mean keep the layout's gravity, since 0 is itself a gravity value.
     */
    private Integer mContentGravity;
    private LinearLayout.LayoutParams mConfirmParams;
    private OnCustomClickListener mCancelClickListener;
    private OnCustomClickListener mConfirmClickListener;

    private View mDialogView;
    private Animation mModalInAnim;
    private TextView mTvTitle, mTvContent, mTvCancel, mTvConfirm;
    private View mLine;
    private LinearLayout mLltButton;

    public CustomDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    public interface OnCustomClickListener {
        void onClick(CustomDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mLine = findViewById(R.id.v_line);
        mLltButton = findViewById(R.id.llt_button);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // android.R.id.content is the container for the inflated layout, so the animation moves
        // the whole dialog body.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mModalInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
        apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so the entrance animation replays each time.
        mDialogView.startAnimation(mModalInAnim);
    }

    private CustomDialog apply() {
        // The views exist only after onCreate; until then, setters just store their values.
        if (mTvTitle == null) {
            return this;
        }
        mTvTitle.setText(mTitleText);
        // A null or empty title hides the title view entirely.
        mTvTitle.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mTvContent.setText(mContentText);
        if (mContentColorRes != 0) {
            mTvContent.setTextColor(ContextCompat.getColor(getContext(), mContentColorRes));
        }
        if (mContentTextSize > 0) {
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        }
        if (mContentGravity != null) {
            mTvContent.setGravity(mContentGravity);
        }
        mTvCancel.setText(mCancelText);
        mTvConfirm.setText(mConfirmText);
        // The cancel button and the divider hide together, leaving the confirm button on its own.
        mTvCancel.setVisibility(mCancelVisible ? View.VISIBLE : View.GONE);
        mLine.setVisibility(mCancelVisible ? View.VISIBLE : View.GONE);
        if (mConfirmParams != null) {
            // Only the vertical margins of the given params are used.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLltButton.getLayoutParams();
            lp.topMargin = mConfirmParams.topMargin;
            lp.bottomMargin = mConfirmParams.bottomMargin;
            mLltButton.setLayoutParams(lp);
        }
        return this;
    }

    public CustomDialog setTitleText(String text) {
        mTitleText = text;
        return apply();
    }

    public CustomDialog setContentText(String text) {
        mContentText = text;
        return apply();
    }

    public CustomDialog setCancelText(String text) {
        mCancelText = text;
        return apply();
    }

    public CustomDialog setConfirmText(String text) {
        mConfirmText = text;
        return apply();
    }

    public CustomDialog setCancelVisible(boolean visible) {
        mCancelVisible = visible;
        return apply();
    }

    public CustomDialog setContentTextColor(@ColorRes int colorRes) {
        mContentColorRes = colorRes;
        return apply();
    }

    public CustomDialog setContentTextSize(int sp) {
        mContentTextSize = sp;
        return apply();
    }

    public CustomDialog setContentGravity(int gravity) {
        mContentGravity = gravity;
        return apply();
    }

    public CustomDialog setConfirmLayout(LinearLayout.LayoutParams params) {
        mConfirmParams = params;
        return apply();
    }

    /**
     * Listeners are read only at click time, so setting one needs no apply.
     */
    public CustomDialog setCancelClickListener(OnCustomClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public CustomDialog setConfirmClickListener(OnCustomClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this click handler, so any id that is not tv_cancel is treated
        // as confirm.
        OnCustomClickListener listener = v.getId() == R.id.tv_cancel ? mCancelClickListener : mConfirmClickListener;
        if (listener == null) {
            // With a listener set, the dialog stays open unless the listener dismisses the dialog
            // it is passed.
            dismiss();
        } else {
            listener.onClick(this);
        }
    }
}
