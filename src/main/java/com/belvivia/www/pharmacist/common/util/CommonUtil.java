/*
 * Static helpers that fill or read TextViews using string and color resources.
 */
package com.belvivia.www.pharmacist.common.util;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 常用的文本工具
 */
public class CommonUtil {

    /**
     * null 转为空字符串
     */
    public static String replaceNull(String str) {
        // Lets callers show or concatenate a possibly null value without a null check.
        return str == null ? "" : str;
    }

    /**
     * TextView(EditText) 的内容是否为空
     */
    public static boolean isEmpty(TextView textView) {
        // True for null or zero-length text; a single space counts as not empty.
        return TextUtils.isEmpty(textView.getText());
    }

    /**
     * 用字符串资源格式化后设置文字
     */
    public static void setTextByResId(TextView textView, @StringRes int resId, Object... args) {
        // Format arguments follow String.format rules; a resource without placeholders ignores
        // them.
        textView.setText(textView.getContext().getString(resId, args));
    }

    /**
     * 用字符串资源格式化后按 HTML 设置文字
     */
    public static void setTextHtmlByResId(TextView textView, @StringRes int resId, Object... args) {
        // Arguments are inserted before HTML parsing, so any markup characters they contain are
        // parsed as HTML too.
        textView.setText(Html.fromHtml(textView.getContext().getString(resId, args)));
    }

    /**
     * 用颜色资源设置文字颜色
     */
    public static void setTextColor(TextView textView, @ColorRes int colorId) {
        // Resolves the color against the view's own context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
    }
}
