/*
 * Keeps one lazily created instance holding one Toast: shortToast builds it on the first call and
 * afterwards only replaces its text.
 */
package com.bradarel.ziyue.mine.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts, reusing one Toast so a new message replaces the one on screen.
 */
public class ToastUtil {
    private static ToastUtil instance;
    private Context context;
    private Toast toast;

    private ToastUtil(Context context) {
        // Keeps the application context, so the singleton does not hold the first caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls cannot build two instances; the context passed on later
     * calls is ignored.
     */
    public static synchronized ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        return instance;
    }

    public void shortToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
