/*
 * Shows image paths in a grid and appends an add cell while fewer than MAX paths are set. The
 * count, the item lookup and the click type all come from comparing the position with
 * imagePath.size(). Clicks go to the listener set by setmLstener, with type 1 for a photo and type
 * 2 for the add cell.
 */
package com.bradarel.ziyue.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of an order comment plus, below nine, an "add" cell. A tap on a photo calls back
 * type 1 with its position (to zoom), a tap on the add cell type 2.
 */
public class OrderCommentAdapter extends BaseAdapter {
    /**
     * Cap on photo cells. Once this many paths are set, the add cell disappears.
     */
    private static final int MAX = 9;
    private Context mContext;
    private List<String> imagePath = new ArrayList<>();
    /**
     * May be null, in which case clicks are ignored.
     */
    private CallBackListener mLstener;

    public OrderCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
        notifyDataSetChanged();
    }

    public void setmLstener(CallBackListener mLstener) {
        this.mLstener = mLstener;
    }

    @Override
    public int getCount() {
        // With 3 paths this returns 4, and cell 3 is the add cell. With 9 or more paths it returns
        // 9, so only the first nine photos show and there is no add cell.
        return imagePath.size() < MAX ? imagePath.size() + 1 : MAX;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the add cell, which sits one past the last path.
        return position < imagePath.size() ? imagePath.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_pic, parent, false);
        }
        ImageView picIv = (ImageView) convertView.findViewById(R.id.pic_iv);
        // Decided on each bind. For example, position 3 with 3 paths is the add cell.
        final boolean isPhoto = position < imagePath.size();
        if (isPhoto) {
            Glide.with(mContext).load(imagePath.get(position)).into(picIv);
        } else {
            // The add cell shows the camera selector drawable instead of a loaded image.
            picIv.setImageResource(R.drawable.selector_camera);
        }
        // A new listener replaces any earlier one on the recycled cell, so position and isPhoto
        // match this bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLstener != null) {
                    // The add cell passes an empty string as its path. A photo's path is read from
                    // the list at click time.
                    mLstener.callBackAct(isPhoto ? 1 : 2, position, isPhoto ? imagePath.get(position) : "");
                }
            }
        });
        return convertView;
    }
}
