/*
 * Binds one recommended goods type per row. The picture loads through GlideUtils, the name is set,
 * and both prices get a yen sign, with the market price struck through. A recycled row is reused,
 * and every field is rewritten on each bind, so no earlier row's data shows.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.MallHomeBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;

/**
 * 精品推荐 rows of the mall home: picture, name, discount price and the struck market price.
 */
public class AdapterNices extends BaseJlkfAdapter<MallHomeBean.DataEntity.GoodsTypesEntity> {

    public AdapterNices(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_nices, null);
        }
        // The row's data is read from the base adapter's list by position.
        MallHomeBean.DataEntity.GoodsTypesEntity goods = list.get(position);
        GlideUtils.getInstance(context).load(goods.getTypeImg(), (ImageView) convertView.findViewById(R.id.iv_icon_nices));
        ((TextView) convertView.findViewById(R.id.tv_name_nices)).setText(goods.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_price_nices)).setText("¥" + goods.getGoodsDiscount());
        TextView market = (TextView) convertView.findViewById(R.id.tv_ori_nices);
        market.setText("¥" + goods.getGoodsPrice());
        // The strike-through is set on every bind, so new and recycled rows both show it.
        market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }
}
