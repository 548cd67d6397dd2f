/*
 * Feeds a RecyclerView with goods cards from MallHomeBean; each card shows an image, a name, a
 * discounted price and a struck-through original price. setList replaces the adapter's own list
 * and rebinds everything. onBindViewHolder fills a MyViewHolder and makes a tap on re_whole_sales
 * open GoodsDetialActivity for that item's goodsSn.
 */
package com.bradarel.ziyue.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.bean.MallHomeBean;
import com.bradarel.ziyue.other.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterSales extends RecyclerView.Adapter<AdapterSales.MyViewHolder> {
    /**
     * Owned by the adapter and never null, because setList copies entries into it instead of
     * keeping the caller's list.
     */
    private List<MallHomeBean.DataEntity.GoodsTypesEntity> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public AdapterSales(Context context) {
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item layout params from parent but
        // leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.sales_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * A null argument just empties the list. notifyDataSetChanged then redraws every item, with no
     * per-item animations.
     */
    public void setList(List<MallHomeBean.DataEntity.GoodsTypesEntity> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The image URL from getTypeImg is loaded through the GlideUtils instance for this
        // context.
        GlideUtils.getInstance(context).load(list.get(position).getTypeImg(), holder.re_icon_sales);
        holder.tv_name_sales.setText(list.get(position).getGoodsName());
        // Prices are shown as "¥" plus the raw value with no formatting: a discount of 9.9 and a
        // price of 19.9 give "¥9.9" and "¥19.9".
        holder.tv_price_sales.setText("¥" + list.get(position).getGoodsDiscount());
        holder.tv_ori_sales.setText("¥" + list.get(position).getGoodsPrice());
        // Strike-through is added to the paint's existing flags. Holders are reused, so it
        // is applied on every bind.
        holder.tv_ori_sales.getPaint().setFlags(holder.tv_ori_sales.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The goodsSn is read at tap time, using the position captured during this bind. The next
        // bind of this holder replaces the listener and its position.
        holder.re_whole_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String goodsSn = list.get(position).getGoodsSn();
                Intent intent = new Intent(context, GoodsDetialActivity.class);
                // The detail screen receives the goods serial under the extra key "goodsSn".
                intent.putExtra("goodsSn", goodsSn);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the five child views once, when the holder is created, so binding does no view
     * searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_sales;
        TextView tv_price_sales;
        TextView tv_ori_sales;
        ImageView re_icon_sales;
        RelativeLayout re_whole_sales;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name_sales = (TextView) itemView.findViewById(R.id.tv_name_sales);
            tv_price_sales = (TextView) itemView.findViewById(R.id.tv_price_sales);
            tv_ori_sales = (TextView) itemView.findViewById(R.id.tv_ori_sales);
            re_icon_sales = (ImageView) itemView.findViewById(R.id.re_icon_sales);
            re_whole_sales = (RelativeLayout) itemView.findViewById(R.id.re_whole_sales);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
