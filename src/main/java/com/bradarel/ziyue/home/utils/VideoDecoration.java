/*
 * Mirrors horizontal insets between neighbouring RecyclerView items. Even layout positions get
 * leftPx on the left and rightPx on the right, and odd positions get the reverse. With 8 and 4,
 * position 0 gets (8, 0, 4, 0) and position 1 gets (4, 0, 8, 0).
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VideoDecoration extends RecyclerView.ItemDecoration {
    private final int leftPx;
    private final int rightPx;

    public VideoDecoration(int leftPx, int rightPx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if ((parent.getChildLayoutPosition(view) & 1) == 0) {
            outRect.set(leftPx,0,rightPx,0);
        } else {
            outRect.set(rightPx, 0, leftPx, 0);
        }
    }
}
