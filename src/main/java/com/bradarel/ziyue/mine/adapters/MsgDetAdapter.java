/*
 * Feeds a grid with image addresses from a list set by setmList. Each cell reuses a recycled view
 * when one is offered and loads its address into pic_iv with Glide. The item id is simply the
 * position.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bradarel.ziyue.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a message, one image per grid cell.
 */
public class MsgDetAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount is 0 before setmList is called. setmList replaces this reference
     * and refreshes the grid.
     */
    private List<String> mList = new ArrayList<>();

    public MsgDetAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setmList(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is offered. Otherwise the old cell is reused, and
        // the Glide load below replaces its image.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_pic, parent, false);
        }
        ImageView picIv = (ImageView) convertView.findViewById(R.id.pic_iv);
        Glide.with(mContext).load(mList.get(position)).into(picIv);
        return convertView;
    }
}
