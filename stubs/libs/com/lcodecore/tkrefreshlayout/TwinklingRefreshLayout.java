// Stand-in (small working replacement) for the tkrefreshlayout library's TwinklingRefreshLayout:
// wraps one content view (its first child); pulling the content down past the header's height
// refreshes, pulling it up at its end loads more, each through the RefreshListenerAdapter.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final float headHeight, maxHeadHeight, bottomHeight, maxBottomHeight;
    private final int touchSlop;
    private View content;
    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true, enableLoadmore = true;
    private boolean refreshing, loadingMore;
    /** Distance the content is moved: positive = down (header), negative = up (footer). */
    private float offset;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * dp;
        maxHeadHeight = 120 * dp;
        bottomHeight = 50 * dp;
        maxBottomHeight = 100 * dp;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child at inflate time is moved by pulls; without one, no pull ever
        // starts.
        if (getChildCount() > 0) content = getChildAt(0);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) removeView(header.getView());
        header = headerView;
        addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        // Places the new view at the current offset so it lines up with content that is already
        // pulled.
        applyOffset(offset);
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) removeView(bottom.getView());
        bottom = bottomView;
        addView(bottomView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        applyOffset(offset);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Opens the header and calls onRefresh, as a pull would (once the view is laid out). */
    public void startRefresh() {
        // Posted so that it runs after layout; a refresh or load already running makes it do
        // nothing.
        post(new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        animateTo(0);
        if (header != null) header.reset();
        if (listener != null) listener.onFinishRefresh();
    }

    public void finishLoadmore() {
        if (!loadingMore) return;
        loadingMore = false;
        animateTo(0);
        if (bottom != null) bottom.reset();
        if (listener != null) listener.onFinishLoadMore();
    }

    private void beginRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        animateTo(headHeight);
        if (header != null) header.startAnim(maxHeadHeight, headHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void beginLoadMore() {
        if (refreshing || loadingMore) return;
        loadingMore = true;
        animateTo(-bottomHeight);
        if (bottom != null) bottom.startAnim(maxBottomHeight, bottomHeight);
        if (listener != null) listener.onLoadMore(this);
    }

    /** Which way the finger may pull from here: 1 down (refresh), -1 up (load more), 0 neither. */
    private int allowedDirection(float dy) {
        if (refreshing || loadingMore || content == null) return 0;
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = allowedDirection(ev.getY() - downY);
                if (dragDirection != 0) {
                    // Resetting downY here makes the drag start from zero, so the touch slop is
                    // not added to the pull.
                    downY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = allowedDirection(ev.getY() - downY);
                    if (dragDirection != 0) downY = ev.getY();
                    return true;
                }
                // For example, a finger 200 px down gives an offset of 100 px, before the cap at
                // maxHeadHeight.
                float dy = (ev.getY() - downY) / 2; // resistance: the content moves half as far as the finger
                if (dragDirection > 0) {
                    applyOffset(Math.max(0, Math.min(dy, maxHeadHeight)));
                    if (header != null) header.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                } else {
                    applyOffset(Math.min(0, Math.max(dy, -maxBottomHeight)));
                    if (bottom != null) bottom.onPullingUp(-offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                // A release at least a full headHeight down starts the refresh; shorter pulls
                // spring back.
                if (direction > 0 && offset >= headHeight) {
                    beginRefresh();
                } else if (direction < 0 && -offset >= bottomHeight) {
                    beginLoadMore();
                } else if (direction != 0) {
                    animateTo(0);
                    if (direction > 0 && header != null) header.reset();
                    if (direction < 0 && bottom != null) bottom.reset();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        offset = target;
        animator.start();
    }

    private void applyOffset(float value) {
        offset = value;
        if (content != null) content.setTranslationY(value);
        // At rest the header sits headHeight above the top and slides down with the content; the
        // footer does the same below.
        if (header != null) header.getView().setTranslationY(Math.max(value, 0) - headHeight);
        if (bottom != null) bottom.getView().setTranslationY(bottomHeight + Math.min(value, 0));
    }
}
