/*
 * Takes its pages from a list that setFragmentList replaces in whole. Tab titles come from a fixed
 * two-entry array indexed by position.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The two tabs of the follow screen: the people I follow, then my fans.
 */
public class MineFollowPageAdapter extends FragmentPagerAdapter {
    /**
     * The fragment list must hold at most two entries, because getPageTitle indexes this array by
     * position with no bounds check.
     */
    private static final String[] TITLES = {"我的关注", "我的粉丝"};
    private List<Fragment> fragmentList = new ArrayList<>();

    public MineFollowPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stored as given and must not be null, since getCount calls size() on it.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
