/*
 * Shows each word of the given list as the text of one hot-word cell, reusing a recycled cell when
 * the list view offers one.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.List;

/**
 * 热门搜索 words, one cell each.
 */
public class AdapterGdHot extends BaseJlkfAdapter<String> {

    public AdapterGdHot(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when none is offered; a recycled cell only has its text
        // replaced.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gd_hot, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_item)).setText(list.get(position));
        return convertView;
    }
}
