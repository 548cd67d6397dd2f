/*
 * Fills one row per returned item of a return order with the picture through GlideUtils, the goods
 * name and the quantity after an x. A recycled row is reused without a holder, so its three views
 * are looked up again and every field is rewritten on each bind.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ReturnManagerBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;

/**
 * The goods of one return order: picture, name and quantity.
 */
public class ReturnManagerSubAdapter extends BaseJlkfAdapter<ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity> {

    public ReturnManagerSubAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_return_manager_sub, null);
        }
        // The quantity is shown as x followed by the number, so a goods number of 3 becomes x3.
        ReturnManagerBean.DataEntity.ParamsEntity.BackOrdersEntity backOrders = list.get(position);
        GlideUtils.getInstance(context).load(backOrders.getGoodsImg(), (ImageView) convertView.findViewById(R.id.iv_goods_return_sub));
        ((TextView) convertView.findViewById(R.id.tv_name_return_sub)).setText(backOrders.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_num_return_sub)).setText("x" + backOrders.getGoodsNumber());
        return convertView;
    }
}
