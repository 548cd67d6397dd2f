/*
 * Adapts topic entries to the shared circle row. The title is the topic title, the line below is
 * the author's nickname plus the comment count, and the picture is the topic photo.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;

import com.bradarel.ziyue.circle.bean.NewTitleBean;

import java.util.List;

/**
 * Topic rows of the topic lists (picture, title, author and comment count).
 */
public class AdapterNewTit extends CircleRowAdapter<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> {
    public AdapterNewTit(Context context, List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list) {
        super(context, list);
    }

    @Override
    CharSequence title(NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity bean) {
        return bean.getCtTitle();
    }

    @Override
    String sub(NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity bean) {
        // A missing user leaves only the count part. For example, a null user with 12 comments
        // gives "  评论 12".
        return (bean.getWeUser() == null ? "" : bean.getWeUser().getNickname()) + "  评论 " + bean.getCtComment();
    }

    @Override
    String picture(NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity bean) {
        return bean.getCtPhoto();
    }
}
