package com.llkj.frame.app;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Small replacement for the llkj frame library's WPopupWindow (not served anywhere): the base of
 * the app's popups, a PopupWindow that takes focus and closes on a touch outside it or on back.
 */
public class WPopupWindow extends PopupWindow {

    public WPopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
