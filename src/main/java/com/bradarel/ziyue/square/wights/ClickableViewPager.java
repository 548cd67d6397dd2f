/*
 * Adds a second, optional click listener to a ViewPager. setOnClickListener wraps the given
 * listener so each click first tells OnViewPagerListener (with the pager itself) and then runs the
 * given one. OnViewPagerListener is reached only through that wrapper, so it hears nothing until
 * setOnClickListener is called with a non-null listener.
 */
package com.bradarel.ziyue.square.wights;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ClickableViewPager extends ViewPager{
    public ClickableViewPager(Context context) {
        super(context);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
    @Override
    public void setOnClickListener(final OnClickListener l) {
        // Passing null sets no wrapper, so a later click reaches neither listener. The wrapper
        // calls the given listener after OnViewPagerListener, never before.
        super.setOnClickListener(l == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewPagerListener != null) {
                    onViewPagerListener.onClick(ClickableViewPager.this);
                }
                l.onClick(v);
            }
        });
    }
    public interface OnViewPagerListener {
        void onClick(View view);
    }

    OnViewPagerListener onViewPagerListener;

    public OnViewPagerListener getOnViewPagerListener() {
        return onViewPagerListener;
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

}
