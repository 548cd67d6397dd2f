/*
 * Lists a user's live broadcasts in a RecyclerView. onBindViewHolder loads the cover, writes the
 * viewer count shortened to 万 above 10000, and sets the title. It then puts a fresh click listener
 * on the row's container. Clicks go to the CallBackListener given through setmListener, which must
 * be set before any row is tapped.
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
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class MyLiveAdapter extends RecyclerAdapter<LiveSignBean.LiveBroadBean, MyLiveAdapter.MyLiveHolder> {
    /**
     * Receives every row click as action 1, the row position and "itemClick".
     */
    private CallBackListener mListener;

    public void setmListener(CallBackListener mListener) {
        this.mListener = mListener;
    }

    public MyLiveAdapter(Context context, List<LiveSignBean.LiveBroadBean> data) {
        super(context, data);
    }

    @Override
    public MyLiveAdapter.MyLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_live_type, parent, false);
        return new MyLiveHolder(view);
    }

    @Override
    public void onBindViewHolder(MyLiveAdapter.MyLiveHolder holder, final int position) {
        ClickUtils.setPos(holder.itemView, position);

        LiveSignBean.LiveBroadBean live = data.get(position);
        // The cover loads only for a non-empty hostPicture.
        if (!TextUtils.isEmpty(live.hostPicture)) {
            Glide.with(context).load(live.hostPicture).into(holder.typeMvIv);
        }

        // Counts above 10000 are shown in whole 万 using integer division, so 25800 becomes "2万".
        // Exactly 10000 is not above the limit and stays "10000".
        if (live.clickNum > 10000) {
            int sortCount = live.clickNum / 10000;
            holder.typeLookTv.setText(sortCount + "万");
        } else {
            holder.typeLookTv.setText("" + live.clickNum);
        }

        holder.typeTitleTv.setText(live.liveName);

        // A new listener is set on each bind so that it captures this bind's position rather than
        // the one from an earlier row.
        holder.moreViewItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.callBackAct(1, position, "itemClick");
            }
        });

    }

    /**
     * Static, so unlike the inner holders it cannot reach the adapter's getOnClickListener(). Its
     * clicks are wired in onBindViewHolder instead.
     */
    static
    class MyLiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_mv_iv)
        ImageView typeMvIv;
        @BindView(R.id.type_look_tv)
        TextView typeLookTv;
        @BindView(R.id.type_comment_tv)
        TextView typeCommentTv;
        @BindView(R.id.type_title_tv)
        TextView typeTitleTv;
        @BindView(R.id.moreView_item_rl)
        RelativeLayout moreViewItemRl;

        public MyLiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
