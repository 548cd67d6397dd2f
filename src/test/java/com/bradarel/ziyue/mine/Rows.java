package com.bradarel.ziyue.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The rows of a list as the user reads them: the texts under one id, and the row showing a text. */
final class Rows {
    private Rows() {
    }

    /** The texts of the views with this id in the list's rows, space separated. */
    static String texts(ViewGroup list, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        }
        return b.toString();
    }

    /** The row whose view with this id shows the text. */
    static View row(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
