/*
 * Adds a left gap of space to selected RecyclerView items by layout position. Position 0 has its
 * left and right insets set to zero.
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int space2;
    private final int deff;

    public VideoItemDecoration( int space, int space2, int deff) {
        this.space = space;
        this.space2 = space2;
        this.deff = deff;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
        if(parent.getChildLayoutPosition(view) == 0 ){
            outRect.left = 0;
            outRect.right = 0;
        }
        else if(parent.getChildLayoutPosition(view) <= 5){
            if(parent.getChildLayoutPosition(view) % 2 == 0){
                outRect.set(space , 0, 0 , 0);
            }

        }
        else if(parent.getChildLayoutPosition(view)%2 != 0){
            outRect.set(space, 0, 0, 0);
        }

    }
}
