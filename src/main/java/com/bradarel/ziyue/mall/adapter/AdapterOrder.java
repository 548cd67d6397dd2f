/*
 * Fills one order-form row per OrderInfo in the given list. The thumbnail loads through
 * GlideUtils, and the row shows the name, the price after a fullwidth yen sign and the quantity
 * after an x. A recycled row is reused, and each of these fields is overwritten on every bind.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.OrderInfo;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;

import java.util.List;

/**
 * Goods rows of the order form: thumbnail, name, unit price and quantity.
 */
public class AdapterOrder extends BaseJlkfAdapter<OrderInfo> {

    /**
     * Takes the context first, while the base constructor takes the list first, so the arguments
     * are swapped here.
     */
    public AdapterOrder(Context context, List<OrderInfo> list) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_goods, null);
        }
        // The quantity is shown as x followed by the number, so a num of 2 becomes x2.
        OrderInfo info = list.get(position);
        GlideUtils.getInstance(context).load(info.getThumb(), (ImageView) convertView.findViewById(R.id.iv_thumb_order));
        ((TextView) convertView.findViewById(R.id.tv_name_order_goods)).setText(info.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_price_order_goods)).setText("￥" + info.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_num_order_goods)).setText("x" + info.getNum());
        return convertView;
    }
}
