package com.bradarel.ziyue.base.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The circle-name field; the screen sets its length filter. */
public class LimitEditText extends EditText {

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
