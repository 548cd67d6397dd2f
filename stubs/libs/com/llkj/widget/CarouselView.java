package com.llkj.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the llkj widget CarouselView (not served anywhere): a ViewPager with one
 * page per item. Each page is inflated from the layout given to setResourceId and filled by the
 * CarouselPlan, which also hears each page change. startPlay turns the pages every few seconds,
 * back to the first after the last; stopPlay stops it.
 */
public class CarouselView extends ViewPager {

    public interface CarouselPlan {
        void onBindViewHolder(View v, Object bean);

        void onStateChange(int position);
    }

    private static final long PLAY_DELAY = 3000;
    private final List<Object> data = new ArrayList<>();
    private int resourceId;
    private CarouselPlan plan;
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(resourceId, container, false);
            if (plan != null) {
                plan.onBindViewHolder(page, data.get(position));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };
    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % data.size());
            }
            postDelayed(this, PLAY_DELAY);
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (plan != null) {
                    plan.onStateChange(position);
                }
            }
        });
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setCarouselPlan(CarouselPlan plan) {
        this.plan = plan;
    }

    public void addAll(List<?> items) {
        data.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        adapter.notifyDataSetChanged();
    }

    /** Rebuilds every page from the items; with reset, the adapter is set anew. */
    public void refreshAdapter(boolean reset) {
        if (reset) {
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void startPlay() {
        removeCallbacks(play);
        postDelayed(play, PLAY_DELAY);
    }

    public void stopPlay() {
        removeCallbacks(play);
    }
}
