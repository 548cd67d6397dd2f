/*
 * A grid adapter for picked image paths. It shows one thumbnail per path and, until the list is
 * full, one extra "add" cell at the end. Taps go to an OnAddItemListener: onAddClick for the add
 * cell and onPicClick with the position for a picture. setOnAddItemListener has to be called
 * before any cell is tapped, because both click handlers call the listener without a null check.
 */
package com.bradarel.ziyue.square.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.BaseJlkfAdapter;

import java.util.List;

public class PublicAdapter extends BaseJlkfAdapter<String> {

    /**
     * The most pictures the grid holds; once the list reaches this size the add cell is hidden.
     */
    private final int max = 9;

    public PublicAdapter(List<String> list, Context context) {
        super(list, context);
    }

    public PublicAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<String> list) {
        // A null list is ignored and the current contents stay. Otherwise the items are copied
        // into the adapter's own list, so later changes to the caller's list are not reflected.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_edit_say, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        initView(viewHolder, position, convertView, parent);
        return convertView;
    }

    //图片数达到max时不再显示加号
    @Override
    public int getCount() {
        // For example, 3 pictures give 4 cells (3 pictures and the add cell), while 9 pictures
        // give 9 cells. The check uses equality, so a list longer than 9 would still get the extra
        // cell.
        return this.list.size() == max ? list.size() : list.size() + 1;
    }

    public void initView(ViewHolder viewHolder, final int position, View convertView, ViewGroup parent) {
        super.initView(position, convertView, parent);
        // The cell just past the last picture is the add cell, and this only happens while
        // getCount adds that extra position.
        if (position == this.list.size()) {
            Glide.with(context)
                    .load(R.mipmap.ic_circle_square_add)
                    .into(viewHolder.ivEditSay);
            viewHolder.ivEditSay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same ImageView can be reused for a picture cell later, so every branch
                    // sets its own click listener and replaces the previous one.
                    onAddItemListener.onAddClick(v);
                }
            });
        } else {
            viewHolder.ivEditSay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured as final, so the tap reports the index this cell
                    // had when it was bound.
                    onAddItemListener.onPicClick(v, position);
                }
            });
            Glide.with(context)
                    .load(list.get(position))
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_image_default_error)
                            .placeholder(R.mipmap.ic_image_default))
                    .into(viewHolder.ivEditSay);
        }
    }

    OnAddItemListener onAddItemListener;

    public void setOnAddItemListener(OnAddItemListener onAddItemListener) {
        this.onAddItemListener = onAddItemListener;
    }

    public interface OnAddItemListener {
        void onAddClick(View view);

        void onPicClick(View view, int position);
    }

    class ViewHolder {
        ImageView ivEditSay;

        ViewHolder(View view) {
            ivEditSay = (ImageView) view.findViewById(R.id.iv_edit_say);
        }
    }
}
