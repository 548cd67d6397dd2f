/*
 * Sets horizontal RecyclerView item insets by layout position. Positions 0 and 1 get zero left and
 * right. Every later item gets space on both sides and no vertical offset.
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecommendItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int space2;
    private final int deff;

    public RecommendItemDecoration(int space, int space2, int deff) {
        this.space = space;
        this.space2 = space2;
        this.deff = deff;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) <= 1) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            outRect.set(space, 0, space, 0);
        }
    }
}
