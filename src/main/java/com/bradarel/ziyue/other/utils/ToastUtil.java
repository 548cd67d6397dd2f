/*
 * Shows toasts through one shared Toast whose text and duration are changed before each show, and
 * hands warning dialogs to DialogUtils. The first getInstance call fixes the context, and later
 * calls get the same instance until setInstanceNull clears it.
 */
package com.bradarel.ziyue.other.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {
    private Toast toast;
    private static ToastUtil instance;
    private Context context;
    /**
     * Toast.makeText needs a thread with a Looper, so the first getInstance call must come from
     * such a thread.
     */
    private ToastUtil(Context context) {
        this.context = context;
        toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
    }

    public static ToastUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil(context);
                }
            }
        }
        return instance;
    }
    public static void setInstanceNull() {
        instance = null;
    }
    private Handler mHandler ;
    {
        // This initializer runs before the constructor body and binds the Handler to the looper of
        // the creating thread.
        mHandler = new Handler();
    }
    public void shortToast(final String text) {
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void longToast(final String text) {
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
    public void shortToast(int id) {
        shortToast(context.getString(id));
    }

    public void longToast(int id) {
        longToast(context.getString(id));
    }
    public void WarmingToast(String string) {
        DialogUtils.showResetDialog(context, string,mHandler);
    }
}
