/*
 * Shows a RecyclerView list of orders, one row per order. Each row has a shop logo and name, an
 * item count, the amount due, a nested grid of goods, and up to two action buttons chosen by order
 * status. setmList replaces the held list and refreshes. onBindViewHolder then reads everything
 * from that list by position and reports taps to the CallBackListener as a code, the row position
 * and a tag string. The listener must be set before any row is tapped, because each click handler
 * calls it directly.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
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
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAdapter extends RecyclerView.Adapter<MineOrderAdapter.OrderHolder> {
    private Context mContext;
    /**
     * The adapter's own list: setmList copies the caller's elements into it, so later structural
     * changes to the caller's list do not reach the rows until setmList is called again.
     */
    private List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity> mList = new ArrayList<>();
    /**
     * Overwritten with the current row's goods list on each bind for the handled statuses. It only
     * carries that list into the nested grid adapter.
     */
    private List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> mItemList = new ArrayList<>();
    private CallBackListener mListener;

    public MineOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }
    /**
     * A null argument keeps the current rows, but notifyDataSetChanged still runs and every
     * visible row rebinds. An empty list removes all rows.
     */
    public void setmList(List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_orders, null, false);
        return new OrderHolder(rootView);
    }

    /**
     * The header fields come from the first entry of the order's goods list, so each order needs
     * at least one entry, with its goods, type and supplier present. The count shown is that first
     * entry's goods number, not a sum. For example, entries with 3 and 2 pieces still show 3.
     */
    @Override
    public void onBindViewHolder(OrderHolder orderHolder, final int position) {

        // The shop logo is cropped to a circle by GlideCircleTransform and loaded with the
        // adapter's stored context.
        Glide.with(mContext)
                .load(mList.get(position).getEcsOrderGoodses().get(0).getGoods().getGoodsType()
                        .getSuppier().getShopLogo())
                .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)))
                .into(orderHolder.orderLogoIv);
        orderHolder.orderBrandTv.setText(mList.get(position).
                getEcsOrderGoodses().get(0).getGoods().getGoodsType().getSuppier().getSupplierName());
        orderHolder.orderCountTv.setText("共" + mList.get(position).getEcsOrderGoodses()
                .get(0).getGoodsNumber() + "件商品");
        orderHolder.payCountTv.setText("需付款：￥ " + mList.get(position).getOrderAmount());
        // The status picks the status label, the button texts, backgrounds and visibility, and the
        // callback codes. Status 1 uses code 0 and status 3 uses code 1, each on both buttons.
        // Status 4 uses code 2 on the right button only. Status 5 uses code 2 or 7 on the right
        // button. Status 8 uses code 4 on the right button. Other values reach no branch, so none
        // of these views are set here for them.
        switch (mList.get(position).getOrderStatus()) {
            case 1:
                mItemList = mList.get(position).getEcsOrderGoodses();
                // The nested grid gets the goods list, the listener, the status and this row's
                // position, so its own taps can be reported against this order.
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));
                orderHolder.orderStatusTv.setText("待支付");
                orderHolder.leftBtn.setText("取消订单");
                orderHolder.rightBtn.setText("去支付");
                orderHolder.leftBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_red_btn));
                // Both buttons are made visible again because statuses 4, 5 and 8 hide the left
                // one, and a holder last bound to such a row may be reused here.
                orderHolder.rightBtn.setVisibility(View.VISIBLE);
                orderHolder.leftBtn.setVisibility(View.VISIBLE);
                orderHolder.leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons share code 0. Only the tag, left or right, tells the
                        // receiver which one was pressed.
                        mListener.callBackAct(0,position,"left");
                    }
                });
                orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(0,position,"right");
                    }
                });

                break;
            case 3:
                mItemList = mList.get(position).getEcsOrderGoodses();
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));
                orderHolder.leftBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_red_btn));
                orderHolder.rightBtn.setVisibility(View.VISIBLE);
                orderHolder.leftBtn.setVisibility(View.VISIBLE);

                // Status 3 keeps both buttons and reports code 1, with the left or right tag.
                orderHolder.orderStatusTv.setText("待收货");
                orderHolder.leftBtn.setText("查看物流");
                orderHolder.rightBtn.setText("确认收货");
                orderHolder.leftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(1,position,"left");
                    }
                });
                orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(1,position,"right");
                    }
                });
                break;
            // Status 4 hides the left button and gives the right one code 2, the same code status
            // 5 uses when isBack is 1.
            case 4:
                mItemList = mList.get(position).getEcsOrderGoodses();
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));
                orderHolder.leftBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setVisibility(View.VISIBLE);
                orderHolder.orderStatusTv.setText("待评价");
                // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
                orderHolder.leftBtn.setVisibility(View.GONE);
                orderHolder.rightBtn.setText("退货");
                orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(2,position,"right");
                    }
                });
                mItemList = mList.get(position).getEcsOrderGoodses();
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));
                break;
            // Status 5 shows only the right button, with all backgrounds set to the black shape.
            case 5:
                mItemList = mList.get(position).getEcsOrderGoodses();
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));
                orderHolder.leftBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setVisibility(View.VISIBLE);
                orderHolder.orderStatusTv.setText("已完成");
                orderHolder.leftBtn.setVisibility(View.GONE);
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                // Only the first goods entry's isBack decides the right button. A value of 1 gives
                // the same code 2 action as status 4, and 2 gives code 7. Any other value sets
                // neither the text nor a click listener here.
                int isBack = mList.get(position).getEcsOrderGoodses().get(0).getIsBack();
                if (isBack ==1){
                    orderHolder.rightBtn.setText("退货");
                    orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.callBackAct(2,position,"right");
                        }
                    });
                }else if (isBack==2){
                    orderHolder.rightBtn.setText("删除");
                    orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.callBackAct(7,position,"right");
                        }
                    });
                }

                break;

            // Status 8 offers only the right button, with code 4, which is distinct from code 7
            // used for completed orders.
            case 8:
                mItemList = mList.get(position).getEcsOrderGoodses();
                orderHolder.orderDetGv.setAdapter(new MineOrderItemAdapter(mItemList,
                        mListener, mList.get(position).getOrderStatus(), position,mContext));

                orderHolder.leftBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setBackground(mContext.getResources().
                        getDrawable(R.drawable.shape_black_btn));
                orderHolder.rightBtn.setVisibility(View.VISIBLE);
                orderHolder.orderStatusTv.setText("已取消");
                orderHolder.leftBtn.setVisibility(View.GONE);
                orderHolder.rightBtn.setText("删除");
                orderHolder.rightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.callBackAct(4,position,"right");
                    }
                });
                break;
        }
        // A tap on the whole row reports -1, a code no button above uses, with the itemClick tag.
        orderHolder.orderItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(-1,position,"itemClick");
            }
        });

    }

    /**
     * The row count is the size of the held list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills these annotated fields through the matching binding class, which is why
     * they are package-visible rather than private.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_logo_iv)
        ImageView orderLogoIv;
        @BindView(R.id.order_brand_tv)
        TextView orderBrandTv;
        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;
        @BindView(R.id.orderDet_gv)
        SubGridView orderDetGv;
        @BindView(R.id.order_count_tv)
        TextView orderCountTv;
        @BindView(R.id.payCount_tv)
        TextView payCountTv;
        @BindView(R.id.left_btn)
        Button leftBtn;
        @BindView(R.id.right_btn)
        Button rightBtn;
        @BindView(R.id.order_item_ll)
        LinearLayout orderItemLl;

        public OrderHolder(View itemView) {
            super(itemView);
            // Binding here, once for each inflated view, means onBindViewHolder can use the fields
            // directly. It throws if the layout lacks any of the nine ids.
            ButterKnife.bind(this, itemView);

        }
    }
}
