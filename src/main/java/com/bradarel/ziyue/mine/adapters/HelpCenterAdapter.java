/*
 * Feeds a RecyclerView with help-center question titles, one row per string. setmList copies the
 * strings and redraws. onBindViewHolder shows the top line only on the first row, hides the bottom
 * divider only on the last, sets the title, and reports a tap to the CallBackListener with code 1,
 * the row position and the tag "itemClick". A listener must be set through setmListener before any
 * row is tapped.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.listeners.CallBackListener;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.HelpCenterHolder> {
    /**
     * Owned copy of the titles; setmList clears and refills it rather than keeping the caller's
     * list.
     */
    private List<String> mList = new ArrayList<>();
    private CallBackListener mListener;

    public void setmList(List<String> list) {
        if (list != null) {
            this.mList.clear();
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null listener is ignored, so whichever listener was set before stays in place.
     */
    public void setmListener(CallBackListener mListener) {
        if (mListener != null) {
            this.mListener = mListener;
        }
    }

    @Override
    public HelpCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_helpcenter, null, false);
        return new HelpCenterHolder(rootView);
    }

    @Override
    public void onBindViewHolder(HelpCenterHolder holder, final int position) {
        // With a single item, position 0 is also the last, so that row shows the top line and no
        // bottom divider.
        if (position == 0) {
            holder.aboutsLine.setVisibility(View.VISIBLE);
        } else {
            holder.aboutsLine.setVisibility(View.GONE);
        }
        if (position == mList.size() - 1) {
            holder.underLineV.setVisibility(View.GONE);
        } else {
            holder.underLineV.setVisibility(View.VISIBLE);
        }
        holder.questionTitleTv.setText(mList.get(position));
        // A new click listener replaces the old one on every bind, and it reports the position
        // captured when this bind ran.
        holder.helpCenterItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(1, position, "itemClick");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields through HelpCenterAdapter$HelpCenterHolder_ViewBinding,
     * which assigns them directly, so they cannot be private.
     */
    static class HelpCenterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.aboutsLine)
        View aboutsLine;
        @BindView(R.id.questionTitle_tv)
        TextView questionTitleTv;
        @BindView(R.id.helpCenterItem_rl)
        RelativeLayout helpCenterItemRl;
        @BindView(R.id.underLine_v)
        View underLineV;

        public HelpCenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
