package com.bradarel.ziyue.pair.utils;

import android.util.Log;

/**
 * Debug log for the pair pages.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
