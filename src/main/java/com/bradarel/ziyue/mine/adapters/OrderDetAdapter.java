/*
 * Drives a ListView of order items, where each row shows an underlined comment link and reports
 * taps to a CallBackListener. setmList replaces the adapter's list. getView reuses recycled rows
 * through a holder stored in the view's tag and, on every call, sets the link text and style and
 * replaces both click listeners. A row tap sends action -1 and a link tap action 3, each with the
 * row position.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.OrderItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetAdapter extends BaseAdapter {
    /**
     * Empty until setmList fills it; the two-argument constructor swaps in the caller's list
     * object, which setmList then clears and refills.
     */
    private List<OrderItemBeen> mList=new ArrayList<>();
    private Context mContext;
    private CallBackListener mListener;

    public OrderDetAdapter(Context context) {
        this.mContext=context;
    }

    public OrderDetAdapter(List<OrderItemBeen> mlist, CallBackListener listener) {
        this.mList=mlist;
        this.mListener=listener;
    }

    public void setmList(List<OrderItemBeen> mList) {
        // Null leaves the current items untouched; the list is refreshed either way.
        if(mList!=null){
            this.mList.clear();
            this.mList.addAll(mList);
        }
        this.notifyDataSetChanged();
    }

    public void setmListener(CallBackListener mListener) {
        if(mListener!=null){
            this.mListener=mListener;
        }
    }

    //数据总条数
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    //每一个子项的ID
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderItemHolder mHolder;
        // With no recycled row, one is inflated and its bound holder cached in the tag, so reuse
        // skips the id lookups.
        if(convertView==null){
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detial,null);
            mHolder=new OrderItemHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (OrderItemHolder) convertView.getTag();
        }
        mHolder.toCommentTv.setVisibility(View.VISIBLE);
        // setFlags replaces all paint flags with underline only, so anti-aliasing is switched back
        // on after it, not before.
        mHolder.toCommentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mHolder.toCommentTv.getPaint().setAntiAlias(true);
        mHolder.toCommentTv.setText("去评价");
        // Each listener keeps the bind-time position; the listener field is called directly, so it
        // must be set before any tap.
        mHolder.orderDetItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(-1,position,"itemClick");
            }
        });
        mHolder.toCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(3,position,"toComment");
            }
        });
        return convertView;
    }
    //布局控件
    static class OrderItemHolder {
        @BindView(R.id.orderDet_logo_iv)
        ImageView orderDetLogoIv;
        @BindView(R.id.orderDet_orderName_tv)
        TextView orderDetOrderNameTv;
        @BindView(R.id.orderDet_payCount_tv)
        TextView orderDetPayCountTv;
        @BindView(R.id.orderDet_orderCount_tv)
        TextView orderDetOrderCountTv;
        @BindView(R.id.order_det_item_ll)
        LinearLayout orderDetItemLl;
        @BindView(R.id.toComment_tv)
        TextView toCommentTv;

        public OrderItemHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
