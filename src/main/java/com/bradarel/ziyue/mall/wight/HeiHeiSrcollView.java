/*
 * A ScrollView whose only child is a LinearLayout holding a menu at index 0 and content at index
 * 1. On the first measure the menu becomes 450 dp and the content becomes the screen height minus
 * 48 dp. On release it snaps open past the menu, or back to 0, using a half-menu threshold, and
 * isOpen steers touch interception only while the view is closed. A static field keeps the latest
 * constructed or attached instance for lookup through getInstance. The menu is not translated
 * here, and scroll changes only go to the listener.
 */
package com.bradarel.ziyue.mall.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradarel.ziyue.other.utils.DebugUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.DensityUtils;

public class HeiHeiSrcollView extends ScrollView {
    private LinearLayout mWapper;
    private ViewGroup mMenu;
    private ViewGroup mContent;
    Context context;

    public float getMenuHeightDp() {
        return menuHeightDp;
    }

    public void setMenuHeightDp(float menuHeightDp) {
        this.menuHeightDp = menuHeightDp;
    }

    private float menuHeightDp =450;

    /**
     * Screen height in pixels from the display metrics. The content height is this value minus 48
     * dp.
     */
    private int mScreenHight;
    private boolean once = false;
    /**
     * A public open flag, set on release by onTouchEvent. When it is true, dispatchTouchEvent
     * leaves interception alone.
     */
    public boolean isOpen = false;
    /**
     * Down-point coordinates and accumulated travel for the drag-direction test used while closed.
     */
    float oldx;
    float oldy;
    float xDistance;
    float yDistance;

    public HeiHeiSrcollView(Context context) {
        this(context, null);
    }

    public HeiHeiSrcollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Returns the most recently constructed or attached instance, or null before any exists. The
     * field is cleared when that instance is detached from its window.
     */
    public static HeiHeiSrcollView getInstance() {
        return instance;
    }
    static HeiHeiSrcollView instance;
    public HeiHeiSrcollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The view registers itself as the shared instance as soon as it is built, before it is
        // attached.
        instance=this;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenHight = outMetrics.heightPixels;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout params are set on the first measure only, and later passes reuse the cached views
        // and heights.
        if (!once) {
            mWapper = (LinearLayout) getChildAt(0);
            mMenu = (ViewGroup) mWapper.getChildAt(0);
            mContent = (ViewGroup) mWapper.getChildAt(1);
            // The menu height is always 450 dp in pixels here, whatever menuHeightDp holds.
            mMenuHight = mMenu.getLayoutParams().height = DensityUtils.dp2px(context,450);
            // The content leaves 48 dp of the screen free. On a 1920 px screen at density 3 that
            // gives 1920-144=1776 px.
            mContent.getLayoutParams().height = mScreenHight-DensityUtils.dp2px(context,48);
            once = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * Menu height in pixels, cached on the first measure and zero before it.
     */
    private int mMenuHight;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering again on attach makes the attached view the one getInstance returns, even if
        // another view was constructed later.
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The field is cleared only when it still points here, so detaching an older view does not
        // drop a newer registration.
        if (instance == this) {
            instance = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Optional. onScrollChanged skips it when it is null.
     */
    HeHeSrcollViewListener heHeSrcollViewListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the closed state is steered here. Once the view is open, the default ScrollView
        // interception applies.
        if (!isOpen) {
            switch (ev.getAction()) {
                // A new gesture resets the travel totals and allows interception again.
                case MotionEvent.ACTION_DOWN:
                    yDistance = 0;
                    xDistance = 0;
                    oldx = ev.getX();
                    oldy = ev.getY();
                        requestDisallowInterceptTouchEvent(false);

                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getX();
                    float curY = ev.getY();
                    // Travel accumulates the absolute offset of each move from the down point.
                    xDistance += Math.abs(curX - oldx);
                    yDistance += Math.abs(curY - oldy);


                    // Inside the menu area, a mostly vertical drag lets this view scroll, and a
                    // mostly horizontal one is left to the children. Below the menu, this view may
                    // always intercept.
                    if (curY < mMenuHight) {
                        DebugUtils.prinlnLogRe("1111111");
                        if(yDistance > xDistance){
                            requestDisallowInterceptTouchEvent(false);
                            DebugUtils.prinlnLogRe("2222");
                        }else {
                            requestDisallowInterceptTouchEvent(true);
                            DebugUtils.prinlnLogRe("333");
                        }
                    }else {
                        DebugUtils.prinlnLogRe("2222222222222");
                            requestDisallowInterceptTouchEvent(false);
                    }



                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_CANCEL:/*(表示传递事件，不给我了)*/
                    // Interception is allowed again when the gesture is cancelled.
                    requestDisallowInterceptTouchEvent(false);
                    break;


            }
        }


        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                int scrollY = getScrollY();
                // The threshold is half the menu height in integer pixels. With a 900 px menu and
                // 48 dp = 96 px, a release at 450 or more snaps to 900+96=996, and a release below
                // 450 snaps to 0.
                if (scrollY >= mMenuHight / 2) {
                    // 展示内容
                    DebugUtils.prinlnLogRe("mMenuHight11111111111111");
                    smoothScrollTo(0, mMenuHight+DensityUtils.dp2px(context,48));
                    isOpen = true;
                } else {

                    // 关闭内容
                    DebugUtils.prinlnLogRe("mMenuHight22222222222222222");
                    smoothScrollTo(0, 0);
                    isOpen = false;
                }
                // return true的时候  当前事件上层不再处理  直接这里消化掉了
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(final int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This method only reports the offset and never moves the menu.
        if (heHeSrcollViewListener!=null) {
            heHeSrcollViewListener.onHightListener(t);
        }
    }
    public void setHeHeSrcollViewListener(HeHeSrcollViewListener heHeSrcollViewListener) {
        this.heHeSrcollViewListener = heHeSrcollViewListener;
    }
    /**
     * onHightListener receives each new vertical scroll offset in pixels.
     */
    public interface HeHeSrcollViewListener{
        void onHightListener(int hight);
        void onSv();
    }



    TwinklingRefreshLayout twinklingRefreshLayout;

    XiXiGridView xiXiGridView;
    LinearLayout linearLayout;



}
