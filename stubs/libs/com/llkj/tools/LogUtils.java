package com.llkj.tools;

import android.util.Log;

/**
 * Small replacement for the llkj tools LogUtils (not served anywhere): error-level logging to
 * android.util.Log.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
