/*
 * Feeds a ViewPager the caller's fragments in order and titles them from a fixed four-entry array
 * by the same position; the Context argument is not kept.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A user's page tabs: videos, posts, circles, profile.
 */
public class PersonalPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles exist for positions 0 to 3 only, so the fragment list must follow this order and hold
     * no more than four pages.
     */
    private static final String[] TITLES = {"视频", "动态", "圈子", "资料"};
    private final List<Fragment> fragments;

    public PersonalPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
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
