/*
 * Sets horizontal RecyclerView item insets by layout position. Positions 0 and 1 get zero left and
 * right, and later even and odd positions get two mirrored patterns.
 */
package com.bradarel.ziyue.home.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MoreItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int space2;
    private final int deff;

    public MoreItemDecoration(int space, int space2, int deff) {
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
        } else if (parent.getChildLayoutPosition(view) % 2 == 0) {
            // With space 20, space2 10 and deff 5, position 2 gets (10, 0, 15, 0), and position 3,
            // through the else branch, gets (20, 0, 5, 0).
            outRect.set(space2, 0, space - deff, 0);
        } else {
            outRect.set(space, 0, space2 - deff, 0);
        }
    }
}
