/*
 * Shows home recommendation sections, one adapter_home_recommend row per RecommendListBean, each
 * with a title, a category image and up to four video tiles. initDatas replaces the contents of
 * the inherited data list in place and refreshes all rows. Each bind first blanks all four tiles
 * with clearTile, then fills tiles from the bean's video list through a switch whose cases fall
 * through. That way a reused row never keeps tiles from the row it showed before. Clicks on the
 * more link and the four tile pictures go to the inherited listener, with codes the holder sets
 * once.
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
import com.bradarel.ziyue.other.bean.RecommendListBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

/**
 * 首页推荐adapter
 */
public class RecommendAdapter extends RecyclerAdapter<RecommendListBean, RecommendAdapter.RecommendHolder> {

    public RecommendAdapter(Context context, List<RecommendListBean> data) {
        super(context, data);
    }

    /**
     * Clears and refills the existing data list rather than storing the argument, so the adapter
     * keeps reading the list object it was given at construction.
     */
    public void initDatas(List<RecommendListBean> datas) {
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_recommend, parent, false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendHolder holder, int position) {
        // Positions are set again on every bind because a holder is reused for other rows, while
        // its click codes are set only once, in the constructor.
        ClickUtils.setPos(holder.moreTv, position);
        ClickUtils.setPos(holder.picIv1, position);
        ClickUtils.setPos(holder.picIv2, position);
        ClickUtils.setPos(holder.picIv3, position);
        ClickUtils.setPos(holder.picIv4, position);
        RecommendListBean bean = data.get(position);
        // A null name shows as empty text instead of the previous row's title.
        holder.titleTv.setText(bean.name == null ? "" : bean.name);
        if (!TextUtils.isEmpty(bean.picture)) {
            Glide.with(context).load(bean.picture).into(holder.typeIv);
        } else {
            // Clearing the view keeps a recycled row from showing the last row's category image.
            Glide.with(context).clear(holder.typeIv);
        }
        List<RecommendListBean.VideoBean> video = bean.video;
        clearTile(holder.picIv1, holder.mTitleTv1, holder.commentTv1, holder.lookTv1);
        clearTile(holder.picIv2, holder.mTitleTv2, holder.commentTv2, holder.lookTv2);
        clearTile(holder.picIv3, holder.mTitleTv3, holder.commentTv3, holder.lookTv3);
        clearTile(holder.picIv4, holder.mTitleTv4, holder.commentTv4, holder.lookTv4);
        // Cases 3, 2 and 1 fall through, so a list of size n fills tiles n down to 1. For size 2,
        // tiles 2 and 1 get videos 1 and 0, and tiles 3 and 4 stay as clearTile left them. Sizes
        // of four or more go to default, which fills all four tiles from the first four videos and
        // ignores the rest.
        switch (video.size()) {
            case 3:
                Glide.with(context).load(video.get(2).picture).into(holder.picIv3);
                holder.commentTv3.setText(NumberUtils.formatNum(video.get(2).commentNum));
                holder.lookTv3.setText(NumberUtils.formatNum(video.get(2).clickNum));
                holder.mTitleTv3.setText(video.get(2).name);
            case 2:
                Glide.with(context).load(video.get(1).picture).into(holder.picIv2);
                holder.commentTv2.setText(NumberUtils.formatNum(video.get(1).commentNum));
                holder.lookTv2.setText(NumberUtils.formatNum(video.get(1).clickNum));
                holder.mTitleTv2.setText(video.get(1).name);
            case 1:
                Glide.with(context).load(video.get(0).picture).into(holder.picIv1);
                holder.commentTv1.setText(NumberUtils.formatNum(video.get(0).commentNum));
                holder.lookTv1.setText(NumberUtils.formatNum(video.get(0).clickNum));
                holder.mTitleTv1.setText(video.get(0).name);
                break;
            // default matches any size not listed, including every size above four. Its place
            // before case 0 does not change which case an empty list takes.
            default:
                Glide.with(context).load(video.get(3).picture).into(holder.picIv4);
                holder.commentTv4.setText(NumberUtils.formatNum(video.get(3).commentNum));
                holder.lookTv4.setText(NumberUtils.formatNum(video.get(3).clickNum));
                holder.mTitleTv4.setText(video.get(3).name);

                Glide.with(context).load(video.get(2).picture).into(holder.picIv3);
                holder.commentTv3.setText(NumberUtils.formatNum(video.get(2).commentNum));
                holder.lookTv3.setText(NumberUtils.formatNum(video.get(2).clickNum));
                holder.mTitleTv3.setText(video.get(2).name);

                Glide.with(context).load(video.get(1).picture).into(holder.picIv2);
                holder.commentTv2.setText(NumberUtils.formatNum(video.get(1).commentNum));
                holder.lookTv2.setText(NumberUtils.formatNum(video.get(1).clickNum));
                holder.mTitleTv2.setText(video.get(1).name);

                Glide.with(context).load(video.get(0).picture).into(holder.picIv1);
                holder.commentTv1.setText(NumberUtils.formatNum(video.get(0).commentNum));
                holder.lookTv1.setText(NumberUtils.formatNum(video.get(0).clickNum));
                holder.mTitleTv1.setText(video.get(0).name);
                break;
            // An empty list leaves all four slots empty.
            case 0:
                break;
        }
    }

