/*
 * Feeds a ViewPager the given fragments in list order and titles each page from a fixed array.
 */
package com.bradarel.ziyue.live.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** The live tab's three lists: new, hot, followed. */
public class LivePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"最新", "热门", "关注"};
    private final List<Fragment> fragments;

    public LivePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There are only three titles, so a fragment list longer than three has no title for the
        // fourth page.
        return TITLES[position];
    }
}
