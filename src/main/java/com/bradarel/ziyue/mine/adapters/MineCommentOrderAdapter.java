/*
 * Shows orders waiting for a review as RecyclerView rows. Each row has a header with the
 * supplier's round logo and name and a fixed status label, then one goods line with image, name,
 * price and quantity. The caller sets a CallBackListener and passes data to setmList.
 * onBindViewHolder reads entry i of the adapter's own copy and sends three kinds of tap to the
 * listener as (code, position, tag): 6/"right" for the right button, -2/"itemClick" for the row
 * and 3/"comment" for the comment label. The listener has to be set before rows are tapped,
 * because every click handler calls it directly.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.CommentOrderBean;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class MineCommentOrderAdapter extends RecyclerView.Adapter<MineCommentOrderAdapter.OrderHolder> {
    /**
     * The adapter's own copy of the entries. setmList replaces its contents instead of keeping the
     * caller's list, so later edits to that list show only after another setmList call.
     */
    private List<CommentOrderBean.DataEntity> mList = new ArrayList<>();
    private List<CommentOrderBean.DataEntity> mItemList = new ArrayList<>();
    private Context mContext;

    public MineCommentOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }
    private CallBackListener mListener;

    /**
     * A null argument is ignored, so any listener set earlier stays in place.
     */
    public void setmListener(CallBackListener listener) {
        if (listener != null) {
            this.mListener = listener;
        }
    }
    /**
     * A null list keeps the current rows, but notifyDataSetChanged still runs, so the whole list
     * is redrawn in both cases.
     */
    public void setmList(List<CommentOrderBean.DataEntity> list) {
        if(list!=null){
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each holder gets a new row from itemcomment_orders; the OrderHolder constructor then
        // binds its view fields.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemcomment_orders, null, false);
        return new OrderHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder orderHolder, final int i) {
        //订单头部从属商铺
        Glide.with(mContext).load(mList.get(i).getGoods().getSupplier().getShopLogo()).apply(new RequestOptions().transform(new GlideCircleTransform(mContext))).into(orderHolder.orderLogoIv);
        orderHolder.orderBrandTv.setText(mList.get(i).getGoods().getSupplier().getSupplierName());
        // The status label is the same constant on every row; it is not read from the entry.
        orderHolder.orderStatusTv.setText("待评价");
        //订单商品明细项
        Glide.with(mContext).load(mList.get(i).getGoodsImg()).into(orderHolder.orderitemLogoIv);

        orderHolder.orderitemOrderNameTv.setText(mList.get(i).getGoodsName());
        // The price is the yuan sign followed by getCostPrice, so a cost price of 25.5 shows as
        // "￥25.5". The quantity gets an "x" prefix in the same way, so 2 shows as "x2".
        orderHolder.orderitemPayCountTv.setText("￥" + mList.get(i).getCostPrice());
        orderHolder.orderitemOrderCountTv.setText("x" + mList.get(i).getGoodsNumber());

        // Hidden on every bind, so a recycled holder never shows this block either.
        orderHolder.liButtomItem.setVisibility(View.GONE);
        // Each handler captures the bound position i. A holder gets new handlers each time it is
        // rebound to another row, so a tap always reports the row it currently shows.
        orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.callBackAct(6,i,"right");
            }
        });
        //item点击

        orderHolder.orderItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row's main block reports code -2 with the "itemClick"
                // tag.
                mListener.callBackAct(-2,i,"itemClick");
            }
        });

        //待评价模块相关点击事件
        orderHolder.toCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment label reports code 3 with the "comment" tag; the listener uses the
                // position to find the order.
                mListener.callBackAct(3,i,"comment");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from mList, so it changes only after setmList is called.
        return mList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills them from the matching
     * binding class, and it throws if any id is missing from itemcomment_orders.
     */
    static
    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payCount_tv)
        TextView payCountTv;
        @BindView(R.id.toComment_tv)
        TextView toCommentTv;
        @BindView(R.id.order_logo_iv)
        ImageView orderLogoIv;
        @BindView(R.id.order_brand_tv)
        TextView orderBrandTv;

        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;
        @BindView(R.id.orderitem_logo_iv)
        ImageView orderitemLogoIv;

        @BindView(R.id.orderitem_orderName_tv)
        TextView orderitemOrderNameTv;
        @BindView(R.id.orderitem_payCount_tv)
        TextView orderitemPayCountTv;
        @BindView(R.id.orderitem_orderCount_tv)
        TextView orderitemOrderCountTv;
        @BindView(R.id.order_det_item_ll)
        LinearLayout orderDetItemLl;
        @BindView(R.id.order_count_tv)
        TextView orderCountTv;
        @BindView(R.id.left_btn)
        Button leftBtn;
        @BindView(R.id.right_btn)
        Button rightBtn;
        @BindView(R.id.order_item_ll)
        LinearLayout orderItemLl;
        @BindView(R.id.li_buttom_item)
        LinearLayout liButtomItem;


        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
