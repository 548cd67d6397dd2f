/*
 * Holds chat-room MessageContent objects in arrival order and renders each one as a single white
 * TextView line with coloured spans. Callers must call notifyDataSetChanged after addMessage.
 */
package com.bradarel.ziyue.live.rongyun;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/** The lines of a live room: chat text and gifts with the sender's name, and room notices. */
public class ChatListAdapter extends BaseAdapter {
    private final List<MessageContent> messages = new ArrayList<>();

    public void addMessage(MessageContent content) {
        messages.add(content);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageContent getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions are the only ids, so ids are not stable across changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view this adapter returns is a TextView, so a recycled convertView can be cast
        // directly.
        TextView tv = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
        tv.setTextColor(Color.WHITE);
        // Padding is in raw pixels and is set again on every reuse.
        tv.setPadding(8, 4, 8, 4);
        MessageContent content = messages.get(position);
        SpannableStringBuilder line = new SpannableStringBuilder();
        if (content instanceof InformationNotificationMessage) {
            line.append(((InformationNotificationMessage) content).getMessage());
            // A notice has no sender prefix and is coloured yellow from end to end.
            line.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no user info the name is empty, so the line starts with ": ".
            String name = content.getUserInfo() == null ? "" : content.getUserInfo().getName();
            line.append(name).append(": ");
            // The span covers only the name and ": "; with the default exclusive flags, text
            // appended later stays white. For "Li: hi", only characters 0 to 4 are cyan.
            line.setSpan(new ForegroundColorSpan(Color.CYAN), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (content instanceof TextMessage) {
                // Emoji parsing is given the view's current text size.
                line.append(EmojiManager.parse(((TextMessage) content).getContent(), tv.getTextSize()));
            } else if (content instanceof GiftMessage) {
                // Any other content type shows only the sender prefix.
                line.append(((GiftMessage) content).getContent());
            }
        }
        tv.setText(line);
        return tv;
    }
}
