/*
 * Supplies a ViewPager with the fragments of a list the caller builds, and titles each page from a
 * fixed two-entry array indexed by the same position.
 */
package com.bradarel.ziyue.circle.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The circle tab's two pages: the circles' dynamics and the user's own circles.
 */
public class HomeCirclePagerAdapter extends FragmentPagerAdapter {
    /**
     * Only positions 0 and 1 have a title, so the caller's fragment list must hold these two pages
     * in this order.
     */
    private static final String[] TITLES = {"动态", "我的圈子"};
    private final List<Fragment> fragments;

    public HomeCirclePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return TITLES[position];
    }
}
