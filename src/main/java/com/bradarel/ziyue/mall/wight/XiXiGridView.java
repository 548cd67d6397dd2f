/*
 * A GridView that works with the shared XiXiSrcollView instance during touch dispatch. While the
 * grid is scrolled to its top, a mostly vertical downward drag of more than 5 px lets that scroll
 * view intercept, while other moves, new gestures and cancels stop it from intercepting. When the
 * grid is not at its top, every event stops the scroll view from intercepting, so the grid scrolls
 * itself. Each call goes through XiXiSrcollView.getInstance and is skipped when no instance is
 * registered.
 */
package com.bradarel.ziyue.mall.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class XiXiGridView extends GridView {



    public XiXiGridView(Context context) {
        super(context);
    }


    public XiXiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XiXiGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Down-point coordinates and accumulated travel, used only while the grid is at its top.
     */
    float oldx;
    float oldy;
    float xDistance;
    float yDistance;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {



        if (isTop(this)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    yDistance = 0;
                    xDistance = 0;
                    oldx = ev.getX();
                    oldy = ev.getY();
                    // Disallowing on DOWN keeps the outer scroll view from taking the gesture
                    // before its direction is known.
                    if (XiXiSrcollView.getInstance()!=null) {
                        XiXiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getX();
                    float curY = ev.getY();
                    xDistance += Math.abs(curX - oldx);
                    yDistance += Math.abs(curY - oldy);
                    if (yDistance > xDistance) {
                        // curY - oldy > 5 means the finger is more than 5 px below where it went
                        // down, for example moving from 100 to 108. Pulling down at the top hands
                        // the gesture to the outer view.
                        if (curY - oldy > 5) {
                            if (XiXiSrcollView.getInstance()!=null) {
                                XiXiSrcollView.getInstance().requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            if(XiXiSrcollView.getInstance()!=null){
                                XiXiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_CANCEL:/*(表示传递事件，不给我了)*/
                    if (XiXiSrcollView.getInstance()!=null) {
                        XiXiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
                    }

                    break;
            }
        } else {
            if (XiXiSrcollView.getInstance()!=null) {
                XiXiSrcollView.getInstance().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.dispatchTouchEvent(ev);


    }



/**
 * GridView 是否滚动到顶部
 */
private boolean isTop(GridView gridView) {

        // An empty grid counts as being at the top. With no laid-out first child, the grid is also
        // treated as at the top. Otherwise it is at the top only when item 0 is the first visible
        // item and its top sits at the list padding, for example a first child at top 10 with 10
        // px of padding.
        if (gridView.getCount() == 0) {
        return true;
        }

        View firstChild = gridView.getChildAt(0);
        if (firstChild != null) {
        int firstVisiblePos = gridView.getFirstVisiblePosition();
        if (firstVisiblePos != 0 || firstChild.getTop() != gridView.getListPaddingTop()) {
        return false;
        }
        }
        return true;
        }
}
