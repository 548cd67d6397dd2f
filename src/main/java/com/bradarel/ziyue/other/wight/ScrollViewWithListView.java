/*
 * A ListView that shares vertical drags with an outer HeiHeiSrcollView and loads more rows when
 * scrolled to the end. dispatchTouchEvent checks isTop on every event. Away from the top, the
 * outer view is always told not to intercept. At the top, it may intercept only a mainly vertical
 * downward drag of more than 5 px. onScroll records the last visible position and the item count,
 * and onScrollStateChanged uses them once scrolling stops to show the footer and call
 * ILoadListener.onLoad. loadComplete must then be called to allow the next load.
 */
package com.bradarel.ziyue.other.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.wight.HeiHeiSrcollView;

/**
 * 滚动处理
 */

public class ScrollViewWithListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * The two distances accumulate per-move offsets measured from oldx/oldy. The origin is reset
     * only on ACTION_DOWN.
     */
    float yDistance, xDistance, oldx, oldy;
    private View footer;
    private boolean isLoading;
    /**
     * lastVisibleItem is one past the last visible position and totallItemCount includes the
     * footer. Both are written only by onScroll.
     */
    private int lastVisibleItem;
    private int totallItemCount;
    ILoadListener iLoadListener;

    public ScrollViewWithListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The footer is added once, with its loading area hidden, so it sits at the end of the
        // list and counts in totalItemCount.
        footer = LayoutInflater.from(context).inflate(R.layout.footer_layout, null);
        footer.findViewById(R.id.load_layout).setVisibility(View.GONE);
        addFooterView(footer);
        // The view is its own scroll listener, so onScroll and onScrollStateChanged drive the
        // load-more check without outside wiring.
        setOnScrollListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every branch below depends on this check, so the same gesture can be handled differently
        // once the list leaves the top.
        boolean isTop = isTop(this);
        if (isTop) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    yDistance = 0.f;
                    xDistance = 0.f;
                    oldx = ev.getX();
                    oldy = ev.getY();
                    // On press or cancel at the top, the outer view is blocked from intercepting,
                    // so the list keeps the gesture by default.
                    if (HeiHeiSrcollView.getInstance() != null)
                        HeiHeiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (HeiHeiSrcollView.getInstance() != null)
                        HeiHeiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float curY = ev.getY();
                    // Example: a press at y=100, then moves to y=104 and y=110, give yDistance 4
                    // and then 4+10=14.
                    xDistance += Math.abs(curX - oldx);
                    yDistance += Math.abs(curY - oldy);
                    // Only a mainly vertical drag can hand the gesture over. A horizontal drag
                    // leaves the last request in place.
                    if (yDistance > xDistance) {
                        // A finger more than 5 px below its press point at the top releases the
                        // gesture to the outer view. An upward or small move keeps it in the list.
                        if (curY - oldy > 5) {
                            if (HeiHeiSrcollView.getInstance() != null)
                                HeiHeiSrcollView.getInstance().requestDisallowInterceptTouchEvent(false);
                        } else {
                            if (HeiHeiSrcollView.getInstance() != null)
                                HeiHeiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
            }
        } else {
            // Away from the top, the list keeps every event so it can scroll back up itself.
            if (HeiHeiSrcollView.getInstance() != null)
                HeiHeiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
        }
        // The event is always passed on to the ListView, whatever was decided about interception.
        return super.dispatchTouchEvent(ev);
    }


    private boolean isTop(ListView listView) {
        // An empty list or one with no laid-out child counts as being at the top.
        if (listView.getCount() == 0) {
            return true;
        }

        final View topChildView = listView.getChildAt(0);
        if (topChildView == null) {
            return true;
        }

        // The list is at the top only when position 0 is first and its top edge sits exactly at
        // the top padding.
        return listView.getFirstVisiblePosition() == 0 && topChildView.getTop() == listView.getListPaddingTop();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: first visible 10 plus 5 visible gives 15, which equals a total of 15 (14 rows
        // plus the footer), so stopping there triggers a load.
        if (totallItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE) {
            // isLoading blocks repeat loads until loadComplete clears it.
            if (!isLoading) {
                isLoading = true;
                footer.findViewById(R.id.load_layout).setVisibility(View.VISIBLE);
                // The listener must be set with setInLoadListener before the user can reach the
                // end, since it is called without a null check.
                iLoadListener.onLoad();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        totallItemCount = totalItemCount;
    }

    /**
     * Called by the owner when loading ends. It re-arms the end-of-list trigger and hides the
     * footer's loading area.
     */
    public void loadComplete() {
        isLoading = false;
        footer.findViewById(R.id.load_layout).setVisibility(View.GONE);
    }

    public void setInLoadListener(ILoadListener inListener) {
        this.iLoadListener = inListener;
    }

    public interface ILoadListener {
        public void onLoad();
    }
}
