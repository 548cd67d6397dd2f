/*
 * Lists saved videos and saved topics in one RecyclerView, grouped into sections by each entry's
 * title. getItemViewType maps the entry's type to one of two row layouts, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder then calls needTitle and hideLine, which compare
 * an entry's title with its neighbours. These show a section header above the first row of a group
 * and hide the divider under its last row. Taps go to the registered callback with code 1 for
 * video rows and 2 for topic rows, plus the position.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.beens.ItemEntity;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MineCollceAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MineCollceAdapter";
    /**
     * Row layout codes returned by getItemViewType and checked in onCreateViewHolder. They differ
     * from the entity's own type values, 1 and 2.
     */
    private static final int VIDEOTYPE = 0;
    private static final int HUATITYPA = 1;
    /**
     * An owned copy, refreshed only by setmDataList. Every position passed to the helpers indexes
     * into it.
     */
    private List<ItemEntity> mDataList = new ArrayList<>();
    private CallBackListener mListener;

    // Entity type 1 is a video, type 2 a topic
    @Override
    public int getItemViewType(int position) {
        // Debug log of the raw entity type for each position asked about.
        Log.d(TAG, "getItemViewType: " + mDataList.get(position).getType());
        // Any other entity type falls through to the base adapter, whose default is 0, equal to
        // VIDEOTYPE. Such an entry gets a video row, so type 3, for example, yields 0.
        return mDataList.get(position).getType() == 1 ? VIDEOTYPE : mDataList.get(position).getType() == 2 ? HUATITYPA : super.getItemViewType(position);
    }


    /**
     * Replaces the contents in place. A null list leaves them as they are but still redraws every
     * row.
     */
    public void setmDataList(List<ItemEntity> mList) {
        if (mList != null) {
            mDataList.clear();
            mDataList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * Null is ignored, so a listener set earlier stays in place.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null)
            this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view = null;
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // Each code gets its own layout, and the holder class chosen here decides which branch of
        // onBindViewHolder runs.
        if (viewType == VIDEOTYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colle_video, null, false);
            holder = new VideoHolder(view);
        } else if (viewType == HUATITYPA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collec_huati, null, false);
            holder = new HuaTiHolder(view);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each branch sets visibility in both directions because a recycled holder keeps whatever
        // an earlier position left on it.
        if (holder instanceof VideoHolder) {
            // With titles A, A, B, the header shows at positions 0 and 2. The divider hides at 1,
            // where the next title differs, and at 2, the last row.
            if (needTitle(position))
                ((VideoHolder) holder).videoTitleTack.setVisibility(View.VISIBLE);
            else
                ((VideoHolder) holder).videoTitleTack.setVisibility(View.GONE);

            if (hideLine(position))
                ((VideoHolder) holder).view_line.setVisibility(View.GONE);
            else
                ((VideoHolder) holder).view_line.setVisibility(View.VISIBLE);

            ((VideoHolder) holder).colleVdItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 1 with the bound position tells the callback that a video row was
                    // tapped.
                    mListener.callBackAct(1, position, "视频收藏");
                }
            });
        } else if (holder instanceof HuaTiHolder) {
            if (needTitle(position))
                ((HuaTiHolder) holder).huatiTitleTack.setVisibility(View.VISIBLE);
            else
                ((HuaTiHolder) holder).huatiTitleTack.setVisibility(View.GONE);

            if (hideLine(position))
                ((HuaTiHolder) holder).colleHuatiLine.setVisibility(View.GONE);
            else
                ((HuaTiHolder) holder).colleHuatiLine.setVisibility(View.VISIBLE);
            ((HuaTiHolder) holder).colleHuatiItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 2 marks topic rows, so the callback can tell the two kinds apart by the
                    // first argument alone.
                    mListener.callBackAct(2, position, "话题收藏");
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return mDataList.size();
    }

    // A section title is shown on the first item and where the title changes from the previous item
    private boolean needTitle(int position) {
        // Starts true, so only the branches below can suppress a header. A null entry or null
        // title on either side suppresses it, as a repeated title does. For example, null titles
        // at positions 0 and 1 give a header at 0 only.
        boolean flag = true;
        if (position == 0)
            flag = true;
        else if (position < 0) {
            flag = false;
        } else {
            // Reading position - 1 is valid here because position is at least 1. The upper end
            // relies on callers passing a position below the list size.
            ItemEntity current = mDataList.get(position);
            ItemEntity last = mDataList.get(position - 1);
            if (current != null && last != null) {

                String currentTitle = current.getTitle();
                String lastTitle = last.getTitle();

                if (lastTitle != null && currentTitle != null) {
                    if (currentTitle.equals(lastTitle))
                        flag = false;
                } else
                    flag = false;
            } else
                flag = false;
        }
        return flag;
    }

    // The divider is hidden on the last item and where the next item starts a new section
    private boolean hideLine(int position) {
        // Starts false, so a null entry or null title on either side keeps the divider visible.
        // needTitle differs: there, nulls suppress the header.
        boolean flag = false;
        if (position < 0)
            flag = false;
        else if (position == mDataList.size() - 1) {
            flag = true;
        } else {
            ItemEntity current = mDataList.get(position);
            ItemEntity next = mDataList.get(position + 1);
            if (current != null && next != null) {
                String currentTitle = current.getTitle();
                String nextTitle = next.getTitle();
                if (nextTitle != null && currentTitle != null) {
                    if (!currentTitle.equals(nextTitle))
                        flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Holder for video rows. Its fields are filled by ButterKnife.bind in the constructor, so they
     * can be used as soon as the holder exists.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.colle_vd_roundImg)
        RoundImageView colleVdRoundImg;
        @BindView(R.id.coloe_vd_title)
        TextView coloeVdTitle;
        @BindView(R.id.colle_vd_playCount)
        TextView colleVdPlayCount;
        @BindView(R.id.huati_title)
        TextView huatiTitle;
        @BindView(R.id.colle_vd_itemClick)
        RelativeLayout colleVdItemClick;
        @BindView(R.id.video_title_tack)
        LinearLayout videoTitleTack;
        @BindView(R.id.video_lin)
        View view_line;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for topic rows. This adapter's binding touches only the header tack, the divider and
     * the click area, and the other bound views stay as the layout set them.
     */
    static class HuaTiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collec_huati_title)
        TextView collecHuatiTitle;
        @BindView(R.id.colle_huati_head)
        ImageView colleHuatiHead;
        @BindView(R.id.colle_huati_logo_tack)
        LinearLayout colleHuatiLogoTack;
        @BindView(R.id.collec_huati_userName)
        TextView collecHuatiUserName;
        @BindView(R.id.collec_huati_conetnt)
        TextView collecHuatiConetnt;
        @BindView(R.id.collec_huati_date)
        TextView collecHuatiDate;
        @BindView(R.id.fouce_iv)
        ImageView fouceIv;
        @BindView(R.id.fouceNum_tv)
        TextView fouceNumTv;
        @BindView(R.id.msg_colle_iv)
        ImageView msgColleIv;
        @BindView(R.id.msgNum_tv)
        TextView msgNumTv;
        @BindView(R.id.collec_huati_pic_iv)
        ImageView collecHuatiPicIv;
        @BindView(R.id.colle_huati_pic_tack)
        LinearLayout colleHuatiPicTack;
        @BindView(R.id.colle_huatiItem_click)
        RelativeLayout colleHuatiItemClick;
        @BindView(R.id.colle_huati_line)
        View colleHuatiLine;
        @BindView(R.id.huati_title_tack)
        LinearLayout huatiTitleTack;

        HuaTiHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
