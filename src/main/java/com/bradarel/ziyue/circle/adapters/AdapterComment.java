/*
 * Shows goods comments in a RecyclerView from a list the caller supplies. The adapter keeps that
 * list by reference, so after changing it the caller must call the adapter's notify methods. Each
 * bound row loads the avatar as a circle through GlideUtils and fills in the name, time and text.
 * It also sets a long-press listener that reports the row's position to the optional
 * GoodsOnclistener.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.GoodsCommitBean;
import com.bradarel.ziyue.other.utils.GlideUtils;

import java.util.List;

/**
 * Goods comments: avatar, name, time and text; a long press hands the row to the listener.
 */
public class AdapterComment extends RecyclerView.Adapter<AdapterComment.ViewHolder> {
    private Context context;
    /**
     * The list is not copied. getItemCount and binding read it directly, so it must not be null.
     */
    private List<GoodsCommitBean.DataBean.ParamsBean.CommentsBean> list;
    /**
     * Optional. With no listener set, long presses are still consumed but go nowhere.
     */
    private GoodsOnclistener goodsOnclistener;

    public AdapterComment(Context context, List<GoodsCommitBean.DataBean.ParamsBean.CommentsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setGoodsOnclistener(GoodsOnclistener goodsOnclistener) {
        this.goodsOnclistener = goodsOnclistener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GoodsCommitBean.DataBean.ParamsBean.CommentsBean comment = list.get(position);
        GlideUtils.getInstance(context).loadCircle(comment.getAvatar(), holder.ivHead);
        holder.tvName.setText(comment.getUserName());
        holder.tvTime.setText(comment.getAddTime());
        holder.tvContent.setText(comment.getContent());
        // A new listener is set on every bind, so a recycled row never reports the position it
        // showed before.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (goodsOnclistener != null) {
                    goodsOnclistener.onLongClick(v, position);
                }
                // Returns true even when no listener is set, so the long press is always consumed.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four child views once per inflated row, so later binds reuse them without
     * searching the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head_comment);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_comment);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time_comment);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content_comment);
        }
    }

    /**
     * Receives the pressed row view and its adapter position.
     */
    public interface GoodsOnclistener {
        void onLongClick(View view, int pos);
    }
}
