/*
 * Feeds a fragment ViewPager from a list the caller supplies and labels its tabs from a fixed
 * array of four titles. getCount reports zero pages and getItem returns null when the list is
 * null.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GoodmoreGuideAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    String[] tabTitles = {"最新", "销量","更新","价格"};


    public GoodmoreGuideAdapter(FragmentManager fm, List<Fragment> list, int i) {
        super(fm);
        this.list = list;
    }


    @Override
    public Fragment getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 through 3, so a fifth page would have no title.
        return tabTitles[position];
    }
}
