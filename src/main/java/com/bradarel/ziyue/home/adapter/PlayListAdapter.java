/*
 * Shows a list of MvContentBean comments in a RecyclerView, one item_play_comment row per bean.
 * setList replaces the list and setList_one appends to it, and both then refresh every row.
 * onBindViewHolder copies one bean into its row: the text, the avatar through Glide, the nickname,
 * the quoted parent comment, the like count and the like icon. It also wires four click targets to
 * the listener given to setOnItemClickListener, which must be set before any of those views is
 * clicked.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.bean.MvContentBean;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter {

     /**
      * getItemCount and onBindViewHolder read this list. The list-taking constructor and setList
      * store the caller's list object itself, so later setList_one calls append to that same
      * object.
      */
     public List<MvContentBean> list = new ArrayList<>();
     Context context;

    OnItemClickListener onItemClickListener;

    public PlayListAdapter(Context context) {
        this.context = context;
    }

    public PlayListAdapter(List<MvContentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<MvContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces; a null argument is ignored and triggers no refresh.
     */
    public void setList_one(List<MvContentBean> list)
    {
        if (list != null){
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MvContentBean mvContentBean = list.get(position);

        ((ViewHolder) holder).itemContentText.setText(mvContentBean.content);

        // When there is no avatar URL, the icon still gets a Glide request, with a null model,
        // rather than being left untouched by this bind.
        if (mvContentBean.weUser != null && !TextUtils.isEmpty(mvContentBean.weUser.avatar)) {
            Glide.with(context).load(mvContentBean.weUser.avatar).into(((ViewHolder) holder).itemUserIcon);
        } else {
            Glide.with(context).load((String) null).into(((ViewHolder) holder).itemUserIcon);
        }
        // The name is reset to empty when there is no user, because a reused row would otherwise
        // keep the nickname it showed before.
        if (mvContentBean.weUser != null) {
            ((ViewHolder) holder).itemUserName.setText(mvContentBean.weUser.nickname);
        } else {
            ((ViewHolder) holder).itemUserName.setText("");
        }

        // A reply quotes its parent as nickname, colon, content, with the nickname and colon in
        // grey. For nickname "Amy" and content "hi" the text is "Amy:hi", and the span runs from 0
        // to 4 exclusive, covering "Amy:". Without a parent user the quote view is hidden.
        if (mvContentBean.parent != null && mvContentBean.parent.weUser != null) {
            SpannableString spanStr = new SpannableString(mvContentBean.parent.weUser.nickname+":" + mvContentBean.parent.content);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#a5a5a5")), 0
                    , mvContentBean.parent.weUser.nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ViewHolder) holder).commentTv.setText(spanStr);
            ((ViewHolder) holder).commentTv.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).commentTv.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).dianzanTv.setText(""+mvContentBean.praiseNum);
        // isPrize 0 shows the inactive like icon, and any other value shows the active one.
        if (mvContentBean.isPrize == 0) {
            ((ViewHolder) holder).zhanIv.setImageResource(R.mipmap.sp_recommond2_inative);
        } else {
            ((ViewHolder) holder).zhanIv.setImageResource(R.mipmap.sp_recommond3_active);
        }

        ((ViewHolder) holder).itemUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures the position passed to this bind, and each bind replaces
                // the views' previous listeners.
                onItemClickListener.onHeadClick(v,position);
            }
        });
        ((ViewHolder) holder).itemUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNickClick(v,position);
            }
        });
        ((ViewHolder) holder).zhanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onZanClick(v,position);
            }
        });
        ((ViewHolder) holder).pinglunPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onPingLunClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callbacks for a row's avatar, nickname, like icon and comment icon, each given the clicked
     * view and the row's bind-time position.
     */
    public interface OnItemClickListener
    {
        void onHeadClick(View view, int position);

        void onNickClick(View view, int position);

        void onZanClick(View view,int position);

        void onPingLunClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_user_icon)
        RoundImageView itemUserIcon;
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.toBa)
        RelativeLayout parentCommentLayout;
        @BindView(R.id.item_content_text)
        TextView itemContentText;
        @BindView(R.id.pinglun_pic)
        ImageView pinglunPic;
        @BindView(R.id.dianzan)
        ImageView zhanIv;
        @BindView(R.id.comment_tv)
        TextView commentTv;
        @BindView(R.id.dianzhanNum)
        TextView dianzanTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
