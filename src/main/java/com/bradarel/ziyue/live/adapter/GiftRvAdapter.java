/*
 * Shows gifts in a RecyclerView with one highlighted row. onBindViewHolder writes the name, the
 * price and the picture, and draws live_choose_gift_bg behind the row whose position equals
 * selPos. setSelPos stores a new position and redraws every row, so the old highlight disappears
 * and the new one appears in the same pass. Each holder attaches the adapter's shared click
 * listener to its row with code 0.
 */
package com.bradarel.ziyue.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.GiftListBean;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class GiftRvAdapter extends RecyclerAdapter<GiftListBean, GiftRvAdapter.GiftRvHolder> {
    public GiftRvAdapter(Context context, List<GiftListBean> data) {
        super(context, data);
    }

    @Override
    public GiftRvAdapter.GiftRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_gift_rv, parent, false);
        return new GiftRvHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftRvAdapter.GiftRvHolder holder, final int position) {
        GiftListBean gift = data.get(position);
        // Called on every bind because a recycled holder's view must carry the position of the row
        // it now shows.
        ClickUtils.setPos(holder.itemView, position);

        // The background is set in both branches; otherwise a reused holder would keep the
        // highlight from an earlier row.
        if (position == selPos) {
            holder.rootRL.setBackground(context.getResources().getDrawable(R.drawable.live_choose_gift_bg));
        } else {
            holder.rootRL.setBackground(null);
        }

        holder.nameTv.setText(gift.giftName);
        // The suffix 币 is appended directly, so a giftPrice of 10 is shown as "10币".
        holder.priceTv.setText(gift.giftPrice + "币");
        // An empty picture address cancels the row's previous load and clears its image.
        if (!TextUtils.isEmpty(gift.giftPicture)) {
            Glide.with(context).load(gift.giftPicture).into(holder.giftIv);
        } else {
            Glide.with(context).load((String) null).into(holder.giftIv);
        }
    }

    /**
     * Starts at 0, so the first gift is highlighted until setSelPos is called; a position outside
     * the data highlights no row.
     */
    private int selPos;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
        // Redraws all rows, because both the previously selected row and the new one must change.
        notifyDataSetChanged();
    }

    public int getSelPos() {
        return selPos;
    }

    /**
     * An inner class rather than static, so its constructor can call the enclosing adapter's
     * getOnClickListener().
     */
    class GiftRvHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_cord_tv)
        TextView priceTv;
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.sel)
        ImageView selIv;
        @BindView(R.id.gift_name_tv)
        TextView nameTv;
        @BindView(R.id.gift_root_rl)
        RelativeLayout rootRL;

        public GiftRvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
        }
    }
}
