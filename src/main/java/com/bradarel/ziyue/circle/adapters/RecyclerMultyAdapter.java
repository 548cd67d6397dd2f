/*
 * Shows a user's records in item_circle_row rows, picking each row's title, subtitle and image by
 * the record's diferenceType, and routes a tap to one of the two OnAdaterCilck callbacks. setList
 * swaps in the whole list and redraws it. The listener can be set at any time, because each tap
 * reads it only when it happens.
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
import com.bradarel.ziyue.circle.bean.MyPerPageInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's records, newest first as given: a post (diferenceType 1) or a circle he follows (2).
 * A tap hands the record to OnSendClickListener (post) or OnAttenClickListener (circle).
 */
public class RecyclerMultyAdapter extends RecyclerView.Adapter<RecyclerMultyAdapter.Holder> {

    /**
     * Implemented by the screen hosting the list; each tap runs exactly one of these two methods,
     * chosen by the record's type.
     */
    public interface OnAdaterCilck {
        void OnSendClickListener(View v, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean hisRecordsBean);

        void OnAttenClickListener(View v, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean hisRecordsBean);
    }

    private final Context context;
    /**
     * Starts empty, so getItemCount works before the first setList.
     */
    private List<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> list = new ArrayList<>();
    private OnAdaterCilck onAdaterCilck;

    public RecyclerMultyAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> list) {
        // A null list becomes an empty one, so the adapter shows nothing instead of failing on
        // size; the whole set is then redrawn, since no finer change is known.
        this.list = list == null ? new ArrayList<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnAdaterCilck(OnAdaterCilck onAdaterCilck) {
        this.onAdaterCilck = onAdaterCilck;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_circle_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean bean = list.get(position);
        // Every type other than 1 is treated as a circle record, including 2 and any unknown
        // value.
        final boolean post = bean.getDiferenceType() == 1;
        holder.title.setText(post ? bean.getWbContent() : bean.getCTitle());
        holder.sub.setText(post ? "发表了动态" : "关注了圈子");
        // Post rows pass null, so no circle cover is requested for them.
        Glide.with(context).load(post ? null : bean.getCPhoto()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so setOnAdaterCilck may come after binding; with
                // no listener set, a tap does nothing.
                if (onAdaterCilck == null) return;
                if (post) onAdaterCilck.OnSendClickListener(v, bean);
                else onAdaterCilck.OnAttenClickListener(v, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three views, looked up once per inflated row, so that binding does not search the
     * view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView sub;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_row);
            title = (TextView) itemView.findViewById(R.id.tv_title_row);
            sub = (TextView) itemView.findViewById(R.id.tv_sub_row);
        }
    }
}
