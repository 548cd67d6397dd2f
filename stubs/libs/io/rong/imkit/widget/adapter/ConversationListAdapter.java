package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

/** Part of the in-process IM replacement (io.rong.*): rows of title and latest message. */
public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<UIConversation> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        bindView(v, position, getItem(position));
        return v;
    }

    /**
     * Binds only the title and summary text. The Rong kit's rows also show a portrait, a time and
     * an unread count.
     */
    protected void bindView(View v, int position, UIConversation data) {
        ((TextView) v.findViewById(android.R.id.text1)).setText(data.getUIConversationTitle());
        ((TextView) v.findViewById(android.R.id.text2)).setText(data.getConversationContent());
    }
}
