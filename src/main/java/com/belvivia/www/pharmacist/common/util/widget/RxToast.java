/*
 * Builds a custom toast view of white, centred 14sp text on a rounded rectangle in a given ARGB
 * colour. The three one-argument helpers show it at once with a short duration. The Context
 * overload returns it unshown, so the caller sets the duration and decides when to show it.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.belvivia.www.pharmacist.MyApplication;

/**
 * Toasts shown through the application context: normal on grey, error on red, success on green.
 */
public class RxToast {

    /**
     * Uses the context from MyApplication.get(), so no activity is needed; as with any Toast, it
     * must run on a thread with a Looper.
     */
    public static void normal(String msg) {
        create(MyApplication.get(), msg, Toast.LENGTH_SHORT, 0xCC333333).show();
    }

    public static void error(String msg) {
        create(MyApplication.get(), msg, Toast.LENGTH_SHORT, 0xE6D32F2F).show();
    }

    public static void success(String msg) {
        create(MyApplication.get(), msg, Toast.LENGTH_SHORT, 0xE6388E3C).show();
    }

    /**
     * The duration is passed straight to setDuration, so Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     * is expected.
     */
    public static Toast normal(Context context, String msg, int duration) {
        return create(context.getApplicationContext(), msg, duration, 0xCC333333);
    }

    private static Toast create(Context context, String msg, int duration, int bgColor) {
        // Padding and corner radius are in dp, scaled by density and truncated: at density 1.5 the
        // padding is 24px by 15px and the radius is 9px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        int h = (int) (16 * density), v = (int) (10 * density);
        textView.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(6 * density);
        textView.setBackgroundDrawable(bg);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        return toast;
    }
}
