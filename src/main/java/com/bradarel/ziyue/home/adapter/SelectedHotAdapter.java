/*
 * Lists MvDetailBean items as rows with a picture, a title and a view count. onCreateViewHolder
 * inflates the row, and the holder's constructor binds its views and attaches the RecyclerAdapter
 * click listener. onBindViewHolder copies the bean at that position into those views.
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

public class SelectedHotAdapter extends RecyclerAdapter<MvDetailBean, SelectedHotAdapter.SelectedHotHolder> {

    public SelectedHotAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public SelectedHotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adaper_home_select_hot, parent, false);
        return new SelectedHotHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedHotHolder holder, int position) {
        // Called on every bind, not only at creation, because a recycled holder is reused at a new
        // position.
        ClickUtils.setPos(holder.itemView,position);
        MvDetailBean mvDetailBean = data.get(position);
        // A null or empty picture skips the load, so no image request is made for this row.
        if (!TextUtils.isEmpty(mvDetailBean.picture)){
            Glide.with(context).load(mvDetailBean.picture).into(holder.hotIv);
        }
        // The count is formatted by NumberUtils.formatNum, and a fixed text suffix is then
        // appended.
        holder.hotPersonTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum)+"次观看");
        holder.hotTitleTv.setText(mvDetailBean.name);
    }


    class SelectedHotHolder extends RecyclerHolder {

        @BindView(R.id.hot_iv) ImageView hotIv;
        @BindView(R.id.hot_title_tv) TextView hotTitleTv;
        @BindView(R.id.hot_person_tv) TextView hotPersonTv;

        public SelectedHotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener and the number 0 are attached once per holder. The position is supplied
            // separately on each bind.
            ClickUtils.addClickTo(itemView, getOnClickListener(),0);
        }
    }
}
