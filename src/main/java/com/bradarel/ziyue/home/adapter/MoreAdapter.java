/*
 * Supplies rows inflated from adapter_home_more for a RecyclerView over a list of strings. Binding
 * leaves each row exactly as the layout defines it, so the string values are never read.
 */
package com.bradarel.ziyue.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class MoreAdapter extends RecyclerAdapter<String,MoreAdapter.MoreHolder> {
    public MoreAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public MoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_home_more,parent,false);
        return new MoreHolder(view);
    }

    /**
     * Nothing is set per position, so a recycled row needs no reset.
     */
    @Override
    public void onBindViewHolder(MoreHolder holder, int position) {

    }

    public class MoreHolder extends RecyclerView.ViewHolder{
        public MoreHolder(View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so this call has no views to assign.
            ButterKnife.bind(this,itemView);
        }
    }
}
