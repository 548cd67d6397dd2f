/*
 * Shows a paged list of collected goods in a RecyclerView. setmList replaces the held rows, and
 * loadMore appends a further page. onBindViewHolder fills each row with the goods name, price,
 * picture and a sale-state badge. A tap on the row, a long press, and a tap on the cart icon go to
 * the CallBackListener with codes 0, 1 and 2 and the row position. The listener must be set before
 * the first tap.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineCollecGoodsBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAdapter_o extends RecyclerView.Adapter<MineOrderAdapter_o.MineOrderCollection> {
    private Context mContext;
    private CallBackListener mListener;
    private List<MineCollecGoodsBeen.DataEntity> mList = new ArrayList<>();

    public MineOrderAdapter_o(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument keeps the current rows, but the refresh still runs.
     */
    public void setmList(List<MineCollecGoodsBeen.DataEntity> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing rows. For example, 10 rows plus a page of 10 gives 20, with the
     * new page at positions 10 to 19. notifyDataSetChanged rebinds all rows, not only the new
     * range.
     */
    public void loadMore(List<MineCollecGoodsBeen.DataEntity> mList){
        if (mList != null) {
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }
    /**
     * A null argument is ignored, so an existing listener stays in place.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    @Override
    public MineOrderCollection onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the XML layout params,
        // while the RecyclerView attaches the view itself.
        View rootView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_my_collect, parent, false);
        return new MineOrderCollection(rootView);
    }

    @Override
    public void onBindViewHolder(MineOrderCollection mineOrderCollection, final int position) {
        // Each handler captures the position the row was bound at and reports that value.
        mineOrderCollection.goodItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(0, position, "itemClick");
            }
        });
        mineOrderCollection.goodItemLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.callBackAct(1, position, "itemLongClick");
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
        mineOrderCollection.tvGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(2, position, "shopCarClick");
            }
        });
        // Sale state 0 hides the overlay text and loads the goods thumbnail into the badge view.
        // States 1 and 2 show the overlay and set a fixed drawable each. Other values change
        // neither view.
        if (mList.get(position).getEcsGoods().getIsState()==0){
            mineOrderCollection.topViewTv.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mList.get(position).getEcsGoods().getGoodsThumb())
                    .into(mineOrderCollection.goodIscellIv);
        }else if(mList.get(position).getEcsGoods().getIsState()==1){//下架
            mineOrderCollection.topViewTv.setVisibility(View.VISIBLE);
            mineOrderCollection.goodIscellIv.setImageResource(R.drawable.offthesellf);
        }else if(mList.get(position).getEcsGoods().getIsState()==2){//售罄
            mineOrderCollection.topViewTv.setVisibility(View.VISIBLE);
            mineOrderCollection.goodIscellIv.setImageResource(R.drawable.sallout);
        }

        mineOrderCollection.tvGoodsTips.setText(mList.get(position).getEcsGoods().getGoodsType().getGoodsName());
        mineOrderCollection.tvGoodsPrice.setText("￥" + mList.get(position).getEcsGoods().getShopPrice());
        // The main picture is center-cropped, and shape_default is shown both while loading and
        // when the load fails.
        Glide.with(mContext)
                .load(mList.get(position).getEcsGoods().getOriginalImg())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.shape_default)
                        .error(R.drawable.shape_default))
                .into(mineOrderCollection.ivGoodsPic);
    }

    /**
     * The row count follows the held list, so it grows with each loadMore page.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills these fields through the matching binding class, so they must stay
     * non-private.
     */
    static class MineOrderCollection extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.good_iscell_iv)
        ImageView goodIscellIv;
        @BindView(R.id.tv_goods_tips)
        TextView tvGoodsTips;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        ImageView tvGoodsNum;
        @BindView(R.id.topView_tv)
        TextView topViewTv;
        @BindView(R.id.good_item_ll)
        LinearLayout goodItemLl;

        public MineOrderCollection(View itemView) {
            super(itemView);
            // Binding once here lets each bind use the fields directly. It throws if the layout
            // lacks any of the seven ids.
            ButterKnife.bind(this, itemView);

        }
    }
}
