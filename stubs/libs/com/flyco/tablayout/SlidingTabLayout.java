// Stand-in (small working replacement) for the FlycoTabLayout library's SlidingTabLayout: a
// scrollable row of title tabs for a ViewPager with an indicator under the current one. Titles
// come from the adapter's page titles or from setViewPager(pager, titles). XML attributes:
// tl_textSelectColor, tl_textUnselectColor, tl_indicator_color, tl_textsize, tl_tab_space_equal.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private final int selectColor, unselectColor, indicatorHeight, tabPadding;
    private final float textSize;
    private final boolean spaceEqual;
    private ViewPager pager;
    private String[] titles;
    private OnTabSelectListener listener;
    private int current;
    private float scrollOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.WHITE);
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.GRAY);
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, selectColor));
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * dp);
        spaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        a.recycle();
        indicatorHeight = (int) (2 * dp);
        tabPadding = (int) (15 * dp);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /**
     * Unlike FlycoTabLayout, which throws IllegalStateException when the titles are null or empty
     * or their count differs from the adapter's page count, this stub treats null titles as a
     * request to use the adapter's page titles and does not check the count, so a titles array
     * shorter than the page count just gives fewer tabs.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        this.titles = titles;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the tabs from the titles (or the pager adapter's page titles). */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        // A pager with no adapter gives zero tabs in this stub, where FlycoTabLayout throws
        // IllegalStateException.
        int count = titles != null ? titles.length : pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : pager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pager.getCurrentItem() == position) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        pager.setCurrentItem(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, spaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        current = pager.getCurrentItem();
        scrollOffset = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == current);
            tab.setTextColor(i == current ? selectColor : unselectColor);
        }
        View tab = tabs.getChildAt(current);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        scrollOffset = 0;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        canvas.drawRect(left + tabPadding, getHeight() - indicatorHeight, right - tabPadding, getHeight(), indicatorPaint);
    }
}
