package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.NewTitleBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Topic rows of the topic lists (picture, title, author and comment count).
 */
public class AdapterNewTit extends BaseAdapter {
    private final Context context;
    private final List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list;

    public AdapterNewTit(Context context, List<NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_row, parent, false);
        }
        NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity bean = list.get(position);
        String title = bean.getCtTitle();
        ((TextView) convertView.findViewById(R.id.tv_title_row)).setText(title);
        ((TextView) convertView.findViewById(R.id.tv_sub_row)).setText((bean.getWeUser() == null ? "" : bean.getWeUser().getNickname()) + "  评论 " + bean.getCtComment());
        Glide.with(context).load(bean.getCtPhoto()).into((ImageView) convertView.findViewById(R.id.iv_row));
        return convertView;
    }
}
