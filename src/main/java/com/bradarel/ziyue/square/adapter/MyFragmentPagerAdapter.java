/*
 * Serves the given fragment list to a ViewPager by position and names each page from a fixed array
 * of three titles.
 */
package com.bradarel.ziyue.square.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.ziyue.square.fragment.BaseSquareFragment;

import java.util.List;

/**
 * The square tab's three feed pages: all posts, posts of followed authors, own posts.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by the same position as fragments, so the list must hold at most three entries in
     * the order all, followed, own; a fourth page would throw here.
     */
    private final String[] titles = {"全部", "关注", "我的"};
    private final List<BaseSquareFragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, Context context, List<BaseSquareFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
