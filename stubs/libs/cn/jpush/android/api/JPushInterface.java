package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the JPush client (no push service here). Setting an alias is accepted and
 * answered with result 0 through the callback on the main thread; no pushes arrive.
 */
public class JPushInterface {
    /** Key of the custom JSON extra in a push broadcast's extras. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.gotResult(0, newAlias, null);
            }
        });
    }
}
