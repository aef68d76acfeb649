/*
 * Builds a horizontal row of a borderless single-line EditText that takes the free width plus a 32
 * dp clear button. Layout attributes are read once, in the constructor. A single TextWatcher keeps
 * the clear button in step with focus and length. For phone input it also rewrites the text into
 * 3-4-4 digit groups, and mFormatting stops that rewrite from reacting to its own change.
 */
package com.belvivia.www.pharmacist.common.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvivia.www.pharmacist.common.util.DensityUtil;

/**
 * An EditText with a clear icon that shows while the field has focus and text. android:hint,
 * android:maxLength and android:inputType are taken from the layout; with a phone input type the
 * number is displayed as "139 1234 5678".
 */
public class CancelEditView extends LinearLayout {

    // Sorted ascending, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength, android.R.attr.inputType};

    private EditText mEditText;
    private ImageView mIvCancel;
    /**
     * True only while the watcher replaces the text itself. That replace fires afterTextChanged
     * again, and this flag makes the nested pass skip formatting.
     */
    private boolean mFormatting;

    public CancelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setBackgroundDrawable(null);
        mEditText.setSingleLine();
        mEditText.setTextSize(15);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mIvCancel = new ImageView(context);
        mIvCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mIvCancel.setVisibility(GONE);
        int size = DensityUtil.dip2px(context, 32);
        addView(mIvCancel, new LayoutParams(size, size));

        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        mEditText.setHint(ta.getText(0));
        int inputType = ta.getInt(2, InputType.TYPE_CLASS_TEXT);
        // Only the class bits of inputType decide phone mode, so variation and flag bits do not
        // affect it.
        final boolean phone = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        // Phone mode defaults to 13 characters: 11 digits plus two spaces. Otherwise the default
        // -1 means no length filter.
        int maxLength = ta.getInt(1, phone ? 13 : -1);
        ta.recycle();
        mEditText.setInputType(inputType);
        // An explicit android:maxLength limits the displayed text, spaces included.
        if (maxLength >= 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        mIvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which hides the button again because the length is
                // now 0.
                mEditText.setText("");
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on every focus change, so the button hides when the field loses focus even
                // if it holds text.
                updateCancel();
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCancel();
                if (phone && !mFormatting) {
                    // Spaces are stripped first so the groups are rebuilt from scratch after any
                    // edit. For example, 13912345678 becomes 139 1234 5678, with a space before
                    // digit indexes 3 and 7.
                    String digits = s.toString().replace(" ", "");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < digits.length(); i++) {
                        if (i == 3 || i == 7) sb.append(' ');
                        sb.append(digits.charAt(i));
                    }
                    // Replacing only when the result differs leaves already formatted text alone,
                    // which ends the cycle.
                    if (!sb.toString().equals(s.toString())) {
                        mFormatting = true;
                        // s.replace calls this watcher again; with mFormatting set, that nested
                        // call only updates the clear button.
                        s.replace(0, s.length(), sb);
                        mFormatting = false;
                    }
                }
            }
        });
    }

    private void updateCancel() {
        mIvCancel.setVisibility(mEditText.hasFocus() && mEditText.length() > 0 ? VISIBLE : GONE);
    }

    /**
     * The text without spaces.
     */
    public String getText() {
        // Only spaces are removed; with phone formatting the result is the bare digit string.
        return mEditText.getText().toString().replace(" ", "");
    }

    /**
     * The text as displayed.
     */
    public String getFormatText() {
        return mEditText.getText().toString();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setFocus(boolean focus) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            mEditText.requestFocus();
            // Moves the cursor to the end of the text before asking for the keyboard.
            mEditText.setSelection(mEditText.length());
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            mEditText.clearFocus();
            // Uses this field's window token to hide the keyboard of the window the field is in.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }
}
