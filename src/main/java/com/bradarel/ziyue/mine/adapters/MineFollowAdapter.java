/*
 * Lists the users being followed, one RecyclerView row per entry, with a round avatar, a nickname
 * and a personal signature. Empty values fall back to a placeholder image or fixed texts. Data
 * comes in through setmDataList, which copies it into the adapter's own list; taps go to the
 * listener set with setmListener as (code, position, tag). A long press on the row sends
 * 0/"longClick", a tap sends 1/"itemClick" and the more icon sends 2/"more". The divider line
 * under a row is hidden only on the last row.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面： 我关注
 */

public class MineFollowAdapter extends RecyclerView.Adapter<MineFollowAdapter.ViewHolder>{

    /**
     * The adapter's own copy of the entries; getItemCount and every bind read from it.
     */
    private List<FouceItemBeen.DataBean.UserViewsBean> mDataList=new ArrayList<>();

    private Context mContext;

    public MineFollowAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list keeps the current rows, but the adapter still refreshes everything.
     */
    public void setmDataList(List<FouceItemBeen.DataBean.UserViewsBean> dataList) {
        if(dataList!=null){
            mDataList.clear();
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineFollowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching applies the row's layout params from XML
        // and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fouces, viewGroup, false);
        return new MineFollowAdapter.ViewHolder(view);
    }

    private CallBackListener mListener;

    /**
     * A null argument is ignored, so an earlier listener is kept.
     */
    public void setmListener(CallBackListener listener) {
        if(listener!=null){
            this.mListener = listener;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MineFollowAdapter.ViewHolder viewHolder, final int i) {
        // Only the last row hides its divider. With 3 entries, position 2 hides it and positions 0
        // and 1 show it. The else branch is needed because a holder that was once last can be
        // recycled into a middle row.
        if(mDataList.size()-1 == i){
            viewHolder.fouceLineV.setVisibility(View.GONE);
        }else{
            viewHolder.fouceLineV.setVisibility(View.VISIBLE);
        }

        viewHolder.fouceItemRl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the plain click handler below does
                // not also fire for the same touch.
                mListener.callBackAct(0,i,"longClick");
                return true;
            }
        });

        viewHolder.fouceItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(1,i,"itemClick");
            }
        });

        viewHolder.ivMoreFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(2,i,"more");
            }
        });

        // TextUtils.isEmpty is true for both null and "". In that case the placeholder drawable is
        // loaded on its own, without the round transform. Otherwise the URL is loaded and made
        // round, with the same drawable used while loading and on error.
        if(!TextUtils.isEmpty(mDataList.get(i).getAvatar())){
            Glide.with(mContext).load( mDataList.get(i).getAvatar()).apply(new RequestOptions().transform(new GlideCircleTransform(mContext)).error(R.drawable.bg_holder).placeholder(R.drawable.bg_holder)).into( viewHolder.userHeadIv);
        }else{
            Glide.with(mContext).load(R.drawable.bg_holder).into( viewHolder.userHeadIv);
        }
        // Both branches set the text, so a recycled row never keeps the previous user's nickname;
        // the same holds for the signature below.
        if(!TextUtils.isEmpty(mDataList.get(i).getNickname())){
            viewHolder.userNameTv.setText(mDataList.get(i).getNickname());
        }else {
            viewHolder.userNameTv.setText("该用户未设置昵称");
        }
        if(!TextUtils.isEmpty(mDataList.get(i).getSelfhoodSign())){
            viewHolder.msgContentTv.setText(mDataList.get(i).getSelfhoodSign());
        }else{
            viewHolder.msgContentTv.setText("该用户暂无个性签名");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * One row's views, filled by ButterKnife.bind in the constructor.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userHead_iv)
        ImageView userHeadIv;
        @BindView(R.id.userName_tv)
        TextView userNameTv;
        @BindView(R.id.msg_content_tv)
        TextView msgContentTv;

        @BindView(R.id.fouceLine_v)
        View fouceLineV;
        @BindView(R.id.fouceItem_rl)
        RelativeLayout fouceItemRl;
        @BindView(R.id.iv_more_follow)
        ImageView ivMoreFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
