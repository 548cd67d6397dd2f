package com.bradarel.ziyue.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling frame of the discover and featured pages.
 */
public class OiMoveScrollView extends ScrollView {

    public OiMoveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
