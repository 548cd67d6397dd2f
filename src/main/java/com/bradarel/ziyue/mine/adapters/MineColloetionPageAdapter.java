/*
 * Serves pages from a list of fragments that setmList replaces in whole and then refreshes. The
 * page count is the list size, so an empty or unset list shows no pages.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.ziyue.mine.fragments.MineCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the collection screen: goods, videos and topics.
 */
public class MineColloetionPageAdapter extends FragmentPagerAdapter {
    private List<MineCollectionFragment> mList = new ArrayList<>();

    public MineColloetionPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is stored as given. It must not be null, because getCount calls size() on it.
     */
    public void setmList(List<MineCollectionFragment> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
