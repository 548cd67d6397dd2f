package com.bradarel.ziyue.other.utils;

import android.util.Log;

/** Debug logging: prinlnLog for requests and messages, prinlnLogRe for answers and results. */
public class DebugUtils {
    public static void prinlnLog(String msg) {
        Log.d("ziyue", String.valueOf(msg));
    }

    public static void prinlnLogRe(String msg) {
        Log.d("ziyue-re", String.valueOf(msg));
    }
}
