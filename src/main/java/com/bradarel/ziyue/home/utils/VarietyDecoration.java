/*
 * Alternates a single leftPx gap between the two sides of RecyclerView items. Odd layout positions
 * (1, 3, 5) get it on the left, and even ones (0, 2, 4) get it on the right, with no vertical
 * offset.
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VarietyDecoration extends RecyclerView.ItemDecoration {
    private final int leftPx;

    public VarietyDecoration(int left) {
        this.leftPx = left;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if ((parent.getChildLayoutPosition(view) & 1) != 0) {
            outRect.set(leftPx, 0, 0, 0);
        } else {
            outRect.set(0, 0, leftPx, 0);
        }
    }
}
