/*
 * Colours every occurrence of part within text with a ForegroundColorSpan of color and shows the
 * result. When part is not found, it is appended first so it shows at least once; a null part
 * leaves the text uncoloured.
 */
package com.bradarel.ziyue.circle.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows a text with one part in another colour; a part the text lacks follows it.
 */
public class SpanTextView extends TextView {

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpecifiedTextsColor(String text, String part, int color) {
        // An empty part is always contained, so it is never appended.
        if (part != null && !text.contains(part)) text = text + part;
        SpannableString s = new SpannableString(text);
        if (part != null && part.length() > 0) {
            // Each search restarts after the end of the last match, so matches never overlap:
            // "aaa" with part "aa" colours only the first two characters. The length guard above
            // keeps an empty part from matching the same index forever.
            for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
                s.setSpan(new ForegroundColorSpan(color), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(s);
    }
}
