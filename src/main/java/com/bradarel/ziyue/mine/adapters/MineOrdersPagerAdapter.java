/*
 * Supplies order pages from a list set by setmFragmentList. Each tab is named from a fixed
 * five-entry array, so page i gets TITLES[i].
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.ziyue.mine.fragments.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The five order tabs, in the order of OrderFragment's "index" 0 to 4.
 */
public class MineOrdersPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list must hold at most five fragments, in this tab order, because getPageTitle indexes
     * this array by position with no bounds check.
     */
    private static final String[] TITLES = {"全部", "待付款", "待收货", "待评价", "已完成"};
    private List<OrderFragment> mFragmentList = new ArrayList<>();

    public MineOrdersPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the list reference and tells the pager to refresh its pages.
     */
    public void setmFragmentList(List<OrderFragment> mFragmentList) {
        this.mFragmentList = mFragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
