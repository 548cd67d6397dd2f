package com.llkj.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small replacement for the llkj tools ShareUtils (not served anywhere): the app's preference
 * store, one SharedPreferences file, set up once with init(Context).
 */
public class ShareUtils {

    private static final ShareUtils INSTANCE = new ShareUtils();
    private SharedPreferences preferences;

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /** The stored text, or null when nothing was stored under key. */
    public String getCache(String key) {
        return preferences.getString(key, null);
    }

    public void setCache(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getFlag(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
