package com.bradarel.ziyue.other.utils;

import com.bradarel.ziyue.MainApplication;

public class StringUtil {
    /**
     * Resolves a string resource through the application context, so no activity is needed.
     */
    public static String getString(int resId) {
        return MainApplication.getInstance().getApplicationContext().getString(resId);
    }
}
