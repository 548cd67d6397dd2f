/*
 * Shows circle members in a RecyclerView, one item_mine_circle cell each, with the nickname and an
 * avatar loaded by Glide through GlideCircleTransform. The list is held by reference, so changes
 * to it show only after the adapter's notify calls.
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
import com.bradarel.ziyue.circle.bean.CircleMember;
import com.bradarel.ziyue.other.wight.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * A circle's members as avatar and nickname cells.
 */
public class CircleMemberAdapter extends RecyclerView.Adapter<CircleMemberAdapter.Holder> {
    private final Context context;
    /**
     * Not copied, so getItemCount and binding always read the caller's current list, which must
     * not be null.
     */
    private final List<CircleMember> list;

    public CircleMemberAdapter(Context context, List<CircleMember> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind reads the member at the holder's current position, so a recycled holder always
        // shows fresh data.
        CircleMember member = list.get(position);
        holder.name.setText(member.getNickName());
        // A new RequestOptions is built per bind. into() on a recycled holder replaces that
        // holder's earlier request, so an old avatar does not land in the new cell.
        Glide.with(context).load(member.getAvatar()).apply(new RequestOptions().transform(new GlideCircleTransform(context))).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the two child views once per inflated cell, so binding does not search the view tree
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_mine_circle);
            name = (TextView) itemView.findViewById(R.id.tv_mine_circle);
        }
    }
}
