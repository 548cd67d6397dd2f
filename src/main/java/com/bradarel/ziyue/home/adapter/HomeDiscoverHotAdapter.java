/*
 * Inflates one tile per HomeTypeBean and fills it with the picture, loaded through GlideUtils, and
 * the category name. Each holder's item view gets the adapter's click listener with code 0 once,
 * when the holder is created. Each bind records the item's position on that view.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.HomeTypeBean;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;
import com.llkj.v7widget.recycler.RecyclerHolder;

import java.util.List;

/**
 * The discover page's hot categories: a picture with the category name; a tap (click code 0)
 * opens the category.
 */
public class HomeDiscoverHotAdapter extends RecyclerAdapter<HomeTypeBean, HomeDiscoverHotAdapter.HotHolder> {

    public HomeDiscoverHotAdapter(Context context, List<HomeTypeBean> data) {
        super(context, data);
    }

    @Override
    public HotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_discover_hot, parent, false);
        return new HotHolder(view);
    }

    @Override
    public void onBindViewHolder(HotHolder holder, int position) {
        // Done on every bind, since a recycled holder's view is reused for other positions.
        ClickUtils.setPos(holder.itemView, position);
        HomeTypeBean bean = data.get(position);
        if (!TextUtils.isEmpty(bean.picture)) {
            GlideUtils.getInstance(context).load(bean.picture, holder.picIv);
        } else {
            // Clears any picture a recycled holder still shows from an earlier item, so an item
            // without a picture shows none.
            Glide.with(context).clear(holder.picIv);
        }
        holder.nameTv.setText(bean.name);
    }

    class HotHolder extends RecyclerHolder {
        ImageView picIv;
        TextView nameTv;

        public HotHolder(View itemView) {
            super(itemView);
            picIv = (ImageView) itemView.findViewById(R.id.adapter_discover_hot_iv);
            nameTv = (TextView) itemView.findViewById(R.id.adapter_discover_hot_tv);
            // Attached once per holder rather than per bind. Code 0 is the only click code this
            // adapter sets.
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
        }
    }
}
