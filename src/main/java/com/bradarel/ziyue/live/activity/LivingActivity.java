/*
 * Runs a broadcaster's live session. onCreate reads pushUrl and roomId from the intent, prepares
 * the streamer, joins the chat room and registers this activity's Handler for room messages.
 * Streaming is started on every resume and paused on pause. handleMessage turns likes into hearts
 * and everything else into chat lines. The close button stops the stream and asks the presenter to
 * end it; its closeLive reply opens the summary and finishes this screen.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.presenter.CloseLivePresenter;
import com.bradarel.ziyue.live.presenter.CloseLivePresenterImpl;
import com.bradarel.ziyue.live.rongyun.ChatListAdapter;
import com.bradarel.ziyue.live.rongyun.ChatListView;
import com.bradarel.ziyue.live.rongyun.GiftMessage;
import com.bradarel.ziyue.live.rongyun.HeartLayout;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.view.CloseLiveView;
import com.bradarel.ziyue.other.bean.CloseLiveBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.net.URISyntaxException;

/**
 * The anchor's streaming screen: pushes the camera to pushUrl, shows the room's chat and hearts,
 * and on close ends the stream and shows its summary (CloseLivingActivity).
 */
public class LivingActivity extends BaseActivity implements Handler.Callback, CloseLiveView {
    private String pushUrl;
    private String roomId;
    private MediaStreamingManager streamingManager;
    private TextView stateTv;
    private ChatListAdapter chatListAdapter;
    private HeartLayout heartLayout;
    /**
     * Created during construction on the main thread, so room messages reach handleMessage on the
     * UI thread.
     */
    private Handler handler = new Handler(this);
    private CloseLivePresenter closeLivePresenter;

    public static void actionStart(Context context, String pushUrl, String roomId) {
        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("pushUrl", pushUrl);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_living);
        pushUrl = getIntent().getStringExtra("pushUrl");
        roomId = getIntent().getStringExtra("roomId");
        stateTv = (TextView) findViewById(R.id.living_state_tv);
        heartLayout = (HeartLayout) findViewById(R.id.living_heart_layout);
        chatListAdapter = new ChatListAdapter();
        ((ChatListView) findViewById(R.id.living_chat_lv)).setAdapter(chatListAdapter);
        findViewById(R.id.living_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                streamingManager.stopStreaming();
                closeLivePresenter.closeLive(Uri.parse(pushUrl).getLastPathSegment());
            }
        });
        // The click handler reads these fields only when tapped, so assigning them after the
        // listener is set is fine.
        closeLivePresenter = new CloseLivePresenterImpl(this);
        streamingManager = new MediaStreamingManager(this);
        try {
            streamingManager.prepare(new StreamingProfile().setPublishUrl(pushUrl));
        } catch (URISyntaxException e) {
            toast("推流地址错误");
        }
        LiveKit.addEventHandler(handler);
        LiveKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Shows the error text followed by its numeric code.
                toast(errorCode.getMessage() + errorCode.getValue());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        streamingManager.resume();
        // The label depends on whether startStreaming reports success; this runs again on every
        // resume.
        stateTv.setText(streamingManager.startStreaming() ? "直播中" : "未开始推流");
    }

    @Override
    protected void onPause() {
        super.onPause();
        streamingManager.pause();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message posted to this handler must carry a MessageContent in obj, or the cast
        // throws. Returning true marks it handled.
        MessageContent content = (MessageContent) msg.obj;
        // Only type "1" (a like) becomes a red heart. Type "2" gifts and all other content fall
        // through to the chat list.
        if (content instanceof GiftMessage && "1".equals(((GiftMessage) content).getType())) {
            heartLayout.addHeart(Color.RED);
        } else {
            // addMessage does not refresh the list, so the notify call is needed.
            chatListAdapter.addMessage(content);
            chatListAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void closeLive(CloseLiveBean bean) {
        // prizeNum may be any object; a Number such as 3.0 gives 3, and null or a non-number gives
        // 0.
        int prizeNo = bean.prizeNum instanceof Number ? ((Number) bean.prizeNum).intValue() : 0;
        // Duration is the raw difference: playStart 1000 and playEnd 4600 pass 3600, in whatever
        // unit the bean holds.
        CloseLivingActivity.actionStart(this, (int) (bean.playEnd - bean.playStart), prizeNo, bean.clickNum, bean.sumWeMoney);
        finish();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    @Override
    protected void onDestroy() {
        // The handler is unregistered whether leaving the room succeeds or fails.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
            }
        });
        // Releases the streamer before the base class tears the activity down.
        streamingManager.destroy();
        super.onDestroy();
    }
}
