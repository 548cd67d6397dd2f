package com.bradarel.ziyue.live.rongyun;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The chat lines of a live room, newest at the bottom. */
public class ChatListView extends ListView {
    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
        setDivider(null);
    }
}
