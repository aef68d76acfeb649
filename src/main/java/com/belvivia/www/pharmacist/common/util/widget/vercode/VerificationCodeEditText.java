/*
 * Digit-only code input that draws its own row of cells instead of the normal text field. The
 * constructor reads the cell count from android:maxLength, then limits input to that length and to
 * digits. onDraw splits the width between padding into equal cells, drawing an underline in each
 * and the matching typed digit centred above it. Every text change redraws the view and, when a
 * listener is set, reports the edit and, at full length, the completed code.
 */
package com.belvivia.www.pharmacist.common.util.widget.vercode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.belvivia.www.pharmacist.common.util.DensityUtil;

/**
 * Digit-only code input drawn as a row of underlined cells, one digit per cell. The number of
 * cells is android:maxLength (4 when not set); onInputCompleted fires when all are filled.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private int mFigures;
    private OnVerificationCodeChangedListener mListener;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        // Index 0 is the only requested attribute, maxLength; when it is absent the count falls
        // back to 4.
        mFigures = ta.getInt(0, 4);
        ta.recycle();
        // The length filter keeps the text from ever growing longer than the number of cells
        // drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackgroundDrawable(null);
        setLongClickable(false);
        mLinePaint.setColor(0xFF999999);
        mLinePaint.setStrokeWidth(DensityUtil.dip2px(context, 2));
        // onTextChanged below overrides TextView's, which runs on every change: no TextWatcher needed.
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 400, padding 20 on each side, 4 figures gives cells of 90 px and a gap of
        // 11.25 px at each end of every underline.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mFigures;
        float gap = cell / 8;
        Paint textPaint = new Paint(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Moving down by half of (ascent + descent) from the middle centres the glyphs vertically
        // in the view.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        String text = getText() == null ? "" : getText().toString();
        for (int i = 0; i < mFigures; i++) {
            float left = getPaddingLeft() + i * cell;
            // Each underline is lifted one stroke width above the bottom edge so the whole stroke
            // stays inside the view.
            canvas.drawLine(left + gap, getHeight() - mLinePaint.getStrokeWidth(), left + cell - gap,
                    getHeight() - mLinePaint.getStrokeWidth(), mLinePaint);
            if (i < text.length()) {
                canvas.drawText(text.substring(i, i + 1), left + cell / 2, baseline, textPaint);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        invalidate();
        if (mListener != null) {
            mListener.onVerCodeChanged(s, start, before, count);
            // Fires each time the length reaches the cell count, so deleting a digit and typing it
            // again reports completion again.
            if (s.length() == mFigures) {
                mListener.onInputCompleted(s);
            }
        }
    }
}
