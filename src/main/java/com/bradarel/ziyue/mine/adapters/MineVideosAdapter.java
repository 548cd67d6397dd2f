/*
 * Shows the user's own videos in a RecyclerView. Each row gets a picture, name, formatted play
 * count, type with duration, and a month-day creation stamp. setmDataList replaces the list and
 * clears it when given null. A CallBackListener receives action -1 for a row tap and 1 for the
 * more button, each with the row position. Holder views are found by id once, when the holder is
 * created, and onBindViewHolder rewrites every field on each bind.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.MineVideosBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineVideosAdapter extends RecyclerView.Adapter<MineVideosAdapter.MineVideoHolder> {
    private List<MineVideosBeen.DataBean> mDataList=new ArrayList<>();
    private CallBackListener mListener;
    private Context mContext;

    public MineVideosAdapter(Context context) {
        this.mContext=context;
    }

    public void setmDataList(List<MineVideosBeen.DataBean> data) {
        // Null empties the list rather than keeping the old items.
        if(data!=null){
            this.mDataList.clear();
            this.mDataList.addAll(data);
        }else {
            this.mDataList.clear();
        }
        this.notifyDataSetChanged();
    }

    public void setmListener(CallBackListener listener) {
        if(listener!=null){
            this.mListener=listener;
        }
    }

    @Override
    public MineVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minevideo,null,false);
        return new MineVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(MineVideoHolder holder, final int position) {
        // Both listeners capture the bind-time position and are replaced on each bind;
        // setmListener must have supplied a listener first.
        holder.itemClick_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mListener.callBackAct(-1,position,"");
            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mListener.callBackAct(1,position,"");
            }
        });
        GlideUtils.getInstance(mContext).load(mDataList.get(position).getPicture(),holder.roundImageView);
       holder.videoTitle.setText(mDataList.get(position).getName());
       // An empty or null click count shows 0次播放 instead of going through NumberUtils.formatNum.
       if(TextUtils.isEmpty(mDataList.get(position).getClickNum())){
           holder.playCount.setText("0次播放");
       }else {
           holder.playCount.setText(NumberUtils.formatNum(mDataList.get(position).getClickNum())+"次播放");
       }
       // Video time is taken as milliseconds and cut to whole seconds. For example, 125000 becomes
       // 125 and prints as 2'5'', since the seconds part is time minus whole minutes times 60,
       // with no zero padding.
       long time=mDataList.get(position).getVideoTime()/1000;
       holder.typeTime.setText(mDataList.get(position).getVideoTypeName()+" | "+time/60+"'"+(time-(time/60)*60)+"''");
        holder.createTime.setText(stampToDate(mDataList.get(position).getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Formats a millisecond timestamp as two-digit month and day joined by a hyphen, in the
     * device's default time zone. Creating a new formatter per call avoids any shared
     * SimpleDateFormat state.
     */
    static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    /**
     * Inner, non-static holder that finds its views by id in the constructor.
     */
    class MineVideoHolder extends RecyclerView.ViewHolder{
        RoundImageView roundImageView;
        TextView videoTitle;
        TextView playCount;
        TextView typeTime;
        TextView createTime;
        View line;
        RelativeLayout itemClick_rl;
        ImageView iv_more;
        LinearLayout ll_more;
        public MineVideoHolder(View itemView) {
            super(itemView);
             roundImageView=itemView.findViewById(R.id.video_logo);
             videoTitle=itemView.findViewById(R.id.video_title);
             playCount=itemView.findViewById(R.id.playCount);
            typeTime=itemView.findViewById(R.id.tv_type_time);
            createTime=itemView.findViewById(R.id.tv_create_time);
            line=itemView.findViewById(R.id.underLine_video);
            itemClick_rl=itemView.findViewById(R.id.itemClick_rl);
            iv_more=itemView.findViewById(R.id.iv_video_more);
            ll_more=itemView.findViewById(R.id.ll_video_more);
        }
    }

}
