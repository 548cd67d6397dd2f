package com.llkj.tools;

import android.view.View;

/**
 * Small replacement for the llkj tools ClickUtils (not served anywhere): one click listener for a
 * list's rows and their parts. addClickTo tags a view with a click type, setPos with the row
 * position; the listener hands both on with the clicked view.
 */
public class ClickUtils {

    private static final int TAG_TYPE = 0x7fff0001;
    private static final int TAG_POS = 0x7fff0002;

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onClick(v, intTag(v, TAG_TYPE), intTag(v, TAG_POS), 0);
        }

        /** type as given to addClickTo, pos as given to setPos (0 when not set), child 0. */
        public abstract void onClick(View v, int type, int pos, int child);
    }

    public static void addClickTo(View view, OnClickListener listener, int type) {
        view.setTag(TAG_TYPE, type);
        view.setOnClickListener(listener);
    }

    public static void setPos(View view, int pos) {
        view.setTag(TAG_POS, pos);
    }

    private static int intTag(View v, int key) {
        Object tag = v.getTag(key);
        return tag instanceof Integer ? (Integer) tag : 0;
    }
}
