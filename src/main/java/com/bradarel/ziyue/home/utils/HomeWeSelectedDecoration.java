/*
 * Gives each RecyclerView item horizontal insets by its layout position modulo 3, with no vertical
 * offset. Positions 0, 3 and 6 get leftPx on the left and rightPx on the right. Positions 1, 4 and
 * 7 get middlePx on both sides. Positions 2, 5 and 8 get the mirror, rightPx on the left and
 * leftPx on the right.
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeWeSelectedDecoration extends RecyclerView.ItemDecoration {
    private final int leftPx;
    private final int rightPx;
    private final int middlePx;

    public HomeWeSelectedDecoration(int leftPx, int rightPx, int middlePx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
        this.middlePx = middlePx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.set(leftPx, 0, rightPx, 0);
        } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.set(middlePx, 0, middlePx, 0);
        } else {
            outRect.set(rightPx, 0, leftPx, 0);
        }
    }
}
