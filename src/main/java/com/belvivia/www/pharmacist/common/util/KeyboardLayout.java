/*
 * Container that watches the soft keyboard through global layout passes of a given view. On each
 * pass it infers from the visible frame whether the keyboard is open. Only on the change from
 * hidden to shown does it scroll the ScrollView to its bottom. mKeyboardShown carries the last
 * state between passes, so repeated layouts while the keyboard stays open do not scroll again.
 */
package com.belvivia.www.pharmacist.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Container that watches the soft keyboard: when it opens, the given ScrollView is scrolled to its
 * bottom so the fields and button under the focused input stay visible.
 */
public class KeyboardLayout extends FrameLayout {

    /**
     * The last observed state, used to detect the hidden-to-shown change.
     */
    private boolean mKeyboardShown;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Watches the layout argument, not this view. Each call adds one more listener, so call it
     * once per screen.
     */
    public void keyboardInit(final Activity activity, final KeyboardLayout layout, final ScrollView scrollView) {
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View decor = activity.getWindow().getDecorView();
                Rect r = new Rect();
                decor.getWindowVisibleDisplayFrame(r);
                int screenHeight = decor.getRootView().getHeight();
                // The keyboard counts as open when more than a quarter of the screen is covered:
                // screen 1920, visible bottom 1100, gap 820 > 480.
                boolean shown = screenHeight - r.bottom > screenHeight / 4;
                if (shown && !mKeyboardShown) {
                    // Posted so the scroll runs after the current layout pass finishes.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Aims at the child's full height; ScrollView clamps to its maximum
                            // scroll.
                            scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                        }
                    });
                }
                // Updated on every pass, so closing the keyboard re-arms the next scroll.
                mKeyboardShown = shown;
            }
        });
    }
}
