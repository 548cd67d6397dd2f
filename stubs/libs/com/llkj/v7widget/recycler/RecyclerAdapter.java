package com.llkj.v7widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the llkj v7widget RecyclerAdapter (not served anywhere): a RecyclerView
 * adapter over a data list, with one ClickUtils listener for the rows. Holders attach
 * getOnClickListener() when they are made; it hands each click on to the listener set by
 * setOnClickListener, whenever that was set.
 */
public abstract class RecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public Context context;
    public List<T> data;
    private ClickUtils.OnClickListener onClickListener;
    private final ClickUtils.OnClickListener forward = new ClickUtils.OnClickListener() {
        @Override
        public void onClick(View v, int type, int pos, int child) {
            if (onClickListener != null) {
                onClickListener.onClick(v, type, pos, child);
            }
        }
    };

    public RecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void setOnClickListener(ClickUtils.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ClickUtils.OnClickListener getOnClickListener() {
        return forward;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
