/*
 * Makes the status bar transparent, lays window content under it, and paints the bar area with one
 * of two fake views. The fake views are added to the decor view and found again by string tag:
 * TAG_COLOR holds an opaque colour and TAG_ALPHA a black overlay. Setting one hides the other. A
 * view given a margin is marked with TAG_OFFSET and with a KEY_OFFSET boolean telling whether the
 * margin is currently added. setStatusBarVisibility uses both marks to add or remove that margin.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers in the manner of Blankj's utilcode: the window draws under a transparent
 * status bar and a fake view of status bar height carries the colour; views given a top margin are
 * tagged so the margin is added once and can be taken back when the bar is hidden.
 */
public class BarUtils {

    private static final String TAG_COLOR = "TAG_COLOR";
    private static final String TAG_ALPHA = "TAG_ALPHA";
    private static final String TAG_OFFSET = "TAG_OFFSET";
    /**
     * Key for the per-view boolean that records whether the status bar height is currently part of
     * the top margin.
     */
    private static final int KEY_OFFSET = -123;

    public static void setStatusBarColor(Activity activity, @ColorInt int color, int alpha) {
        transparentStatusBar(activity);
        // The alpha overlay is hidden first, so only the coloured view shows.
        setFakeView(activity, TAG_ALPHA, null);
        setFakeView(activity, TAG_COLOR, color);
    }

    public static void setStatusBarAlpha(Activity activity, int alpha) {
        transparentStatusBar(activity);
        setFakeView(activity, TAG_COLOR, null);
        // Alpha runs 0 to 255 over black; for example, 112 gives an overlay about 44% opaque.
        setFakeView(activity, TAG_ALPHA, Color.argb(alpha, 0, 0, 0));
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // Dark status bar icons need API 23 (M); earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is toggled; the other visibility flags are kept.
        vis = isLightMode ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(vis);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (view == null) return;
        // The plain tag is set even when the margin is already present, so setStatusBarVisibility
        // can still find this view.
        view.setTag(TAG_OFFSET);
        // The KEY_OFFSET flag turns a second call into a no-op, so the height is added at most
        // once.
        if (Boolean.TRUE.equals(view.getTag(KEY_OFFSET))) return;
        // Assumes the parent gives MarginLayoutParams, since the cast is unchecked.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += getStatusBarHeight(view);
        view.setLayoutParams(lp);
        view.setTag(KEY_OFFSET, true);
    }

    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        Window window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        if (isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Both fake views follow the bar's visibility; one that was never created is skipped.
        for (String tag : new String[]{TAG_COLOR, TAG_ALPHA}) {
            View fake = decor.findViewWithTag(tag);
            if (fake != null) fake.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        View offset = decor.findViewWithTag(TAG_OFFSET);
        if (offset == null) return;
        if (isVisible) {
            // Adding the margin back goes through the same guard, so it cannot be doubled.
            addMarginTopEqualStatusBarHeight(offset);
        } else if (Boolean.TRUE.equals(offset.getTag(KEY_OFFSET))) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) offset.getLayoutParams();
            lp.topMargin -= getStatusBarHeight(offset);
            offset.setLayoutParams(lp);
            offset.setTag(KEY_OFFSET, false);
        }
    }

    private static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop on, the bar is made transparent and drawn by the window, with content laid
        // out behind it. Earlier versions fall back to the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Colours the fake status bar view with the tag, adding it on first use; a null colour hides it.
     */
    private static void setFakeView(Activity activity, String tag, Integer color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View fake = decor.findViewWithTag(tag);
        if (color == null) {
            if (fake != null) fake.setVisibility(View.GONE);
            return;
        }
        if (fake == null) {
            fake = new View(activity);
            fake.setTag(tag);
            // Added straight to the decor view with the status bar height, so it fills the area
            // the transparent bar draws over.
            decor.addView(fake, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(decor)));
        }
        fake.setBackgroundColor(color);
        fake.setVisibility(View.VISIBLE);
    }

    private static int getStatusBarHeight(View view) {
        // Reads the platform's status_bar_height dimension. If that resource is absent, the height
        // is 0, and margins and fake views become zero-height.
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
