/*
 * Lists recommended MvDetailBean videos. Each row shows a picture, a title, a view count, a
 * type-and-duration line and two icons. The holder's constructor wires the row, the collect icon
 * and the more icon to one click listener from RecyclerAdapter, each with its own number.
 * onBindViewHolder fills the row and chooses the collect icon from the bean's isfocus flag.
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

public class TodayRecommendAdapter extends RecyclerAdapter<MvDetailBean, TodayRecommendAdapter.Recommend3Holder> {

    public TodayRecommendAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public Recommend3Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_today, parent, false);
        return new Recommend3Holder(view);
    }

    @Override
    public void onBindViewHolder(Recommend3Holder holder, int position) {
        // All three clickable views receive the current position on every bind, since recycled
        // holders move between positions.
        ClickUtils.setPos(holder.itemView,position);
        ClickUtils.setPos(holder.moreIv,position);
        ClickUtils.setPos(holder.collectIv,position);
        MvDetailBean mvDetailBean = data.get(position);
        if (!TextUtils.isEmpty(mvDetailBean.picture)){
            Glide.with(context).load(mvDetailBean.picture).into(holder.picIv);
        }
        // Only the string "1" selects the collected icon; null, empty or any other value gives the
        // love icon. Calling equals on the literal means a null isfocus causes no exception.
        if ("1".equals(mvDetailBean.isfocus)){
            Glide.with(context).load(R.mipmap.home_collected).into(holder.collectIv);
        }else {
            Glide.with(context).load(R.mipmap.home_love).into(holder.collectIv);
        }
        holder.lookTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum)+"次观看 ");
        holder.titleTv.setText(mvDetailBean.name);
        // videoTime is in milliseconds; shown as minutes'seconds''
        long seconds = mvDetailBean.videoTime / 1000L;
        // Splits seconds into whole minutes and the remainder, with no zero padding. For example,
        // a videoTime of 125000 gives 125 seconds, shown as 2'5''.
        holder.typeTimeTv.setText(mvDetailBean.videoTypeName +" | "+ seconds/60L + "'" + (seconds - seconds/60L*60L) + "''");
    }


    class Recommend3Holder extends RecyclerHolder {
        @BindView(R.id.adapter_recommend3_iv)           ImageView picIv;
        @BindView(R.id.adapter_recommend3_collect_iv)   ImageView collectIv;
        @BindView(R.id.home_recommend_mv_more_iv)       ImageView moreIv;
        @BindView(R.id.adapter_recommend3_type_time_tv) TextView typeTimeTv;
        @BindView(R.id.home_recommend_mv_title_tv)      TextView titleTv;
        @BindView(R.id.adapter_recommend3_look_tv)      TextView lookTv;

        public Recommend3Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(),0);
            // The same listener serves all three views; only the number passed differs (0, 10001
            // and 1).
            ClickUtils.addClickTo(collectIv, getOnClickListener(),10001);
            ClickUtils.addClickTo(moreIv, getOnClickListener(),1);
        }
    }
}
