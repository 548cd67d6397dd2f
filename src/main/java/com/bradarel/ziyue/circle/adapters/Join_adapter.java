/*
 * Binds ShowCricle beans into item_circle_row rows through a RecyclerAdapter base, which holds the
 * data list and the click listener. The listener is attached once for each created holder. Each
 * bind then stamps the row's current position, so that one shared listener can tell the rows
 * apart.
 */
package com.bradarel.ziyue.circle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bumptech.glide.Glide;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;
import com.llkj.v7widget.recycler.RecyclerHolder;

import java.util.List;

/**
 * The circles a user joined (cover, title, description); a row tap is click type 0 at its position.
 */
public class Join_adapter extends RecyclerAdapter<ShowCricle, RecyclerHolder> {

    public Join_adapter(Context context, List<ShowCricle> data) {
        super(context, data);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder = new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_row, parent, false));
        // Attached here, once per holder, rather than on every bind, because the position is what
        // changes and it is stamped separately.
        ClickUtils.addClickTo(holder.itemView, getOnClickListener(), 0);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ShowCricle bean = data.get(position);
        // Reset on every bind because a recycled holder moves between positions, and a stale
        // position would report the wrong row.
        ClickUtils.setPos(holder.itemView, position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title_row)).setText(bean.getCricletitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub_row)).setText(bean.getcDescription());
        // The cover loads asynchronously into the row's own image view.
        Glide.with(holder.itemView.getContext()).load(bean.getUrl()).into((ImageView) holder.itemView.findViewById(R.id.iv_row));
    }
}
