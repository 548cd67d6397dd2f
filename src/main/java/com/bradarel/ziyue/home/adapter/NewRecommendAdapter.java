/*
 * Binds HotMvBean items into RecyclerView rows using the same adapter_home_type2 layout as the
 * list-view adapter: cover, title, and view and comment counts with their suffixes. The duration
 * view is not bound. Each holder registers its whole row once for clicks with code 0, and each
 * bind stores the current position on the row for the adapter's listener.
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
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class NewRecommendAdapter extends RecyclerAdapter<HotMvBean,NewRecommendAdapter.NewRecommendHolder>{
    public NewRecommendAdapter(Context context, List<HotMvBean> data) {
        super(context, data);
    }

    @Override
    public NewRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the root layout params apply while
        // RecyclerView itself attaches the row.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_home_type2,parent,false);

        return new NewRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(NewRecommendHolder holder, int position) {
        // Refreshed on every bind because the click registration happens only once, in the holder
        // constructor.
        ClickUtils.setPos(holder.itemView,position);
        HotMvBean hotMvBean=data.get(position);
        // A null or empty picture loads nothing, which clears the cover of a reused row.
        if (!TextUtils.isEmpty(hotMvBean.picture))
            Glide.with(context).load(hotMvBean.picture).into(holder.typeIv);
        else
            Glide.with(context).load((String) null).into(holder.typeIv);
        // formatNum shapes each count before its "comments" or "views" suffix.
        holder.commentTv.setText(NumberUtils.formatNum(hotMvBean.commentNum)+"次评论");
        holder.lookTv.setText(NumberUtils.formatNum(hotMvBean.clickNum)+"次观看");
        holder.titleTv.setText(hotMvBean.name);
    }


    class  NewRecommendHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.home_type_iv)
        ImageView typeIv;//封面
        @BindView(R.id.hot_title_tv)
        TextView titleTv;
        @BindView(R.id.home_look_tv)
        TextView lookTv;
        @BindView(R.id.home_comment_tv)
        TextView commentTv;


        public NewRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


            // getOnClickListener comes from the enclosing adapter. Code 0 marks a tap anywhere on
            // the row.
            ClickUtils.addClickTo(itemView,getOnClickListener(),0);
        }
    }
}
