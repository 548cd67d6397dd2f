/*
 * Maps a ShowCricle to the title, sub and picture that CircleRowAdapter asks for through three
 * package-private hooks.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;

import com.bradarel.ziyue.circle.bean.ShowCricle;

import java.util.List;

/**
 * The circles a user manages (cover, title, description).
 */
public class Man_cricle_adapter extends CircleRowAdapter<ShowCricle> {
    public Man_cricle_adapter(Context context, List<ShowCricle> list) {
        super(context, list);
    }

    @Override
    CharSequence title(ShowCricle bean) {
        return bean.getCricletitle();
    }

    @Override
    String sub(ShowCricle bean) {
        // The circle's description fills the sub slot.
        return bean.getcDescription();
    }

    @Override
    String picture(ShowCricle bean) {
        return bean.getUrl();
    }
}
