package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ProductListBean.DataEntity.ParamsEntity.GoodsEntity;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;
import com.bradarel.ziyue.other.utils.GlideUtils;

import java.util.List;

/**
 * Goods of a shop page, in one or two columns; goods without a name are the placeholders shown until the page has loaded.
 */
public class GoodsShopListSubAdapter extends BaseJlkfAdapter<GoodsEntity> {
    private OnProItemClickListener onProItemClickListener;

    public GoodsShopListSubAdapter(Context context) {
        super(context);
    }

    public void setMyList(List<GoodsEntity> list) {
        setList(list);
    }

    public void setOnProItemClickListener(OnProItemClickListener onProItemClickListener) {
        this.onProItemClickListener = onProItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_product_grid, null);
            holder = new ViewHolder();
            holder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic_product);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name_product);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price_product);
            holder.ivCar = (ImageView) convertView.findViewById(R.id.iv_car_product);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsEntity goods = list.get(position);
        GlideUtils.getInstance(context).load(goods.getGoodsThumb(), holder.ivPic);
        holder.tvName.setText(goods.getGoodsName() == null ? "" : goods.getGoodsName());
        holder.tvPrice.setText("¥" + goods.getShopPrice());
        holder.ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProItemClickListener != null) {
                    onProItemClickListener.onShopCarClick(v, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
        ImageView ivCar;
    }

    public interface OnProItemClickListener {
        void onNumChange(TextView v, int pos);

        void onShopCarClick(View v, int pos);
    }
}
