/*
 * Declares how a code input reports each edit, and a full entry, to one registered listener
 * through the nested callback interface.
 */
package com.belvivia.www.pharmacist.common.util.widget.vercode;

/**
 * Contract of a verification code input.
 */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
