/*
 * Serves a fixed list of ready-made ImageViews as ViewPager pages. Each page is the list entry at
 * its position, added to the container when shown and removed when destroyed. A page matches its
 * key object by identity.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages made of the given image views.
 */
public class AdapterVp extends PagerAdapter {
    private Context context;
    private List<ImageView> list;

    public AdapterVp(Context context, List<ImageView> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ImageView instance is attached, not a copy, so it must not already have another
        // parent when the container adds it.
        ImageView imageView = list.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
