package com.bradarel.ziyue.home.web;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The share panel's grid: each platform's icon with its label under it.
 */
public class ShareToPlatformAdapter extends BaseAdapter {
    private Context context;
    private List<ShareIconBean> list;

    public ShareToPlatformAdapter(Context context, List<ShareIconBean> list) {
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
        TextView item = convertView == null ? new TextView(context) : (TextView) convertView;
        ShareIconBean bean = list.get(position);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, bean.iconRes, 0, 0);
        item.setText(bean.label);
        return item;
    }
}
