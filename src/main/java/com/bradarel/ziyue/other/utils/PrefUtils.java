/*
 * Wraps one private preferences file named "config", so callers read and write values by key
 * without holding a SharedPreferences, and hands the network check on to StaticTools. Each call
 * fetches the file again from the given Context. setString saves with apply, which updates the
 * value in memory at once and writes it to disk in the background.
 */
package com.bradarel.ziyue.other.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small values kept in the app's shared preferences; getNetState reads the network now. */
public class PrefUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getNetState(Context context, int defValue) {
        return StaticTools.getNetState(context, defValue);
    }
}
