/*
 * Lists live broadcasts in a RecyclerView. The type given to the constructor decides whether rows
 * may show a section header. onBindViewHolder chooses between the header (titleRl) and the small
 * label (iconTv) from the entry's fields. It then fills the cover, the host, the title and the
 * formatted viewer count. Each holder sends row clicks with code 0 and clicks on the more text
 * with code 1 to the adapter's shared listener.
 */
package com.bradarel.ziyue.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class LiveHotAdapter extends RecyclerAdapter<LiveSignBean.LiveBroadBean, LiveHotAdapter.LiveHotHolder> {
    /**
     * Fixed at construction. Only the value 1 enables the header logic; any other value shows
     * every row with the label and no header.
     */
    private int type;

    public LiveHotAdapter(Context context, List<LiveSignBean.LiveBroadBean> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public LiveHotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_live_hot, parent, false);
        return new LiveHotHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveHotHolder holder, int position) {
        // Both views get the position, because the holder wires the row and moreTv to the same
        // listener with different codes.
        ClickUtils.setPos(holder.itemView, position);
        ClickUtils.setPos(holder.moreTv, position);

        LiveSignBean.LiveBroadBean liveBroadBean = data.get(position);
        // Every branch sets the visibility of both titleRl and iconTv, because a recycled holder
        // still carries the previous row's state.
        if (type == 1) {
            // A recommended entry hides the header and shows the label. The label prefers
            // liveSignName and falls back to signName when liveSignName is null or empty.
            if (liveBroadBean.addIsRecommend) {
                holder.iconTv.setVisibility(View.VISIBLE);
                holder.titleRl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(liveBroadBean.liveSignName)) {
                    holder.iconTv.setText(liveBroadBean.liveSignName);
                } else {
                    holder.iconTv.setText(liveBroadBean.signName);
                }
            } else {
                // A non-empty addName turns on the header with addName and a count. For example,
                // addPalyNumber 12 gives 当前12个直播，看更多.
                if (!TextUtils.isEmpty(liveBroadBean.addName)) {
                    holder.typeTv.setText(liveBroadBean.addName);
                    holder.moreTv.setText("当前"+liveBroadBean.addPalyNumber+"个直播，看更多");
                    holder.titleRl.setVisibility(View.VISIBLE);
                    holder.iconTv.setVisibility(View.GONE);
                } else {
                    holder.titleRl.setVisibility(View.GONE);
                    holder.iconTv.setVisibility(View.VISIBLE);
                    // The same label rule as the recommended case: liveSignName when non-empty,
                    // otherwise signName.
                    holder.iconTv.setText(!TextUtils.isEmpty(liveBroadBean.liveSignName) ? liveBroadBean.liveSignName : liveBroadBean.signName);
                }

            }
        } else {
            holder.titleRl.setVisibility(View.GONE);
            holder.iconTv.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(liveBroadBean.liveSignName)) {
                holder.iconTv.setText(liveBroadBean.liveSignName);
            } else {
                holder.iconTv.setText(liveBroadBean.signName);
            }
        }

        // Starts a load only for a non-empty hostPicture; a failed load shows R.mipmap.test.
        if (!TextUtils.isEmpty(liveBroadBean.hostPicture)) {
            Glide.with(context).load(liveBroadBean.hostPicture).apply(new RequestOptions().error(R.mipmap.test)).into(holder.hotIv);
        }

        holder.anthorTv.setText(liveBroadBean.hostName + " | ");
        holder.titleTv.setText(liveBroadBean.liveName);
        // clickNum passes through NumberUtils.formatNum before 人正在观看 is appended.
        holder.lookTv.setText(NumberUtils.formatNum(liveBroadBean.clickNum) + "人正在观看");
    }

    class LiveHotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.this_ra)
        RelativeLayout titleRl;
        @BindView(R.id.recommend_more_tv)
        TextView moreTv;
        @BindView(R.id.recommend_title_tv)
        TextView typeTv;
        @BindView(R.id.hot_iv)
        ImageView hotIv;
        @BindView(R.id.hot_icon_iv)
        TextView iconTv;
        @BindView(R.id.hot_title_tv)
        TextView titleTv;
        @BindView(R.id.hot_anthor_tv)
        TextView anthorTv;
        @BindView(R.id.hot_person_tv)
        TextView lookTv;

        /**
         * Inner class so it can reach the adapter's getOnClickListener(). Codes 0 and 1 let that
         * listener tell a row click from a click on the more text.
         */
        public LiveHotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
            ClickUtils.addClickTo(moreTv, getOnClickListener(), 1);
        }
    }
}
