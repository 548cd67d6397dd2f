/*
 * Shows the shopping cart grouped by shop: each row is one inner list of cart entries, with the
 * shop's logo and name and a nested grid fed by a new ShopCarItemAdapter. Selection is stored as
 * one flag per group index in map. The map is handed by reference to each item adapter, which
 * toggles it; callers read it back through getCarMap. setList, allSeleted and cancleSeleted reset
 * it. getView and initView read the private list and context declared here rather than the base
 * class's. Rows therefore appear only after setList, and only the one-argument constructor sets
 * the context they use.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.ShopCarBean;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCarAdapter extends BaseJlkfAdapter<List<ShopCarBean.DataEntity>> {
    OnProItemClickListener onProItemClickListener;
    onDataIsSeletedListener onDataIsSeletedListener;
    HashMap<Integer, Boolean> map = new HashMap<>();//标记是否被勾选
    /**
     * Hides the base class's list and is filled only by setList.
     */
    private List<List<ShopCarBean.DataEntity>> list = new ArrayList<>();
    private Context context;

    public ShopCarAdapter(Context context) {
        super(context);
        this.context = context;
    }


    public ShopCarAdapter(List<List<ShopCarBean.DataEntity>> list, Context context) {
        super(list, context);
    }

    @Override
    public void setList(List<List<ShopCarBean.DataEntity>> list) {
        super.setList(list);
        //默认都是被选中的
        map.clear();
        // Every group starts selected; for example, three groups give keys 0, 1 and 2, all true.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, true);
        }
        if (list != null) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_car_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initView(position, convertView, holder);
        return convertView;
    }

    public void initView(final int position, View convertView, ViewHolder holder) {
        // every item of a shop group shares the same supplier
        holder.orderBrandTv.setText(list.get(position).get(0).getGoods().getSupplier().getSupplierName());
        Glide.with(context).load(list.get(position).get(0).getGoods().getSupplier().getShopLogo()).apply(new RequestOptions().transform(new GlideCircleTransform(context))).into(holder.orderLogoIv);

        List<ShopCarBean.DataEntity> itemlist = list.get(position);
        // A fresh item adapter is built on every bind. It gets the group position, which it uses
        // as its map key, and the same map object, so its toggles land in this adapter's map.
        ShopCarItemAdapter shopCarItemAdapter = new ShopCarItemAdapter(itemlist, onDataIsSeletedListener, position, context, map);
        holder.lvSusShopcar.setAdapter(shopCarItemAdapter);
    }


    public void setOnProItemClickListener(OnProItemClickListener onProItemClickListener) {
        this.onProItemClickListener = onProItemClickListener;
    }

    public interface OnProItemClickListener {
        void onNumChange(TextView view, int position, int num);
    }

    public HashMap<Integer, Boolean> getCarMap() {
        return map;
    }

    static class ViewHolder {
        @BindView(R.id.order_logo_iv)
        ImageView orderLogoIv;
        @BindView(R.id.order_brand_tv)
        TextView orderBrandTv;
        @BindView(R.id.lv_sus_shopcar)
        SubGridView lvSusShopcar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets every group flag to false and redraws. Redrawing rebuilds each row's item adapter, so
     * the check icons follow the new flags.
     */
    public void cancleSeleted() {
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void allSeleted() {
        for (int i = 0; i < list.size(); i++) {
            map.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void setOnDataIsSeletedListener(onDataIsSeletedListener onDataIsSeletedListener) {
        this.onDataIsSeletedListener = onDataIsSeletedListener;
    }

    /**
     * onSeleted fires after an item's check icon is toggled, and onDeleted fires on a long press.
     * Both receive the group position, not the item position.
     */
    public interface onDataIsSeletedListener {
        void onSeleted(View view, int position);

        void onDeleted(View view, int position);
    }
}
