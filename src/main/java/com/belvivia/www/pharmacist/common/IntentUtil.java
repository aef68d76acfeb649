/*
 * Checks a web page URL for marker text and, on a match, starts MainActivity with index 0 or 1 and
 * reports that the URL was handled.
 */
package com.belvivia.www.pharmacist.common;

import android.content.Context;
import android.text.TextUtils;

import com.belvivia.www.pharmacist.ui.MainActivity;

public class IntentUtil {


    /**
     * 拦截特定的URL
     *
     * @param url url
     * @return true 表示拦截
     */
    public static boolean webIntercept(Context context, String url) {
        // An empty or null URL is never intercepted.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // 回到首页
        if (url.contains("zysedu=gohome")) {
            // Markers may appear anywhere in the URL; when both are present, the go-home match
            // wins because it is checked first.
            MainActivity.start(context, 0);
            return true;
        }
        // 跳转学习
        if (url.contains("zysedu=tostudy")) {
            MainActivity.start(context, 1);
            return true;
        }
        return false;
    }
}
