/*
 * Helpers for exam questions: converting between answer letters and right/wrong texts, and
 * classifying question type codes.
 */
package com.belvivia.www.pharmacist.ui.exam;

import com.belvivia.www.pharmacist.R;

public class ExamUtil {

    /**
     * 字母
     *
     * @param s 字母
     */
    public static String charTwz(String s) {
        // Only "A" maps to the right text; any other letter gives the wrong text.
        return s.equals("A") ? "对" : "错";
    }

    /**
     * 文字
     *
     * @param s 文字
     */
    public static String wzTchar(String s) {
        return s.equals("对") ? "A" : "B";
    }

    /**
     * 是否是单选
     */
    public static boolean isSingle(int type) {
        switch (type) {
            case ExamConstant.A_JUD:
            case ExamConstant.A_SINGLE:
                return true;
            case ExamConstant.A_MULTI:
                return false;
        }
        // Codes outside the three known types count as single-answer.
        return true;
    }

    public static int getAnswerBgDrawable(int type) {
        // Single-answer and judgement types get one background, multi-answer questions the other.
        return isSingle(type)?R.drawable.select_cicler_accent_ee_bg:R.drawable.select_round_accent_ee_4dp;

    }

    /**
     * 是否是判断
     */
    public static boolean isJud(int type) {
        return type == ExamConstant.A_JUD;
    }
}
