// Stand-in (small working replacement) for the RollViewPager library's ColorPointHintView: a row
// of dots under a RollPagerView, the current page's dot in focusColor, the others in normalColor.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPointHintView extends LinearLayout {
    private final int focusColor, normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setGravity(Gravity.CENTER);
    }

    public void initView(int count) {
        removeAllViews();
        // Each dot is 6 dp square, with 3 dp beside it and 6 dp above and below it.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            addView(dot, lp);
        }
        setCurrent(0);
    }

    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // An out-of-range current leaves every dot in normalColor.
            d.setColor(i == current ? focusColor : normalColor);
            getChildAt(i).setBackground(d);
        }
    }
}
