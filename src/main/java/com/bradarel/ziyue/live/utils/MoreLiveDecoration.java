package com.bradarel.ziyue.live.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the three-column more-lives grid: edge space at the outer sides, half a gap on each
 * inner side of a cell, and space below each row.
 */
public class MoreLiveDecoration extends RecyclerView.ItemDecoration {
    private final int edge;
    private final int half;
    private final int bottom;

    public MoreLiveDecoration(int edge, int half, int bottom) {
        this.edge = edge;
        this.half = half;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = half;
        outRect.right = half;
        outRect.bottom = bottom;
        if (parent.getLayoutManager() instanceof android.support.v7.widget.GridLayoutManager) {
            android.support.v7.widget.GridLayoutManager.LayoutParams lp =
                    (android.support.v7.widget.GridLayoutManager.LayoutParams) view.getLayoutParams();
            int span = ((android.support.v7.widget.GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if (lp.getSpanSize() == span) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            if (lp.getSpanIndex() == 0) outRect.left = edge;
            if (lp.getSpanIndex() + lp.getSpanSize() == span) outRect.right = edge;
        }
    }
}
