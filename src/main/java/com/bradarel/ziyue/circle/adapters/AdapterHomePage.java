/*
 * Adapts a circle's topics to the shared circle row. The title is the topic title, the line below
 * is the author's nickname followed by the comment count, and the picture is the topic photo.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;

import com.bradarel.ziyue.circle.bean.HomePageBean;

import java.util.List;

/**
 * A circle's topics (picture, title, author and comment count).
 */
public class AdapterHomePage extends CircleRowAdapter<HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity> {
    public AdapterHomePage(Context context, List<HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity> list) {
        super(context, list);
    }

    @Override
    CharSequence title(HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity bean) {
        return bean.getCtTitle();
    }

    @Override
    String sub(HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity bean) {
        // With no user, only the comment part remains. For example, a null user and a count of 3
        // give "  评论 3".
        return (bean.getWeUser() == null ? "" : bean.getWeUser().getNickname()) + "  评论 " + bean.getCtComment();
    }

    @Override
    String picture(HomePageBean.DataEntity.ParamsEntity.CircleTopicsEntity bean) {
        return bean.getCtPhoto();
    }
}
