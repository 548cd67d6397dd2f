/*
 * Reports to one OnListViewClickListener: every ACTION_DOWN as a tap, and scroll-state changes
 * from the scroll listener the constructor installs as start or stop. Any later
 * setOnScrollListener call replaces that listener, and the start and stop reports end. With no
 * listener set, touches and scrolls behave as in a plain ListView.
 */
package com.bradarel.ziyue.square.wights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that reports taps on it and when scrolling starts and stops.
 */
public class SquareListView extends ListView {

    private OnListViewClickListener mOnListViewClickListener;

    public SquareListView(Context context) {
        this(context, null);
    }

    public SquareListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnListViewClickListener == null) {
                    return;
                }
                if (scrollState == SCROLL_STATE_IDLE) {
                    mOnListViewClickListener.onListMoveStopListener(view);
                } else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    mOnListViewClickListener.onListMoveStartListener(view);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This fires on the press, before it is known whether the touch becomes a drag, so a
        // scroll also reports a tap first; super still gets the event either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mOnListViewClickListener != null) {
            mOnListViewClickListener.onListViewClickListener(this);
        }
        return super.onTouchEvent(ev);
    }

    public void setmOnListViewClickListener(OnListViewClickListener listener) {
        mOnListViewClickListener = listener;
    }

    public interface OnListViewClickListener {
        void onListViewClickListener(android.view.View v);

        void onListMoveStopListener(android.view.View v);

        void onListMoveStartListener(android.view.View v);
    }
}
