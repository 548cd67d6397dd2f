/*
 * Shows a three-tile ranking header in a RecyclerView: week, month and all-time, each with an
 * English label, a Chinese label and a bundled image. Rows are inflated from
 * adapter_home_discover_top. Each holder registers its whole row once for clicks with code 0
 * against the adapter's listener. onBindViewHolder stores the current position on the row and
 * picks the labels and image from that position alone, not from the CarouseBean at that index.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;
import com.llkj.v7widget.recycler.RecyclerHolder;

import java.util.List;

public class HomeDiscoverTopAdapter extends RecyclerAdapter<CarouseBean,HomeDiscoverTopAdapter.HomeDiscoverTopHolder>{


    public HomeDiscoverTopAdapter(Context context, List<CarouseBean> data) {
        super(context, data);
    }

    @Override
    public HomeDiscoverTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_home_discover_top,parent,false);
        return new HomeDiscoverTopHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeDiscoverTopHolder holder, int position) {
        CarouseBean bean=data.get(position);

        // The position is written on every bind because a recycled row moves between positions,
        // while the click registration in the holder runs only once per view.
        ClickUtils.setPos(holder.itemView,position);
        // Only positions 0, 1 and 2 set content. A row at position 3 or later keeps whatever its
        // recycled view last showed, or the layout defaults.
        switch (position){
            case 0:
                holder.homeEnTv.setText("WEEK");
                holder.homeCnTv.setText("周热门排行");
                Glide.with(context).load(R.mipmap.week_runk).into(holder.homeIv);
                break;
            case 1:
                holder.homeEnTv.setText("MONTH");
                holder.homeCnTv.setText("月热门排行");
                Glide.with(context).load(R.mipmap.month_runk).into(holder.homeIv);
                break;
            case 2:
                holder.homeEnTv.setText("ALL");
                holder.homeCnTv.setText("总排行榜");
                Glide.with(context).load(R.mipmap.all_runk).into(holder.homeIv);
                break;

        }
    }


    class HomeDiscoverTopHolder extends RecyclerHolder{
        @BindView(R.id.adapter_top_discover_home_en_tv)
        TextView homeEnTv;
        @BindView(R.id.adapter_top_discover_home_cn_tv)
        TextView homeCnTv;
        @BindView(R.id.adapter_top_discover_home_iv)
        RoundAngleImageView homeIv;

        public HomeDiscoverTopHolder( View itemView) {
            super(itemView);
            // The three @BindView fields must be filled here before the click set-up or any bind
            // touches them.
            ButterKnife.bind(this,itemView);

            // Code 0 marks a tap on the whole tile. The item is found through the position that
            // setPos stored at bind time.
            ClickUtils.addClickTo(itemView,getOnClickListener(),0);
        }
    }

}
