/*
 * One lazily created instance is shared by every TextView that uses it, so downTime holds the last
 * ACTION_DOWN from any of them. On down and up the touch point is mapped to a character offset and
 * its ClickableSpans are looked up. With no span there, the event goes to LinkMovementMethod; over
 * a span, only an up that comes before the long-press timeout clicks it.
 */
package com.bradarel.ziyue.square.wights;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * LinkMovementMethod whose spans fire only on a short tap, so a long press on the same text goes
 * to the view's long-click listener instead of also clicking the span.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    private static LinkMovementClickMethod sInstance;
    private long downTime;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
        }
        // Moves, cancels and other actions go straight to LinkMovementMethod, with no span lookup.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Touch coordinates become layout coordinates by removing the text padding and adding the
        // scroll, e.g. x 120 with left padding 20 and no scroll gives 100.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Assuming a 500 ms long-press timeout, a 300 ms press clicks the first span and a 600 ms
        // press does not. Both return true, so LinkMovementMethod never clicks the span itself.
        if (action == MotionEvent.ACTION_UP && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
            links[0].onClick(widget);
        }
        return true;
    }
}
