/*
 * Lists VideoLateWatchBean.DataBean items in a RecyclerView, one row per entry of the list passed
 * to the constructor. The adapter keeps that list by reference, so it shows whatever the caller's
 * list holds. Each bind sets the picture, title, play count, type with duration, and update date.
 * Two click areas call the CallBackListener: -1 for the whole row and 1 for the more area, each
 * with the row's position and an empty string.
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
import com.bradarel.ziyue.mine.beens.VideoLateWatchBean;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoLateWatchAdapter extends RecyclerView.Adapter<VideoLateWatchAdapter.MineVideoHolder> {
    private List<VideoLateWatchBean.DataBean> mDataList;
    private Context mContext;
    private CallBackListener mListener;

    public VideoLateWatchAdapter(List<VideoLateWatchBean.DataBean> dataList, Context context, CallBackListener listener) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Null is ignored here, so the constructor's listener remains until another non-null one is
     * set.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    class MineVideoHolder extends RecyclerView.ViewHolder {
        RoundImageView roundImageView;
        TextView videoTitle, playCount, typeTime, createTime;
        View line;
        RelativeLayout itemClick_rl;
        ImageView iv_more;
        LinearLayout ll_more;

        public MineVideoHolder(View itemView) {
            super(itemView);
            roundImageView = (RoundImageView) itemView.findViewById(R.id.video_logo);
            videoTitle = (TextView) itemView.findViewById(R.id.video_title);
            playCount = (TextView) itemView.findViewById(R.id.playCount);
            typeTime = (TextView) itemView.findViewById(R.id.tv_type_time);
            createTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            line = itemView.findViewById(R.id.underLine_video);
            itemClick_rl = (RelativeLayout) itemView.findViewById(R.id.itemClick_rl);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_video_more);
            ll_more = (LinearLayout) itemView.findViewById(R.id.ll_video_more);
        }
    }

    @Override
    public MineVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minevideo, null, false);
        return new MineVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(MineVideoHolder holder, final int position) {
        // Set anew on every bind, so a reused holder passes the position it was most recently
        // bound to.
        holder.itemClick_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(-1, position, "");
            }
        });

        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(1, position, "");
            }
        });

        // The picture is loaded via GlideUtils using the adapter's context.
        GlideUtils.getInstance(mContext).load(mDataList.get(position).getPicture(), holder.roundImageView);
        holder.videoTitle.setText(mDataList.get(position).getName());
        // A missing or empty count is shown as 0 plays; any other value is passed through
        // NumberUtils.formatNum.
        if (TextUtils.isEmpty(mDataList.get(position).getClickNum())) {
            holder.playCount.setText("0次播放");
        } else {
            holder.playCount.setText(NumberUtils.formatNum(mDataList.get(position).getClickNum()) + "次播放");
        }
        // Milliseconds are truncated to seconds, and then split into minutes and leftover seconds.
        // For example, 599999 ms gives 599 s, shown as " | 9'59''" after the type name, with no
        // zero padding.
        long seconds = mDataList.get(position).getVideoTime() / 1000;
        holder.typeTime.setText(mDataList.get(position).getVideoTypeName() + " | " + seconds / 60 + "\'" + (seconds - seconds / 60 * 60) + "\'\'");
        holder.createTime.setText(stampToDate(mDataList.get(position).getUpdateTime()));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 日期格式化
     */
    static String stampToDate(long s) {
        // Only the month and day are kept, in the default time zone, so the year is not shown.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }
}
