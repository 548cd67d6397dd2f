package com.llkj.v7widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Small replacement for the llkj v7widget RecyclerHolder (not served anywhere): the plain
 * RecyclerView.ViewHolder the list adapters' holders extend.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
