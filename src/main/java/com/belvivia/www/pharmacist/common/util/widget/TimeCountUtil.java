package com.belvivia.www.pharmacist.common.util.widget;

import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.belvivia.www.pharmacist.R;

/**
 * 60-second countdown on a TextView: while counting the view is disabled and shows the format
 * text with the seconds left; at the end it is enabled again with the idle text.
 */
public class TimeCountUtil extends CountDownTimer {

    private TextView mView;
    private int mIdleText;
    private int mCountFormat;

    public TimeCountUtil(TextView view) {
        this(view, R.string.widgets_time_count_idle, R.string.widgets_time_count_format);
    }

    public TimeCountUtil(TextView view, @StringRes int idleText, @StringRes int countFormat) {
        super(60 * 1000, 1000);
        mView = view;
        mIdleText = idleText;
        mCountFormat = countFormat;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(mView.getContext().getString(mCountFormat, (int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mIdleText);
    }
}
