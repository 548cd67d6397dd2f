package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-process IM replacement (io.rong.*): lists the kept conversations of the types
 * named in the hosting activity's conversationlist intent (all types without one), newest
 * first; a tap opens that conversation. It reloads when a message arrives while shown.
 */
public class ConversationListFragment extends Fragment implements RongIMClient.OnReceiveMessageListener {
    private ConversationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ConversationListAdapter(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation c = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), c.getConversationType(),
                        c.getConversationTargetId(), c.getUIConversationTitle());
            }
        });
        return list;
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
        final Uri data = getActivity().getIntent().getData();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> rows = new ArrayList<>();
                for (Conversation c : conversations) {
                    // Only whether a type is named in the query decides. Its Boolean value is
                    // ignored, so a type marked true is not aggregated into one row as the Rong
                    // kit does.
                    if (data == null || data.getQueryParameterNames().isEmpty()
                            || data.getQueryParameter(c.getConversationType().getName()) != null) {
                        rows.add(new UIConversation(c));
                    }
                }
                if (adapter != null) adapter.setItems(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
