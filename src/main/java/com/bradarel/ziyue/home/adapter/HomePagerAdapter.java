package com.bradarel.ziyue.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The four pages of the home tab, titled for its tab strip.
 */
public class HomePagerAdapter extends PlayPagerAdapter {
    private static final String[] TITLES = {"缘分", "推荐", "发现", "精选"};

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
