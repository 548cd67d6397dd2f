/*
 * Calls a listener once, one second after gotoflow, through a shared Handler. Call getInstance,
 * then setOnTimeAfterListener, then gotoflow. Every getInstance call removes any pending callback
 * and makes a new one, so it cancels an earlier timer that has not yet fired.
 */
package com.bradarel.ziyue.other.utils;

import android.os.Handler;

public class TimeManager {
    static TimeManager timeManager;
    static Handler handler;
 static   Runnable runnable;
    static OnTimeAfterListener onTimeAfterListener;

    public static TimeManager  getInstance() {
        // Locks on the ToastUtil class object. The Handler is bound to the looper of the thread
        // that first calls this method.
        synchronized (ToastUtil.class) {
            if (timeManager == null) {
                timeManager = new TimeManager();
            }
            if (handler == null) {
                handler = new Handler();
            }
        }
        if (runnable == null) {
            runnable = new Runnable() {

                @Override
                public void run() {
                    // The listener is read when the callback runs, so the latest one set is used;
                    // it must be set before the second is up.
                    onTimeAfterListener.setAfter();
                }
            };
        } else {
            handler.removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    onTimeAfterListener.setAfter();
                }
            };
        }
        return timeManager;
    }
    public void gotoflow(){
        handler.postDelayed(runnable, 1000);
    }

    public void setOnTimeAfterListener(OnTimeAfterListener listener) {
        onTimeAfterListener = listener;
    }

    public interface OnTimeAfterListener {
        void setAfter();
    }
}
