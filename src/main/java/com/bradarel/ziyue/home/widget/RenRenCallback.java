/*
 * Handles swipe gestures for a RecyclerView card stack through ItemTouchHelper. Only the item at
 * adapter position 0 can be swiped, and drag reordering is turned off. A finished swipe rotates
 * the shared data list in place and refreshes the adapter. While the card is moving, onChildDraw
 * enlarges and raises the cards under it. The list passed in must be the same one the adapter
 * reads, or the rotation will not show.
 */
package com.bradarel.ziyue.home.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swipes the top card of an OverLayCardLayoutManager stack away in any direction: the card goes to
 * the end of the deck, and the cards under it grow into place while it moves.
 */
public class RenRenCallback extends ItemTouchHelper.Callback {

    private RecyclerView.Adapter adapter;
    private List datas;

    public RenRenCallback(RecyclerView recyclerView, RecyclerView.Adapter adapter, List datas) {
        this.adapter = adapter;
        this.datas = datas;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only the top card (item 0) moves.
        if (viewHolder.getAdapterPosition() != 0) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so no drag can start; returning false also refuses any move.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A stale holder reports NO_POSITION (-1), so this guard stops remove(-1) from throwing.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        // remove returns the item and add puts it at the end, so [A, B, C] with A swiped becomes
        // [B, C, A].
        datas.add(datas.remove(position));
        // Every position has shifted by one, so the whole adapter is rebound instead of a single
        // item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        float distance = (float) Math.sqrt(dX * dX + dY * dY);
        // Progress is the straight-line drag distance over the swipe threshold distance, capped at
        // 1. For example, width 1000 with the default threshold 0.5 gives 500 px; dX 300 and dY
        // 400 give a distance of 500, so fraction is 1.
        float fraction = Math.min(1f, distance / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)));
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int level = recyclerView.getChildAdapterPosition(child);
            // Skips the top card itself (level 0) and children no longer bound to a position (-1).
            if (level <= 0) {
                continue;
            }
            // At fraction 0, a card at level n is 1 - n*gap; at fraction 1 it reaches the size of
            // level n-1, so each card takes the place of the one above.
            float scale = 1 - CardConfig.SCALE_GAP * level + fraction * CardConfig.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(CardConfig.TRANS_Y_GAP * level - fraction * CardConfig.TRANS_Y_GAP);
        }
    }
}
