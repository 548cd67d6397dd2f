/*
 * Feeds a RecyclerView with collected videos, showing each one's picture, name and play count.
 * Taps and long presses go to a CallBackListener as action codes with the row position. setmList
 * replaces the list and loadMore appends to it; both refresh the whole list. Rows are bound
 * entirely in onBindViewHolder, which resets the top view's visibility and reattaches both
 * listeners every time.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.bradarel.ziyue.mine.beens.MineCollecVideoBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MineVideoAdapter extends RecyclerView.Adapter<MineVideoAdapter.MineVideosHolder> {
    private List<MineCollecVideoBeen.DataBean> mList=new ArrayList<>();
    private Context mContext;
    private CallBackListener mListener;

    public MineVideoAdapter(Context mContext) {
        this.mContext=mContext;
    }

    public void setmList(List<MineCollecVideoBeen.DataBean> mList) {
        // A null list keeps the current items but still refreshes.
        if(mList!=null){
            this.mList.clear();
            this.mList.addAll(mList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the current items, so rows already shown keep their positions; a null page
     * changes nothing but still refreshes.
     */
    public void loadMore(List<MineCollecVideoBeen.DataBean> mList){
        if(mList!=null){
          this.mList.addAll(mList);
        }
        this.notifyDataSetChanged();
    }

    public void setmListener(CallBackListener mListener) {
        if(mListener!=null){
            this.mListener=mListener;
        }
    }
    @Override
    public MineVideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the parent's layout
        // params while leaving attachment to the RecyclerView.
        View rootView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colle_video,parent,false);
        return new MineVideosHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MineVideosHolder holder, final int position) {
        // Only the first row hides the top view and every other row shows it; both branches are
        // set because holders are reused across positions.
        if(position==0){
            holder.videoTopView.setVisibility(View.GONE);
        }else {
            holder.videoTopView.setVisibility(View.VISIBLE);
        }
        // The listeners capture the position at bind time and are replaced on each bind; a
        // listener must be set before any tap, as it is called directly.
        holder.colleVdItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(0,position,"itemClick");
            }
        });
        holder.colleVdItemClick.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so no ordinary click follows it.
                mListener.callBackAct(1,position,"longClick");
                return true;
            }
        });
        //视频图片
        Glide.with(mContext).load(mList.get(position).getPicture())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.shape_default)
                        .centerCrop()
                        .error(R.drawable.shape_default)
                )
                .into(holder.colleVdRoundImg);
        //标题
        holder.coloeVdTitle.setText(mList.get(position).getName());
        holder.colleVdPlayCount.setText(mList.get(position).getClickNum()+"次播放");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   static class MineVideosHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.colle_vd_roundImg)
       RoundImageView colleVdRoundImg;
       @BindView(R.id.coloe_vd_title)
       TextView coloeVdTitle;
       @BindView(R.id.colle_vd_playCount)
       TextView colleVdPlayCount;
       @BindView(R.id.colle_vd_itemClick)
       RelativeLayout colleVdItemClick;
       @BindView(R.id.video_lin)
       View videoLin;
       @BindView(R.id.video_topView_v)
       View videoTopView;
       @BindView(R.id.fouces_log_iv)
       ImageView foucesLogIv;

       public MineVideosHolder(View itemView) {
           super(itemView);
           ButterKnife.bind(this,itemView);
       }
   }
}
