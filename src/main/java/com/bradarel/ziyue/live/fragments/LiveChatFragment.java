/*
 * Shows a live room's chat: when the view is created it joins the room named by the playing
 * activity's broadcast bean, announces the user, and starts a timer that refreshes the viewer
 * count. The input box, emoji board and send button belong to PlayLiveActivity, and this fragment
 * wires their listeners, reparsing emoji as the text changes and sending TextMessages through
 * LiveKit. Incoming text messages reach handleMessage through the Handler registered with LiveKit,
 * are appended to the chat list and posted as DanMuEvents. onDestroy quits the room, then
 * unregisters the handler, logs out and cancels the timer.
 */
package com.bradarel.ziyue.live.fragments;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.adapter.CommentListAdapter;
import com.bradarel.ziyue.live.bean.ChatMsgBean;
import com.bradarel.ziyue.live.event.DanMuEvent;
import com.bradarel.ziyue.live.rongyun.ChatListView;
import com.bradarel.ziyue.live.rongyun.EmojiBoard;
import com.bradarel.ziyue.live.rongyun.EmojiManager;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.LogUtils;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveChatFragment extends BaseFragment implements Handler.Callback{
    /**
     * Activity that owns the shared input views and the viewer count label; it is taken from
     * PlayLiveActivity.getInstance() in initialize, so that activity and its liveBroadBean must
     * exist before this view is created.
     */
    private PlayLiveActivity instance;
    /**
     * Built with this fragment as its callback, so messages LiveKit dispatches to it arrive in
     * handleMessage on the thread that created the fragment.
     */
    private Handler handler=new Handler(this);
    CommentListAdapter chatListAdapter;
    private List<ChatMsgBean> msgData;
    @BindView(R.id.square_lv_list)
    ChatListView chatListView;
    /**
     * Drives the periodic viewer count query; onDestroy nulls it, so a join success that arrives
     * late skips scheduling instead of using a cancelled timer.
     */
    private Timer timer = new Timer();

    public View onCreateRootView(LayoutInflater inflater, ViewGroup container){
        rootView = inflater.inflate(R.layout.fragment_live_play, container, false);
        // Binding must come before initialize, which sets the adapter on chatListView; bindEvent
        // runs after initialize because it uses the instance set there.
        ButterKnife.bind(this,rootView);
        initialize();
        bindEvent();
        return rootView;
    }

    protected void initialize() {
        instance = PlayLiveActivity.getInstance();
        msgData = new ArrayList<>();
        chatListAdapter = new CommentListAdapter(msgData, getContext());
        chatListView.setAdapter(chatListAdapter);
        LiveKit.addEventHandler(handler);
        joinChatRoom(instance.liveBroadBean.roomId);
    }

    private void joinChatRoom(String room_id){
        LiveKit.joinChatRoom(room_id, -1, new RongIMClient.OperationCallback(){
            @Override
            public void onSuccess() {
                // Once joined, announce the user with an information notification built from their
                // name plus a fixed suffix.
                String username = AppState.getInstance().getUserName();
                InformationNotificationMessage content = InformationNotificationMessage.obtain(username+"进入直播间");
                LiveKit.sendMessage(content);
                // Periodically refresh the viewer count shown in the activity
                if(timer != null) timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The first query runs 2000 ms after joining and then every 10000 ms, e.g.
                        // at 2 s, 12 s and 22 s; only the total member count from the reply is
                        // shown, formatted and followed by a fixed suffix.
                        RongIMClient.getInstance().getChatRoomInfo(instance.liveBroadBean.roomId, 1, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                                instance.lookTv.setText(NumberUtils.formatNum(chatRoomInfo.getTotalMemberCount())+"人");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                },2000,10000);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On a join failure the error message and numeric code are logged and toasted, and
                // no timer is started.
                LogUtils.e(errorCode.getMessage()+":"+errorCode.getValue());
                Toast.makeText(getContext(), errorCode.getMessage()+errorCode.getValue(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void initData() {

    }

    protected void bindEvent() {
        instance.sendEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send icon shows the active image only while the box holds at least one
                // character.
                if(s.toString().length()>0){
                    instance.sendIv2.setImageResource(R.mipmap.send_active);
                }else{
                    instance.sendIv2.setImageResource(R.mipmap.send_inactive);
                }
                int start = instance.sendEt2.getSelectionStart();
                int end = instance.sendEt2.getSelectionEnd();
                // The listener is removed around setText because replacing the text would fire
                // afterTextChanged again and recurse without end; the saved selection is restored
                // afterwards so the cursor stays where the user left it.
                instance.sendEt2.removeTextChangedListener(this);
                // The full text is reparsed on every edit, with the box's text size passed to
                // EmojiManager.parse, and the result is set as spannable text.
                CharSequence text = EmojiManager.parse(s.toString(),
                        instance.sendEt2.getTextSize());
                instance.sendEt2.setText(text, TextView.BufferType.SPANNABLE);
                instance.sendEt2.setSelection(start, end);
                instance.sendEt2.addTextChangedListener(this);
            }
        });
        instance.emojiBoard2.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                // "/DEL" acts as backspace by sending a key-down DEL event to the box; any other
                // code is inserted at the selection start, and the text watcher then reparses the
                // whole text.
                if(code.equals("/DEL"))
                    instance.sendEt2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                else
                    instance.sendEt2.getText().insert(instance.sendEt2.getSelectionStart(), code);
            }
        });
        instance.sendIv2.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int action, int x, int y) {
                // Empty input only shows a toast; otherwise the text is sent, and clearing the box
                // fires the watcher, which resets the send icon to inactive before the keyboard
                // and emoji board are hidden.
                if(instance.sendEt2.getText().toString().length() > 0) {
                    TextMessage content = TextMessage.obtain(instance.sendEt2.getText().toString());
                    LiveKit.sendMessage(content);
                    instance.sendEt2.setText("");
                    hideSoftKeyboard();
                    instance.emojiBoard2.setVisibility(View.GONE);
                }else{
                    toast("请输入内容");
                }
            }
        });
        instance.emojyIv2.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int action, int x, int y) {
                // Toggles the emoji board between VISIBLE and GONE.
                instance.emojiBoard2.setVisibility(instance.emojiBoard2.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });

    }

    @Override
    public boolean handleMessage(Message msg) {
        // MESSAGE_ARRIVED and what 1 both build the same ChatMsgBean from a TextMessage's content
        // and sender info, add it to the list and post its text as a DanMuEvent; other payload
        // types and codes add nothing.
        switch(msg.what){
            case LiveKit.MESSAGE_ARRIVED:
                if(msg.obj instanceof TextMessage){
                    TextMessage content = (TextMessage)msg.obj;
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.avatar = content.getUserInfo().getPortraitUri().toString();
                    chatMsgBean.content = content.getContent();
                    chatMsgBean.username = content.getUserInfo().getName();
                    chatListAdapter.addMessage(chatMsgBean);
                    EventBus.getDefault().post(new DanMuEvent(chatMsgBean.content));
                }
                break;
            case 1:
                if(msg.obj instanceof TextMessage){
                    TextMessage content = (TextMessage)msg.obj;
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.avatar = content.getUserInfo().getPortraitUri().toString();
                    chatMsgBean.content = content.getContent();
                    chatMsgBean.username = content.getUserInfo().getName();
                    chatListAdapter.addMessage(chatMsgBean);
                    EventBus.getDefault().post(new DanMuEvent(chatMsgBean.content));
                }
                break;
        }
        // This runs for every message, whether or not it matched; returning true marks the message
        // as handled.
        chatListAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onDestroy() {
        // Handler removal and logout run in both callbacks, so cleanup happens whether or not
        // quitting the room succeeds.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
            }
        });
        super.onDestroy();
        // Cancelling stops further count queries, and nulling makes the null check in the join
        // callback skip scheduling.
        if(timer != null){
            timer.cancel();
            timer=null;
        }
    }

}