    /**
     * Blanks one tile by clearing its Glide image and emptying its three texts, so the tile is
     * ready to be filled or left empty.
     */
    private void clearTile(ImageView picIv, TextView titleTv, TextView commentTv, TextView lookTv) {
        Glide.with(context).clear(picIv);
        titleTv.setText("");
        commentTv.setText("");
        lookTv.setText("");
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommend_title_tv)
        TextView titleTv;
        @BindView(R.id.recommend_more_tv)
        TextView moreTv;
        @BindView(R.id.recommend_mtitle_tv1)
        TextView mTitleTv1;
        @BindView(R.id.recommend_mtitle_tv2)
        TextView mTitleTv2;
        @BindView(R.id.recommend_mtitle_tv3)
        TextView mTitleTv3;
        @BindView(R.id.recommend_mtitle_tv4)
        TextView mTitleTv4;
        @BindView(R.id.recommend_comment_tv1)
        TextView commentTv1;
        @BindView(R.id.recommend_comment_tv2)
        TextView commentTv2;
        @BindView(R.id.recommend_comment_tv3)
        TextView commentTv3;
        @BindView(R.id.recommend_comment_tv4)
        TextView commentTv4;
        @BindView(R.id.recommend_look_tv1)
        TextView lookTv1;
        @BindView(R.id.recommend_look_tv2)
        TextView lookTv2;
        @BindView(R.id.recommend_look_tv3)
        TextView lookTv3;
        @BindView(R.id.recommend_look_tv4)
        TextView lookTv4;
        @BindView(R.id.type_mv_iv)
        ImageView picIv1;
        @BindView(R.id.recomend_iv2)
        ImageView picIv2;
        @BindView(R.id.recomend_iv3)
        ImageView picIv3;
        @BindView(R.id.recomend_iv4)
        ImageView picIv4;
        @BindView(R.id.recommend_type_iv)
        ImageView typeIv;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Code 1 marks the more link, and 1001 to 1004 mark tile pictures 1 to 4, so the tile
            // number is the code minus 1000.
            ClickUtils.addClickTo(moreTv, getOnClickListener(), 1);
            ClickUtils.addClickTo(picIv1, getOnClickListener(), 1001);
            ClickUtils.addClickTo(picIv2, getOnClickListener(), 1002);
            ClickUtils.addClickTo(picIv3, getOnClickListener(), 1003);
            ClickUtils.addClickTo(picIv4, getOnClickListener(), 1004);
        }
    }
}
