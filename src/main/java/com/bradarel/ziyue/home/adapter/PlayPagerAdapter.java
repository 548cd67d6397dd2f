package com.bradarel.ziyue.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a play screen, one fragment each, with no titles (the screens draw their own tabs).
 */
public class PlayPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public PlayPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
