package com.qiniu.pili.droid.streaming;

import android.content.Context;

/**
 * Plain stand-in for the Qiniu Pili streaming SDK's set-up call (no camera or push server here).
 */
public class StreamingEnv {

    public static void init(Context context) {
    }
}
