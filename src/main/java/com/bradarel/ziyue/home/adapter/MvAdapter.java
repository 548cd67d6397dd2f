package com.bradarel.ziyue.home.adapter;

import android.content.Context;

import com.bradarel.ziyue.other.bean.MvDetailBean;

import java.util.List;

/**
 * The discover page's latest videos: the same picture, title and watch-count tiles as the featured
 * page's hot list.
 */
public class MvAdapter extends SelectedHotAdapter {

    public MvAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }
}
