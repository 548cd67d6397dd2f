/*
 * Shows a countdown as days and hh:mm:ss. setTimes fixes an absolute end time, and start() posts
 * the view itself as a Runnable. Each run recomputes the time left from the clock, redraws, and
 * posts itself again one second later until no time is left. Detaching from the window removes the
 * pending post.
 */
package com.bradarel.ziyue.mall.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时: shows the time left (days, hours, minutes, seconds) and counts down once a second
 * after start(), until it reaches zero.
 */
public class TimerTextView extends TextView implements Runnable {
    private long endTime;
    private boolean run;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param times the time left in milliseconds
     */
    public void setTimes(long times) {
        // Keeping an end time instead of decrementing a counter means a late tick does not drift,
        // because each run subtracts the current clock.
        endTime = System.currentTimeMillis() + times;
        show(times);
    }

    public boolean isRun() {
        return run;
    }

    public void start() {
        run = true;
        // Removing any pending post first means that calling start() twice does not leave two tick
        // chains running.
        removeCallbacks(this);
        post(this);
    }

    private void stop() {
        run = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        long left = endTime - System.currentTimeMillis();
        if (left <= 0) {
            show(0);
            stop();
            return;
        }
        show(left);
        postDelayed(this, 1000);
    }

    private void show(long left) {
        long s = left / 1000;
        // For 90061000 ms, s is 90061, which shows 1 day, 01:01:01.
        setText(String.format("剩余%d天%02d:%02d:%02d", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
