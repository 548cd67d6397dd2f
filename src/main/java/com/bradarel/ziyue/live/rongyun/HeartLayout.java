/*
 * Animates short-lived heart glyphs in a FrameLayout. Each addHeart call adds a new TextView at
 * the bottom centre, moves it up while fading it out, then removes it.
 */
package com.bradarel.ziyue.live.rongyun;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Hearts for likes: each one rises from the bottom in its colour, fades out and is removed. */
public class HeartLayout extends FrameLayout {
    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        heart.setTextColor(color);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Rises 80% of the current height; a 1000 px layout moves it 800 px in 2.5 s. Before
        // layout the height is 0, so the heart only fades where it is.
        heart.animate().translationY(-getHeight() * 0.8f).alpha(0f).setDuration(2500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing each finished heart stops the children from building up as
                        // likes keep coming in.
                        removeView(heart);
                    }
                }).start();
    }
}
