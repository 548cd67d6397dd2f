/*
 * Fills a ListView with the goods lines of one order and turns taps into CallBackListener calls
 * carrying an action code, an index and a tag. Rows are recycled through a holder kept in each
 * view's tag. Every getView call rewrites the row's image, name, price, quantity, link state and
 * click listeners. The type and position passed to the full constructor decide whether the comment
 * link shows and which index a row tap reports.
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

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class MineOrderItemAdapter extends BaseAdapter {
    /**
     * Starts empty; the full constructor puts the caller's own list here, so setmList later clears
     * and refills that same object.
     */
    private List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> mList=new ArrayList<>();
    private Context mContext;
    private CallBackListener mListener;
    private int type;
    private int mPosition;

    public MineOrderItemAdapter(Context context) {
        this.mContext=context;
    }

    public MineOrderItemAdapter(List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> mlist, CallBackListener listener,int type,int position,Context mContext) {
        this.mList=mlist;
        this.mListener=listener;
        this.type=type;
        this.mPosition=position;
        this.mContext=mContext;
    }

    public void setmList(List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> mList) {
        // A null argument leaves the current items in place, but the list is still refreshed.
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
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // kept in the tag; later calls then skip the view lookups.
        if(convertView==null){
            convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detial,null);
            mHolder=new OrderItemHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder= (OrderItemHolder) convertView.getTag();
        }
        Glide.with(mContext).load(mList.get(position).getGoodsImg()).into(mHolder.orderDetLogoIv);
        mHolder.orderDetOrderNameTv.setText(mList.get(position).getGoodsName());
        mHolder.orderDetPayCountTv.setText("￥ "+mList.get(position).getCostPrice());
        mHolder.orderDetOrderCountTv.setText("X"+mList.get(position).getGoodsNumber());

        if(type==4){
            mHolder.toCommentTv.setVisibility(View.VISIBLE);
            // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
            // turned back on after it.
            mHolder.toCommentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mHolder.toCommentTv.getPaint().setAntiAlias(true);
            mHolder.toCommentTv.setText("去评价");
        }else {
            mHolder.toCommentTv.setVisibility(View.GONE);
        }
       // The comment tap reports action 3 with this row's own position; a listener must have been
       // set before any tap, since it is called directly.
       mHolder.toCommentTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               //评论
               mListener.callBackAct(3,position,"minecomment");
           }
       });
       // A row tap reports action -1 with mPosition from the constructor, not the row index, so
       // every row of this adapter reports the same outer position.
       mHolder.orderDetItemLl.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mListener.callBackAct(-1,mPosition,"itemClick");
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
