/*
 * Pages come from the fragment list of PlayPagerAdapter, and titles come from the matching
 * category's name.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bradarel.ziyue.other.bean.HomeTypeBean;

import java.util.List;

/**
 * One page per video category, titled with the category's name.
 */
public class GuidePagerAdapter extends PlayPagerAdapter {
    private List<HomeTypeBean> types;

    public GuidePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HomeTypeBean> types) {
        super(fm, fragments);
        this.types = types;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragment list, so types must be in the same order and at
        // least as long.
        return types.get(position).name;
    }
}
