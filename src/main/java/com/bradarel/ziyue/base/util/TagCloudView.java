package com.bradarel.ziyue.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tag cloud whose tags can be marked as picked: setDown(i) marks tag i (shown selected),
 * setUp(i) clears the mark. Layout, attributes and clicks are TagCanDeleteCloudView's.
 */
public class TagCloudView extends TagCanDeleteCloudView {

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDown(int position) {
        View tag = getChildAt(position);
        if (tag != null) tag.setSelected(true);
    }

    public void setUp(int position) {
        View tag = getChildAt(position);
        if (tag != null) tag.setSelected(false);
    }
}
