/*
 * Binds MvDetailBean items into cards inflated from new_recommend_home: cover, favourite icon,
 * view count, title, and type with duration. Each holder connects three views to the adapter's
 * click listener with their own codes: 1 for the more button, 1001 for the favourite icon and 1002
 * for the cover. onBindViewHolder then stores the current position on those same three views, so a
 * click can be traced to both its item and the view that was tapped.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.bradarel.ziyue.home.widget.TopRoundImageView;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class HomeRecommdAdapter extends RecyclerAdapter<MvDetailBean, HomeRecommdAdapter.HomeRecommendHolder>{

    public HomeRecommdAdapter(Context context, List<MvDetailBean> data) {
        super(context, data);
    }

    @Override
    public HomeRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_recommend_home, parent, false);
        return new HomeRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRecommendHolder holder, int position) {

        // Positions are refreshed on every bind because a recycled holder is reused for other
        // items. Only these three views get a position, matching the three views registered for
        // clicks.
        ClickUtils.setPos(holder.moreIv,position);
        ClickUtils.setPos(holder.collectIv,position);
        ClickUtils.setPos(holder.picIv,position);

        MvDetailBean mvDetailBean=data.get(position);
        // A null or empty picture clears the cover. thumbnail(0.3f) shows a copy at 30% of the
        // target size until the full image arrives.
        if (!TextUtils.isEmpty(mvDetailBean.picture))
        Glide.with(context).load(mvDetailBean.picture).thumbnail(0.3f).into(holder.picIv);
        else
        Glide.with(context).load((String) null).into(holder.picIv);
        // Only the exact string "1" selects the collected icon. Null or any other value shows
        // home_love, and equals on the literal keeps a null isfocus from throwing.
        if ("1".equals(mvDetailBean.isfocus)){
            Glide.with(context).load(R.mipmap.home_collected).into(holder.collectIv);
        }else{
            Glide.with(context).load(R.mipmap.home_love).into(holder.collectIv);
        }
        // formatNum shapes the raw click count before the "views" suffix.
        holder.lookTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum)+"次观看 ");
        holder.titleTv.setText(mvDetailBean.name);
        // videoTime is in milliseconds. For example, 125000 gives 125 s and the text reads the
        // type name, then " | 2'5''". Seconds are not zero-padded here.
        long timeLong=mvDetailBean.videoTime/1000;
        holder.typeTimeTv.setText(mvDetailBean.videoTypeName+" | "+(timeLong/60)+"'"+(timeLong-((timeLong/60)*60))+"''");
    }

    class HomeRecommendHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.home_recommend_mv_more_iv)
        ImageView moreIv;//更多信息
        @BindView(R.id.adapter_home_recommend_look_tv)
        TextView lookTv;//观看次数
        /**
         * Favourite icon, whose image follows isfocus on each bind.
         */
        @BindView(R.id.adapter_home_recommend_collect_iv)
        ImageView collectIv;
        @BindView(R.id.adapter_home_recommend_pic_iv)
        TopRoundImageView picIv;
        @BindView(R.id.home_recommend_mv_title_tv)
        TextView titleTv;
        @BindView(R.id.adapter_home_recommend_type_time_tv)
        TextView typeTimeTv;


        public HomeRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // getOnClickListener resolves to the enclosing adapter because this is an inner class.
            // The codes 1, 1001 and 1002 let the shared listener tell which view was tapped.
            ClickUtils.addClickTo(moreIv,getOnClickListener(),1);
            ClickUtils.addClickTo(collectIv,getOnClickListener(),1001);
            ClickUtils.addClickTo(picIv,getOnClickListener(),1002);
        }
    }
}
