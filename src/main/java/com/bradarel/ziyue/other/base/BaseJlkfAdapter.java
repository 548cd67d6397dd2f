package com.bradarel.ziyue.other.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a List of T; subclasses write getView. s is a mode string some lists take.
 */
public abstract class BaseJlkfAdapter<T> extends BaseAdapter {

    public List<T> list = new ArrayList<>();
    protected Context context;
    protected String s;

    public BaseJlkfAdapter(Context context) {
        this.context = context;
    }

    public BaseJlkfAdapter(List<T> list, Context context) {
        this.context = context;
        if (list != null) this.list = list;
    }

    public BaseJlkfAdapter(Context context, String s) {
        this.context = context;
        this.s = s;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** Appends a next page to the list. */
    public void setList_one(List<T> more) {
        if (more != null) list.addAll(more);
        notifyDataSetChanged();
    }

    /** Fills one row; subclasses do the work in their own initView. */
    public void initView(int position, View convertView, ViewGroup parent) {
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
