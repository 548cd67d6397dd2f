/*
 * A vertical ScrollView whose only child is a LinearLayout holding a menu at index 0 and a content
 * LinearLayout at index 1, whose second child must be a ScrollView. The first measure sizes the
 * menu from menuHeightDp and sizes the content to the full screen height. Releasing a drag snaps
 * the scroll to 0 (closed) or to the menu height (open), and isOpen then steers dispatchTouchEvent
 * in deciding whether this view or its children take move events. Each scroll change shifts the
 * menu down by the offset, so it keeps its screen position while the content scrolls, and the
 * offset is reported to the listener.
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

import com.llkj.tools.DensityUtils;
import com.nineoldandroids.view.ViewHelper;

public class HeHeSrcollView extends ScrollView {
    private LinearLayout mWapper;
    private ViewGroup mMenu;
    private LinearLayout mContent;
    Context context;
    private ScrollView sv;

    public float getMenuHeightDp() {
        return menuHeightDp;
    }

    public void setMenuHeightDp(float menuHeightDp) {
        this.menuHeightDp = menuHeightDp;
    }

    /**
     * Menu height in dp, read only on the first measure, so changing it afterwards does not resize
     * the menu.
     */
    private float menuHeightDp =450;

    public HeHeSrcollView(Context context) {
        this(context, null);
    }

    public HeHeSrcollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Screen height in pixels, taken once at construction and given to the content as its fixed
     * height.
     */
    private int mScreenHight;
    private boolean once = false;

    public HeHeSrcollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenHight = outMetrics.heightPixels;
    }

    /**
     * True after a release or openMenu snaps to the menu height, and false after a snap back to 0.
     * It is set at once, before the smooth scroll finishes.
     */
    private boolean isOpen = false;

    /**
     * Down-point coordinates and accumulated travel, used while open to tell vertical drags from
     * horizontal ones.
     */
    float oldx;
    float oldy;
    float xDistance;
    float yDistance;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout params are set only once, and later measure passes keep the cached children
        // and heights.
        if (!once) {
            mWapper = (LinearLayout) getChildAt(0);
            mMenu = (ViewGroup) mWapper.getChildAt(0);
            mContent = (LinearLayout) mWapper.getChildAt(1);
            sv = (ScrollView) mContent.getChildAt(1);
            // The menu height is menuHeightDp converted to pixels, and mMenuHight keeps the same value for
            // snapping.
            mMenuHight = mMenu.getLayoutParams().height = DensityUtils.dp2px(context,getMenuHeightDp());
            mContent.getLayoutParams().height = mScreenHight;
            once = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Menu height in pixels, which is both the open scroll position and the snap reference. It is
     * zero until the first measure.
     */
    private int mMenuHight;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
    /**
     * An optional receiver of scroll offsets. dispatchTouchEvent also calls onSv on it while the
     * view is open and the inner ScrollView is at its top.
     */
    HeHeSrcollViewListener heHeSrcollViewListener;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
 // Each branch calls requestDisallowInterceptTouchEvent on this view before the super dispatch.
 // True stops this ScrollView and its ancestors from intercepting the move, leaving it to the
 // children. False lets this view take over and scroll.
 if(isOpen){
     // This branch runs when the view is open and the inner ScrollView is at its top. Only then
     // may a downward drag move this view back toward closed.
     if (sv.getScrollY() ==0) {
         heHeSrcollViewListener.onSv();
         switch (ev.getAction()) {
             case MotionEvent.ACTION_DOWN:
                 yDistance=0;
                 xDistance=0;
                 oldx=ev.getX();
                 oldy=ev.getY();
                 break;
             case MotionEvent.ACTION_MOVE:
                 float curX = ev.getX();
                 float curY = ev.getY();
                 // Each move adds its absolute distance from the down point, so the two totals
                 // compare overall vertical travel against horizontal travel.
                 xDistance += Math.abs(curX - oldx);
                 yDistance += Math.abs(curY - oldy);
                 if (yDistance > xDistance) {
                     // A mostly vertical drag more than 5 px below the down point lets this view
                     // intercept, for example a finger that went down at y=100 and is now at
                     // y=110. Smaller or upward drags stay with the children.
                     if (curY-oldy>5) {
                         this.requestDisallowInterceptTouchEvent(false);
                     } else {

                         this.requestDisallowInterceptTouchEvent(true);

                     }
                 }
                 break;
             case MotionEvent.ACTION_UP:
                 break;
             case MotionEvent.ACTION_CANCEL:
                 break;
         }

     } else {
         // The inner ScrollView is scrolled away from its top, so it keeps every move.
         this.requestDisallowInterceptTouchEvent(true);
     }
 }else {
     switch (ev.getAction()) {
         case MotionEvent.ACTION_MOVE:

             float curY = ev.getY();
             //关闭状态
             if(curY<mMenuHight){
                 this.requestDisallowInterceptTouchEvent(true);
             }else {
                 this.requestDisallowInterceptTouchEvent(false);
             }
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
                // The snap threshold is a third of the menu height in integer pixels. With a 900
                // px menu, a release at scroll 300 or more opens to 900, and a release below 300
                // closes to 0.
                if (scrollY >= mMenuHight / 3) {
                    // 展示内容
                    smoothScrollTo(0, mMenuHight);
                    isOpen = true;
                } else {
                    // 关闭内容
                    smoothScrollTo(0, 0);
                    isOpen = false;
                }
                // return true的时候  当前事件上层不再处理  直接这里消化掉了
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Animates to the menu height and marks the view open. Does nothing when it is already open.
     */
    public void openMenu() {
        if (!isOpen) {
            smoothScrollTo(0, mMenuHight);
            isOpen = true;
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (isOpen) {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * Chooses closeMenu or openMenu from isOpen alone, and that flag has already changed by the
     * time a snap animation starts.
     */
    public void toggle() {
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    @Override
    protected void onScrollChanged(final int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 父视图滚动了 菜单就平移

        if (t == mMenuHight) {
            // 让父控件不拦截
            requestDisallowInterceptTouchEvent(true);
        }
        // Translating the menu by the scroll offset cancels the scroll for it: at t=300 the menu
        // moves down 300 px and keeps its place on screen. The check just above disallows
        // interception exactly at the open offset.
        ViewHelper.setTranslationY(mMenu, t);
        if (heHeSrcollViewListener!=null) {
            heHeSrcollViewListener.onHightListener(t);
        }
    }
    public void setHeHeSrcollViewListener(HeHeSrcollViewListener heHeSrcollViewListener) {
        this.heHeSrcollViewListener = heHeSrcollViewListener;
    }
    /**
     * onHightListener receives each new vertical scroll offset in pixels, after the menu has
     * moved. onSv fires on each touch event dispatched while the view is open and the inner
     * ScrollView is at its top.
     */
    public interface HeHeSrcollViewListener{
        void onHightListener(int hight);
        void onSv();
    }
}
