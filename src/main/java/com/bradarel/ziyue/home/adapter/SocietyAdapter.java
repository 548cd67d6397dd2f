/*
 * Lists MvDetailBean items in the adapter_society row layout: a picture, a title and a view count.
 * Holders are inflated in onCreateViewHolder and wired to the RecyclerAdapter click listener with
 * the number 0. onBindViewHolder then fills each row from the bean at its position.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;
import com.llkj.v7widget.recycler.RecyclerHolder;

import java.util.List;

public class SocietyAdapter extends RecyclerAdapter<MvDetailBean, SocietyAdapter.SocietyHolder> {

    public SocietyAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public SocietyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_society, parent, false);
        return new SocietyHolder(view);
    }

    @Override
    public void onBindViewHolder(SocietyHolder holder, int position) {
        // The position is passed on every bind because recycled holders move between positions.
        ClickUtils.setPos(holder.itemView,position);
        MvDetailBean mvDetailBean = data.get(position);
        // No image load is started when picture is null or empty.
        if (!TextUtils.isEmpty(mvDetailBean.picture)) {
            Glide.with(context).load(mvDetailBean.picture).into(holder.hotIv);
        }
        // The formatted click count is followed by a fixed text suffix that ends in a trailing
        // space.
        holder.hotPersonTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum)+ "次观看 ");
        holder.hotTitleTv.setText(mvDetailBean.name);
    }


    class SocietyHolder extends RecyclerHolder {

        @BindView(R.id.hot_iv) ImageView hotIv;
        @BindView(R.id.hot_title_tv) TextView hotTitleTv;
        @BindView(R.id.hot_person_tv) TextView hotPersonTv;

        public SocietyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row itself is made clickable here, with the number 0.
            ClickUtils.addClickTo(itemView, getOnClickListener(),0);
        }
    }
}
