/*
 * Shows the avatars of people in a live room in a RecyclerView. onBindViewHolder records the row
 * position on the item view and loads the person's avatar. Each holder attaches the adapter's
 * shared click listener to its row with code 0, so taps arrive with the bound position.
 */
package com.bradarel.ziyue.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.LivePersonsBean;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class LivingPersonAdapter extends RecyclerAdapter<LivePersonsBean, LivingPersonAdapter.LivingPersonHolder> {
    public LivingPersonAdapter(Context context, List<LivePersonsBean> data) {
        super(context, data);
    }

    @Override
    public LivingPersonAdapter.LivingPersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_living_head, parent, false);
        return new LivingPersonHolder(view);
    }

    @Override
    public void onBindViewHolder(LivingPersonAdapter.LivingPersonHolder holder, int position) {
        // Refreshed on every bind so a recycled item view reports the position it now shows.
        ClickUtils.setPos(holder.itemView, position);

        LivePersonsBean livePersonsBean = data.get(position);
        // Loads only when avatar is non-empty; a failed load shows mine_defhead.
        if (!TextUtils.isEmpty(livePersonsBean.avatar)) {
            Glide.with(context).load(livePersonsBean.avatar).apply(new RequestOptions().error(R.mipmap.mine_defhead)).into(holder.headIv);
        }
    }

    /**
     * Inner class so the constructor can call the enclosing adapter's getOnClickListener().
     */
    class LivingPersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.living_head_iv)
        ImageView headIv;
        @BindView(R.id.v_iv)
        ImageView vIv;

        public LivingPersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
        }
    }
}
