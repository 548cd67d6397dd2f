/*
 * Stand-in for Tencent Bugly's crash reporting service (com.tencent.bugly.crashreport). The served
 * SDK sends reports to Tencent's servers from every run, which this host must not reach; here crash
 * reporting is not rebuilt, and the app's own MyCrashHandler still handles uncaught exceptions.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
