/*
 * Lists the cart goods of one shop group inside a ShopCarAdapter row, showing each entry's
 * picture, name, cost price and quantity next to a check icon. The selection map is shared with
 * ShopCarAdapter and keyed by the group position passed in, so all items of a group read and
 * toggle one flag. Tapping a check icon flips that flag, updates the tapped row's icon and reports
 * to the onDataIsSeletedListener. A long press on the row reports a delete request. Both callbacks
 * carry the group position.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ShopCarBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCarItemAdapter extends BaseAdapter {
    private List<ShopCarBean.DataEntity> mList = new ArrayList<>();
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Index of this group in ShopCarAdapter. It serves as the map key and as the position in every
     * callback, instead of the item index.
     */
    private int position;
    private Context context;
    private ShopCarAdapter.onDataIsSeletedListener mListener;

    public ShopCarItemAdapter(List<ShopCarBean.DataEntity> mList, ShopCarAdapter.onDataIsSeletedListener listener, int position, Context context, HashMap mMap) {
        // Keeps the caller's list object itself, so changes made through setmList also change the
        // group list held by ShopCarAdapter.
        this.mList = mList;
        this.mListener = listener;
        this.position = position;
        this.context = context;
        this.map = mMap;
    }

    public void setmList(List<ShopCarBean.DataEntity> mList) {
        // Clears the shared map, which drops the flags of every other group too, then marks item
        // indexes 0 to size-1 as selected.
        map.clear();
        //默认都是被选中的 勾上
        for (int i = 0; i < mList.size(); i++) {
            map.put(i, true);
        }
        if (mList != null) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * A null listener is ignored, and the previous one stays.
     */
    public void onDataIsSeletedListener(ShopCarAdapter.onDataIsSeletedListener listener) {
        if (listener != null) {
            this.mListener = listener;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShopCarItemHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar_detial, null);
            mHolder = new ShopCarItemHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ShopCarItemHolder) convertView.getTag();
        }
        Glide.with(context).load(mList.get(position).getGoods().getGoodsImg()).into(mHolder.ivProductPic);
        // Every bind sets the check icon from the group's map entry; no entry counts as selected.
        mHolder.ivGoodsRedGou.setImageResource(Boolean.FALSE.equals(map.get(ShopCarItemAdapter.this.position)) ? R.mipmap.car_unselect_whilte : R.mipmap.car_selected_red);
        mHolder.tvShopingTips.setText(mList.get(position).getGoodsName());
        mHolder.tvPrice.setText("¥" + mList.get(position).getGoods().getCostPrice());
        mHolder.returnNum.setText("x" + mList.get(position).getGoodsNumber());
        // The count appears twice; for a quantity of 3, returnNum shows x3 and tvNum shows 3.
        mHolder.tvNum.setText("" + mList.get(position).getGoodsNumber());
        final ShopCarItemHolder holder = mHolder;
        mHolder.ivGoodsRedGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items without an entry count as selected
                Boolean seleted = map.get(ShopCarItemAdapter.this.position);
                // Example: with no entry, isSeleted is true, so false is stored and the white
                // unselected icon is shown; the next tap reads false and stores true. Only the
                // tapped row's icon changes at once. Other rows of the group redraw when next
                // bound.
                boolean isSeleted = seleted == null || seleted;
                map.put(ShopCarItemAdapter.this.position, !isSeleted);
                if (isSeleted) {
                    holder.ivGoodsRedGou.setImageResource(R.mipmap.car_unselect_whilte);
                } else {
                    holder.ivGoodsRedGou.setImageResource(R.mipmap.car_selected_red);
                }
                mListener.onSeleted(v, ShopCarItemAdapter.this.position);
            }
        });
        mHolder.liItemShopcar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onDeleted(v, ShopCarItemAdapter.this.position);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        return convertView;
    }

    static class ShopCarItemHolder {
        @BindView(R.id.iv_goods_red_gou)
        ImageView ivGoodsRedGou;
        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_shoping_tips)
        TextView tvShopingTips;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.return_num)
        TextView returnNum;
        @BindView(R.id.tv_sub_num)
        ImageView tvSubNum;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_add_num)
        ImageView ivAddNum;
        @BindView(R.id.li_item_shopcar)
        LinearLayout liItemShopcar;

        public ShopCarItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
