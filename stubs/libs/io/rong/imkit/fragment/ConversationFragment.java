package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the in-process IM replacement (io.rong.*): one conversation screen, for the hosting
 * activity's conversation intent (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=). It shows the
 * kept messages, sends typed text, and hands a message tap to RongIM's ConversationBehaviorListener.
 */
public class ConversationFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {
    private final List<Message> messages = new ArrayList<>();
    private ArrayAdapter<Message> adapter;
    private Conversation conversation;

    /**
     * Unlike the Rong kit's conversation screen, no plugin input bar is built here. There is only
     * a text field and a send button, so plugins such as the image picker never appear.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity().getIntent().getData();
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(
                data.getLastPathSegment().toUpperCase(Locale.US));
        conversation = RongIMClient.getInstance().conversation(type, data.getQueryParameter("targetId"));

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<Message>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Message m = getItem(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(m.getContent().getUserInfo() != null
                        ? m.getContent().getUserInfo().getName() : m.getSenderUserId());
                ((TextView) v.findViewById(android.R.id.text2)).setText(UIConversation.summary(m.getContent()));
                return v;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationBehaviorListener l = RongIM.getInstance().getConversationBehaviorListener();
                // Only onMessageClick is called from this screen. The portrait and long-click
                // callbacks that the Rong kit fires are never called here.
                if (l != null) l.onMessageClick(getActivity(), view, messages.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text)) return;
                input.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(conversation.getTargetId(),
                        conversation.getConversationType(), TextMessage.obtain(text)), null, null, null);
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addKitReceiveListener(this);
        load();
    }

    @Override
    public void onPause() {
        RongIMClient.removeKitReceiveListener(this);
        super.onPause();
    }

    @Override
    public boolean onReceived(Message message, int left) {
        load();
        return false;
    }

    private void load() {
        messages.clear();
        synchronized (RongIMClient.getInstance()) {
            messages.addAll(conversation.getMessages());
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation);
        adapter.notifyDataSetChanged();
    }
}
