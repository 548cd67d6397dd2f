// Stand-in (small working replacement) for the RollViewPager library's RollPagerView: a banner
// ViewPager that turns to the next page every playDelay ms (not while touched), with a hint view
// at its bottom following the current page.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {
    private final ViewPager pager;
    private ColorPointHintView hintView;
    private int playDelay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            // Wraps from the last page back to page 0, e.g. count 3 and page 2 give 0; with one
            // page or none it never turns.
            if (adapter != null && adapter.getCount() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            schedule();
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        if (hintView != null) hintView.initView(adapter.getCount());
        schedule();
    }

    public void setHintView(ColorPointHintView hint) {
        if (hintView != null) removeView(hintView);
        hintView = hint;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(hint, lp);
        if (pager.getAdapter() != null) {
            hint.initView(pager.getAdapter().getCount());
            hint.setCurrent(pager.getCurrentItem());
        }
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        schedule();
    }

    private void schedule() {
        // Removing first keeps at most one turn pending, so repeated calls do not speed up the
        // rotation.
        removeCallbacks(turn);
        if (playDelay > 0 && pager.getAdapter() != null) postDelayed(turn, playDelay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press stops the rotation until the finger lifts.
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(turn);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
