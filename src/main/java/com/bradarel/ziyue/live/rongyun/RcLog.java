package com.bradarel.ziyue.live.rongyun;

import android.util.Log;

/** Log lines of the live chat (IM connection and chat room). */
public class RcLog {
    private static final String TAG = "LiveKit";

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }
}
