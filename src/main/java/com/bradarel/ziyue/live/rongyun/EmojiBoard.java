/*
 * Fills a seven-column grid with tappable TextView keys: one per EMOJIS entry, then a delete key.
 * Each tap is reported as a string code to a single listener.
 */
package com.bradarel.ziyue.live.rongyun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

/** A grid of emoji and a delete key; a tap hands the emoji (or "/DEL") to the listener. */
public class EmojiBoard extends GridLayout {
    public static final String DEL = "/DEL";
    private OnEmojiItemClickListener listener;

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        // Each emoji is both the key's label and the code it sends.
        for (String emoji : EmojiManager.EMOJIS) addKey(emoji, emoji);
        // The delete key is last, and its label differs from the DEL code it sends.
        addKey("⌫", DEL);
    }

    private void addKey(CharSequence label, final String code) {
        TextView key = new TextView(getContext());
        key.setText(label);
        // Text size is in sp and padding in raw pixels.
        key.setTextSize(22);
        key.setGravity(Gravity.CENTER);
        key.setPadding(12, 12, 12, 12);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the key is tapped, so it can be set later; taps before
                // then are ignored.
                if (listener != null) listener.onClick(code);
            }
        });
        addView(key);
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnEmojiItemClickListener {
        void onClick(String code);
    }
}
