/*
 * Lists MvDetailBean videos as adapter_recommend3 cards, using the data list, context and click
 * listener that RecyclerAdapter supplies. Each holder registers the shared click listener on its
 * whole card once, with code 0. Every bind then passes the row's current position to
 * ClickUtils.setPos for that card. The bind also sets the picture, the collect icon, a formatted
 * view count, the title and a type-and-duration label.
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

/**
 * mv列表
 */
public class Recommend3Adapter extends RecyclerAdapter<MvDetailBean, Recommend3Adapter.Recommend3Holder> {

    public Recommend3Adapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public Recommend3Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_recommend3, parent, false);
        return new Recommend3Holder(view);
    }

    @Override
    public void onBindViewHolder(Recommend3Holder holder, int position) {
        ClickUtils.setPos(holder.itemView, position);
        MvDetailBean mvDetailBean = data.get(position);
        if (!TextUtils.isEmpty(mvDetailBean.picture)) {
            Glide.with(context).load(mvDetailBean.picture).into(holder.picIv);
        }
        // "1".equals also handles a null isfocus, which falls to the uncollected icon.
        if ("1".equals(mvDetailBean.isfocus)) {
            Glide.with(context).load(R.mipmap.home_collected).into(holder.collectIv);
        } else {
            Glide.with(context).load(R.mipmap.home_love).into(holder.collectIv);
        }
        holder.lookTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum) + "次观看 ");
        holder.titleTv.setText(mvDetailBean.name);
        // videoTime divided by 1000 gives whole seconds, which are then split into minutes and
        // leftover seconds. For example, 125000 gives 125, shown as the type name followed by " |
        // 2'5''". Without a type name only the fallback label is shown, with no duration.
        long minus = mvDetailBean.videoTime / 1000;
        holder.typeTimeTv.setText(mvDetailBean.videoTypeName == null ? "其他" : (mvDetailBean.videoTypeName +
                " | " + minus / 60 + "'" + (minus - minus / 60 * 60) + "''"));
    }

    class Recommend3Holder extends RecyclerHolder {

        @BindView(R.id.adapter_recommend3_iv)
        ImageView picIv;
        @BindView(R.id.adapter_recommend3_type_time_tv)
        TextView typeTimeTv;
        @BindView(R.id.home_recommend_mv_title_tv)
        TextView titleTv;
        @BindView(R.id.adapter_recommend3_look_tv)
        TextView lookTv;
        @BindView(R.id.adapter_recommend3_collect_iv)
        ImageView collectIv;
        @BindView(R.id.home_recommend_mv_more_iv)
        ImageView moreIv;

        public Recommend3Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Code 0 is the only click code this holder registers, and it is on the whole card.
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
        }
    }
}
