/*
 * Builds a row of five round star images and keeps one selected flag per star in isSelect. show
 * repaints every star from those flags. A tap reaches rate only while mClickable is true, and it
 * starts false, so setmClickable(true) must be called before the bar reacts. rate rewrites all
 * flags, repaints, then tells the listener, passing bindObject, which must be set beforehand.
 */
package com.bradarel.ziyue.mine.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Five stars to rate with. A tap on star n selects stars 1 to n; a tap on the first star while it
 * alone is selected clears it. Each tap reports the bound object and n to the listener.
 */
public class RatingBarView extends LinearLayout {
    private static final int STARS = 5;
    /**
     * Same length and order as stars; index 0 is the first star.
     */
    private List<Boolean> isSelect = new ArrayList<>();
    private List<ImageView> stars = new ArrayList<>();
    private boolean mClickable;
    private Object bindObject;
    private OnRatingListener onRatingListener;

    public interface OnRatingListener {
        void onRating(Object bindObject, int RatingScore);
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 32 dp in pixels, e.g. 64 px at density 2, with a 16 px gap after each star.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            // Captured per star, so each click listener carries its own score from 1 to 5.
            final int score = i + 1;
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 4;
            star.setLayoutParams(params);
            star.setContentDescription("星" + score);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        rate(score);
                    }
                }
            });
            stars.add(star);
            isSelect.add(false);
            addView(star);
        }
        show();
    }

    private void rate(int score) {
        // Clearing happens only when star one is the sole selected star: flags [T, F, F, F, F] and
        // a tap on star 1 give all false, while a tap on star 3 gives [T, T, T, F, F].
        boolean clearFirst = score == 1 && isSelect.get(0) && !isSelect.get(1);
        for (int i = 0; i < STARS; i++) {
            isSelect.set(i, i < score && !clearFirst);
        }
        show();
        if (onRatingListener != null) {
            // The score is always the tapped star, so a tap that cleared the bar still reports 1.
            onRatingListener.onRating(bindObject, score);
        }
    }

    private void show() {
        for (int i = 0; i < STARS; i++) {
            // Each call makes a new oval drawable for every star, coloured by that star's flag.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(isSelect.get(i) ? Color.parseColor("#FFFFC107") : Color.parseColor("#FFDDDDDD"));
            stars.get(i).setImageDrawable(shape);
        }
    }

    public List<Boolean> getIsSelect() {
        // Returns the live list itself, so a write to it changes the state without a repaint.
        return isSelect;
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }
}
