/*
 * Shows a list of chat entries in a RecyclerView and reports taps and long presses back through a
 * callback. Callers push data with setmList and register the callback with setmListener.
 * onCreateViewHolder inflates one row per holder and keeps the first parent context for later
 * color lookups. onBindViewHolder then styles each row by its position alone, not by the entry's
 * content. A tap reports code 1 and a long press code 7, each with the row position.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.bradarel.ziyue.mine.beens.MineChatBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class MineChatAdapter extends RecyclerView.Adapter<MineChatAdapter.MineChatHolder> {
    /**
     * An owned copy: setmList copies entries into it rather than keeping the caller's list, so
     * later edits to that list do not show until it is passed in again.
     */
    private List<MineChatBeen> mList = new ArrayList<>();
    /**
     * Set on the first onCreateViewHolder and read in onBindViewHolder for colors, which works
     * because a holder is created before it is bound.
     */
    private Context mContext;
    private CallBackListener mListener;

    @Override
    public MineChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minechat, null, false);
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new MineChatHolder(view);
    }

    /**
     * A null list keeps the current entries but still triggers a full refresh.
     */
    public void setmList(List<MineChatBeen> mList) {
        if (mList != null) {
            this.mList.clear();
            this.mList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null)
            this.mListener = mListener;

    }

    @Override
    public void onBindViewHolder(MineChatHolder holder, final int position) {
        // The last row hides its divider so no line trails the list. With 5 entries, only position
        // 4 hides it. Both branches set visibility because holders are recycled between positions.
        if (position == mList.size() - 1) {
            holder.underLineV.setVisibility(View.GONE);
        } else {
            holder.underLineV.setVisibility(View.VISIBLE);
        }
        if (position == 1) {
            holder.mineChatItemLl.setBackgroundColor(mContext.getResources().getColor(R.color.color_1B1D21));
        } else {
            holder.mineChatItemLl.setBackgroundColor(mContext.getResources().getColor(R.color.color_1B1D21));
        }
        // Only the first row shows the red marker and the content text, and every other row hides
        // both.
        if (position == 0) {
            holder.redIv.setVisibility(View.VISIBLE);
            holder.msgContentTv.setVisibility(View.VISIBLE);
        } else {
            holder.redIv.setVisibility(View.GONE);
            holder.msgContentTv.setVisibility(View.GONE);
        }
        holder.mineChatItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position used is the one captured when the row was bound, and code 1 marks a
                // normal tap.
                mListener.callBackAct(1, position, "normal");
            }
        });

        holder.mineChatItemLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                mListener.callBackAct(7, position, "longClick");
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MineChatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_head_iv)
        ImageView msgHeadIv;
        @BindView(R.id.msg_title_tv)
        TextView msgTitleTv;
        @BindView(R.id.msg_content_tv)
        TextView msgContentTv;
        @BindView(R.id.title_tack)
        LinearLayout titleTack;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.red_iv)
        TextView redIv;
        @BindView(R.id.mineChatItem_ll)
        RelativeLayout mineChatItemLl;
        @BindView(R.id.underLine_v)
        View underLineV;


        public MineChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
