/*
 * Backs a list of order items (OrderItemBeen) in a BaseAdapter. setmList copies the items and
 * redraws, and getCount and getItem read them by position. getView inflates item_order_logistic
 * only when no recycled view is offered and keeps a LogisticHolder in that view's tag, so recycled
 * rows reuse their bound views. setmListener stores a CallBackListener for the adapter.
 */
package com.bradarel.ziyue.mine.adapters;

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

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.OrderItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class LogisticOrderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned copy of the items; setmList clears and refills it instead of keeping the caller's
     * list.
     */
    private List<OrderItemBeen> mList = new ArrayList<>();
    private CallBackListener mListener;

    public LogisticOrderAdapter(Context context) {
        this.mContext = context;
    }

    public void setmList(List<OrderItemBeen> list) {
        // A null list keeps the current items but still triggers a redraw.
        if (list != null) {
            this.mList.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setmListener(CallBackListener mListener) {
        // A null argument is ignored, so any earlier listener stays set.
        if (mListener != null) {
            this.mListener = mListener;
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
        // The id equals the position, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticHolder logisticHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_logistic, null);
            logisticHolder = new LogisticHolder(convertView);
            // The tag carries the holder so a recycled convertView can skip the id lookups.
            convertView.setTag(logisticHolder);
        } else {
            logisticHolder = (LogisticHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through LogisticOrderAdapter$LogisticHolder_ViewBinding,
     * which assigns them directly, so they must stay non-private.
     */
    static class LogisticHolder {
        @BindView(R.id.orderDet_logo_iv)
        ImageView orderDetLogoIv;
        @BindView(R.id.orderDet_orderName_tv)
        TextView orderDetOrderNameTv;
        @BindView(R.id.orderDet_payCount_tv)
        TextView orderDetPayCountTv;
        @BindView(R.id.orderDet_orderCount_tv)
        TextView orderDetOrderCountTv;
        @BindView(R.id.lineAbove_v)
        View lineAboveV;
        @BindView(R.id.order_det_item_ll)
        LinearLayout orderDetItemLl;

        LogisticHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
