/*
 * Binds HotMvBean items into rows inflated from adapter_home_type: cover, title, view count and
 * comment count. Each holder registers its whole row once for clicks with code 0, and each bind
 * stores the row's current position so the adapter's listener can find the tapped item. Unlike the
 * list-view adapter using the same bean, the counts are shown as bare numbers with no suffix.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class MyTypeAdapter extends RecyclerAdapter<HotMvBean,MyTypeAdapter.MyTypeHolder>{
    public MyTypeAdapter(Context context, List<HotMvBean> data) {
        super(context, data);
    }

    @Override
    public MyTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_home_type,parent,false);
        return new MyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTypeHolder holder, int position) {

        // Set before any other work, on every bind, since a recycled row takes a new position.
        ClickUtils.setPos(holder.itemView,position);

        HotMvBean hotMvBean=data.get(position);
        // An empty or null picture loads null, which lets Glide clear the cover left from the
        // previous item in a reused row.
        if (!TextUtils.isEmpty(hotMvBean.picture))
            Glide.with(context).load(hotMvBean.picture).into(holder.mvIv);
        else
            Glide.with(context).load((String) null).into(holder.mvIv);
        // Both counts go through formatNum and are shown without any "views" or "comments" text.
        holder.commentTv.setText(NumberUtils.formatNum(hotMvBean.commentNum));
        holder.lookTv.setText(NumberUtils.formatNum(hotMvBean.clickNum));
        holder.titleTv.setText(hotMvBean.name);
    }


    class MyTypeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.type_mv_iv)
        RoundAngleImageView mvIv;
        @BindView(R.id.type_title_tv)
        TextView titleTv;
        @BindView(R.id.type_look_tv)
        TextView lookTv;
        @BindView(R.id.type_comment_tv)
        TextView commentTv;


        public MyTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Registered once per holder; the code 0 marks a tap on the whole row.
            ClickUtils.addClickTo(itemView,getOnClickListener(),0);
        }
    }
}
