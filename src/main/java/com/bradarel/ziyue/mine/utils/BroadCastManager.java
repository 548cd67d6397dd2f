/*
 * Shares one eagerly created instance that registers receivers and sends intents through the
 * Context passed in, choosing the registration call by the Android version.
 */
package com.bradarel.ziyue.mine.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Sends app broadcasts and registers their receivers.
 */
public class BroadCastManager {
    private static BroadCastManager instance = new BroadCastManager();

    public static BroadCastManager getInstance() {
        return instance;
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From TIRAMISU on, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the
        // receiver; older releases lack this overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void sendBroadCast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
