/*
 * A vertical ScrollView whose only child is a LinearLayout with a menu at index 0 and a content
 * LinearLayout at index 1, whose second child must be a ViewPager. On the first measure the menu
 * is sized from menuHeightDp and the content to the screen height. Releasing a drag snaps to 0 or
 * to the menu height less 67 dp. Each scroll change shifts the menu down by the offset so it holds
 * its screen position, and the listener receives the offset. The latest constructed or attached
 * instance is kept statically for XiXiGridView.
 */
package com.bradarel.ziyue.mall.wight;

import android.content.Context;
import android.support.v4.view.ViewPager;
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
import com.nineoldandroids.view.ViewHelper;

public class XiXiSrcollView extends ScrollView {
    private LinearLayout mWapper;
    private ViewGroup mMenu;
    private LinearLayout mContent;
    Context context;
    private ViewPager pager;

    public float getMenuHeightDp() {
        return menuHeightDp;
    }

    public void setMenuHeightDp(float menuHeightDp) {
        this.menuHeightDp = menuHeightDp;
    }

    /**
     * Menu height in dp, read only on the first measure, so set it before layout.
     */
    private float menuHeightDp =222;

    public XiXiSrcollView(Context context) {
        this(context, null);
    }

    public XiXiSrcollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Screen height in pixels, captured at construction and used as the fixed content height.
     */
    private int mScreenHight;
    private boolean once = false;

    public XiXiSrcollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The last constructed or attached instance wins, and XiXiGridView reaches it through getInstance.
        instance=this;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenHight = outMetrics.heightPixels;
    }

    /**
     * A public open flag, set on release or by openMenu and closeMenu. While it is false,
     * dispatchTouchEvent steers interception.
     */
    public boolean isOpen = false;

    float oldx;
    float oldy;
    float xDistance;
    float yDistance;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!once) {
            mWapper = (LinearLayout) getChildAt(0);
            mMenu = (ViewGroup) mWapper.getChildAt(0);
            mContent = (LinearLayout) mWapper.getChildAt(1);
            // The cast requires the content's second child to be a ViewPager. Any other type
            // throws ClassCastException on the first measure.
            pager = (ViewPager) mContent.getChildAt(1);
            mMenuHight = mMenu.getLayoutParams().height = DensityUtils.dp2px(context,getMenuHeightDp());
            mContent.getLayoutParams().height = mScreenHight;
            once = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Menu height in pixels, cached on the first measure and zero before it.
     */
    private int mMenuHight;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
// While closed, a move above the menu's bottom less 67 dp goes to the children without
// interception, and a move lower down lets this view intercept and scroll. With a 444 px menu and
// 67 dp = 134 px at density 2, the boundary is y=310.
if (!isOpen) {
    switch (ev.getAction()) {
        case MotionEvent.ACTION_MOVE:

            float curY = ev.getY();
            //关闭状态
            if (curY < mMenuHight - DensityUtils.dp2px(context, 67)) {
                this.requestDisallowInterceptTouchEvent(true);
                DebugUtils.prinlnLogRe("111111111111111");
            } else {
                DebugUtils.prinlnLogRe("2222222222222");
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
                // The threshold is half the menu height. With a 444 px menu, a release at scroll
                // 222 or more snaps to 444-134=310 and opens, and a release below 222 closes at 0.
                if (scrollY >= mMenuHight / 2) {
                    // 展示内容
                    smoothScrollTo(0, mMenuHight-DensityUtils.dp2px(context,67));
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
     * Scrolls to the full menu height, not the position 67 dp shorter that a release uses. Does
     * nothing when already open, and sets isOpen before the animation ends.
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
     * Chooses closeMenu or openMenu from isOpen alone.
     */
    public void toggle() {
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    /**
     * Translating the menu by the scroll offset cancels the scroll for it. For example, at t=310
     * the menu moves 310 px down and stays put on screen.
     */
    @Override
    protected void onScrollChanged(final int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 父视图滚动了 菜单就平移
        ViewHelper.setTranslationY(mMenu, t);
        if (heHeSrcollViewListener!=null) {
            heHeSrcollViewListener.onHightListener(t);
        }
    }


    /**
     * Optional. onScrollChanged skips it when it is null.
     */
    HeHeSrcollViewListener heHeSrcollViewListener;

    public void setHeHeSrcollViewListener(HeHeSrcollViewListener heHeSrcollViewListener) {
        this.heHeSrcollViewListener = heHeSrcollViewListener;
    }

    public interface HeHeSrcollViewListener{
        void onHightListener(int hight);
        void onSv();
    }


    TwinklingRefreshLayout twinklingRefreshLayout;

    XiXiGridView xiXiGridView;
    LinearLayout linearLayout;
    /**
     * Shared across instances. It is set on construction and on attach, and cleared on detach only
     * by the instance it holds.
     */
    static XiXiSrcollView instance;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instance = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing only when the field still points here keeps a newer instance registered.
        if (instance == this) {
            instance = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Null until the first instance is constructed, and cleared when that instance leaves its window.
     */
    public static XiXiSrcollView getInstance() {
        return instance;
    }
}
