/*
 * Shows each ShareIconBean as a centred TextView with its icon above its label, using the top
 * compound drawable. Rows come from the list given to BaseJlkfAdapter.
 */
package com.bradarel.ziyue.home.web;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.List;

/**
 * The share panel's grid: each platform's icon with its label under it.
 */
public class ShareToPlatformAdapter extends BaseJlkfAdapter<ShareIconBean> {

    public ShareToPlatformAdapter(Context context, List<ShareIconBean> list) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as a TextView, and all its properties are set again for
        // the new position.
        TextView item = convertView == null ? new TextView(context) : (TextView) convertView;
        ShareIconBean bean = list.get(position);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, bean.iconRes, 0, 0);
        item.setText(bean.label);
        return item;
    }
}
