/*
 * Shows a list of strings as labels and marks the one at selectPos through the TextView's selected
 * state. At each bind, ClickUtils.setPos attaches the row's position to the item view. The
 * listener added once per holder reports click type 0. setSelectPos only stores the index and does
 * not notify, so a new selection shows only after the rows are rebound.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

/**
 * Video type labels in a grid; the selected one is highlighted. A tap reports click type 0 with
 * the row's position.
 */
public class LabelAdapter extends RecyclerAdapter<String, LabelAdapter.LabelHolder> {
    /**
     * Defaults to 0, so the first label starts selected. An index outside the data range selects
     * nothing.
     */
    private int selectPos;

    public LabelAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_label, parent, false);
        return new LabelHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        // Set on every bind, because a recycled holder can move to a different row.
        ClickUtils.setPos(holder.itemView, position);
        holder.labelTv.setText(data.get(position));
        holder.labelTv.setSelected(position == selectPos);
    }

    class LabelHolder extends RecyclerView.ViewHolder {
        TextView labelTv;

        LabelHolder(View itemView) {
            super(itemView);
            labelTv = (TextView) itemView.findViewById(R.id.label_tv);
            // Added once when the holder is created, not on each bind. getOnClickListener comes
            // from RecyclerAdapter.
            ClickUtils.addClickTo(itemView, getOnClickListener(), 0);
        }
    }
}
