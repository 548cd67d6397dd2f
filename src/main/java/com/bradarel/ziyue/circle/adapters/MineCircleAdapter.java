/*
 * Drives a grid of MineCircleBean cells as a BaseAdapter, where count, item and view all index the
 * same list. When isCreate is set, one extra position past the end stands for the create cell.
 * Taps go to the RefreshCircle passed in, either to open a circle by its id or to start creating
 * one.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.MineCircleBean;
import com.bradarel.ziyue.circle.presenter.RefreshCircle;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A grid of circles (cover and name); a tap opens the circle. The grid of created circles ends
 * with a "create" cell.
 */
public class MineCircleAdapter extends BaseAdapter {
    private final Context context;
    private final boolean isCreate;
    private final List<MineCircleBean> list;
    private final RefreshCircle refreshCircle;

    public MineCircleAdapter(Context context, boolean isCreate, List<MineCircleBean> list, RefreshCircle refreshCircle) {
        this.context = context;
        this.isCreate = isCreate;
        this.list = list;
        this.refreshCircle = refreshCircle;
    }

    @Override
    public int getCount() {
        // With isCreate set and 3 circles the count is 4: positions 0 to 2 are circles and
        // position 3 is the create cell.
        return list.size() + (isCreate ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The create cell has no bean, so it yields null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is offered. Both branches below reset the text, the
        // image and the listener, so nothing from the cell's earlier position survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_circle, parent, false);
        }
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_mine_circle);
        TextView title = (TextView) convertView.findViewById(R.id.tv_mine_circle);
        if (position < list.size()) {
            final MineCircleBean bean = list.get(position);
            title.setText(bean.getCTitle());
            Glide.with(context).load(bean.getCPhoto()).into(cover);
            // A new listener on every bind captures this position's bean and replaces the one a
            // recycled cell carried.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshCircle.goCircleInfo(bean.getCId());
                }
            });
        } else {
            title.setText("创建圈子");
            cover.setImageResource(R.drawable.shape_circle_add);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshCircle.goCreateCircle();
                }
            });
        }
        return convertView;
    }
}
