/*
 * Draws one product-grid cell per bean. The cell's four views are kept in a ViewHolder stored as
 * the view tag, so a recycled cell skips the lookups. The bean at the position is never read: name
 * and price are cleared, the picture is left as it was, and only the cart icon reports its click
 * and position to the listener.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ProductListBean;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.List;

/**
 * The cells of the "more goods" page (empty beans: no goods behind them yet).
 */
public class MoreGoodSubAdapter extends BaseJlkfAdapter<ProductListBean> {
    /**
     * While this is null, cart clicks do nothing; each click reads the field, so the listener can
     * be changed at any time.
     */
    private OnProItemClickListener onProItemClickListener;

    public MoreGoodSubAdapter(Context context) {
        super(context);
    }

    public void setOnProItemClickListener(OnProItemClickListener onProItemClickListener) {
        this.onProItemClickListener = onProItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell builds and tags its holder, and a recycled one reads it back, so the tag
        // always holds this adapter's ViewHolder.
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
        // Clearing both texts keeps a recycled cell from showing what it held before.
        holder.tvName.setText("");
        holder.tvPrice.setText("");
        // A new listener is set on each bind, so the captured position matches the cell's current
        // row; a cell recycled from row 0 to row 7 reports 7.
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
