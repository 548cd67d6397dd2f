package com.bradarel.ziyue.home.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A card cover: only the two top corners are rounded, the bottom joins the card's text.
 */
public class TopRoundImageView extends RoundAngleImageView {

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] radii() {
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }
}
