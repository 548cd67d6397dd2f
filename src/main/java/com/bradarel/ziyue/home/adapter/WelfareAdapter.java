/*
 * Lists MvDetailBean items as rows with only a picture and a title. onCreateViewHolder inflates
 * the row, and the holder's constructor binds its two views and attaches the RecyclerAdapter click
 * listener with the number 0. onBindViewHolder fills them from the bean at that position.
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
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;
import com.llkj.v7widget.recycler.RecyclerHolder;

import java.util.List;

public class WelfareAdapter extends RecyclerAdapter<MvDetailBean, WelfareAdapter.WelfareHolder> {

    public WelfareAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public WelfareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_welfare, parent, false);
        return new WelfareHolder(view);
    }

    @Override
    public void onBindViewHolder(WelfareHolder holder, int position) {
        // The position is handed over on each bind, since a recycled holder shows a new item.
        ClickUtils.setPos(holder.itemView,position);
        MvDetailBean mvDetailBean = data.get(position);
        // A null or empty picture starts no image load, and the title is set either way.
        if (!TextUtils.isEmpty(mvDetailBean.picture)) {
            Glide.with(context).load(mvDetailBean.picture).into(holder.hotIv);
        }
        holder.hotTitleTv.setText(mvDetailBean.name);
    }


    class WelfareHolder extends RecyclerHolder {

        @BindView(R.id.hot_iv) ImageView hotIv;
        @BindView(R.id.hot_title_tv) TextView hotTitleTv;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(),0);
        }
    }
}
