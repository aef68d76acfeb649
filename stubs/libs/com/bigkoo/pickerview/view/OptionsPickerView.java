// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), not served by any registry.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A bottom dialog with up to three linked wheels (NumberPickers; an item shows its toString()). The
 * "确定" button (tag "submit") passes the three selected indexes to onOptionsSelect; both buttons
 * then dismiss.
 */
public class OptionsPickerView<T> extends Dialog implements View.OnClickListener {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mOption1, mOption2, mOption3;

    /**
     * Shown as a Dialog anchored to the bottom in this stub; the library, unless set to dialog
     * mode, adds its view to the activity's decor view instead.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int option1) {
        super(context);
        mListener = listener;
        mOption1 = option1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xfff5f5f5);
        bar.addView(button("取消", "cancel"));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        titleView.setTextColor(0xff000000);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", "submit"));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setWrapSelectorWheel(false);
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Changing the first wheel resets the second and third to index 0 in this
                    // stub; the library, unless isRestoreItem is set, keeps their current indexes,
                    // clamped to the new lists.
                    if (level == 0) setSelectOptions(newVal, 0, 0);
                    else if (level == 1) setSelectOptions(mOption1, newVal, 0);
                    else mOption3 = newVal;
                }
            });
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, String tag) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTag(tag);
        button.setTextSize(16);
        button.setTextColor(0xff057dff);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(this);
        return button;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        setSelectOptions(mOption1, mOption2, mOption3);
    }

    /** Selects the three indexes (clamped to the lists) and shows the linked lists. */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = fill(mWheels[0], mOptions1, option1);
        List<T> second = mOptions2 == null || mOption1 >= mOptions2.size() ? null : mOptions2.get(mOption1);
        mOption2 = fill(mWheels[1], second, option2);
        List<List<T>> thirdGroup = mOptions3 == null || mOption1 >= mOptions3.size() ? null : mOptions3.get(mOption1);
        List<T> third = thirdGroup == null || mOption2 >= thirdGroup.size() ? null : thirdGroup.get(mOption2);
        mOption3 = fill(mWheels[2], third, option3);
    }

    private static int fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] values = new String[Math.max(1, count)];
        values[0] = "";
        for (int i = 0; i < count; i++) values[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        int value = Math.max(0, Math.min(selected, values.length - 1));
        wheel.setValue(value);
        return value;
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && mListener != null) mListener.onOptionsSelect(mOption1, mOption2, mOption3, v);
        dismiss();
    }
}
