/*
 * Plays a live stream for a viewer and lays the room's chat, floating hearts, gift banners,
 * gifting, following and sharing over it. onCreate reads the extras that actionStart packs and
 * builds the share link. It then calls initVideo to set up the player and initView to wire the
 * bottom panel, join the chat room and create the presenters. Chat events reach handleMessage
 * through the Handler registered with LiveKit, and presenters report back through the implemented
 * view callbacks such as addGiftList, sendGift and showWalletData. After joining, a Timer polls
 * the room size and the viewer list every ten seconds until onDestroy cancels it and leaves the
 * room.
 */
package com.bradarel.ziyue.live.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.com.video.venvy.param.JjVideoRelativeLayout;
import cn.com.video.venvy.param.JjVideoView;
import cn.com.video.venvy.param.OnJjBufferCompleteListener;
import cn.com.video.venvy.param.OnJjBufferStartListener;
import cn.com.video.venvy.param.OnJjBufferingUpdateListener;
import cn.com.video.venvy.param.OnJjOnOpenFailedListener;
import cn.com.video.venvy.param.OnJjOpenStartListener;
import cn.com.video.venvy.param.OnJjOpenSuccessListener;
import cn.com.video.venvy.param.OnJjOutsideLinkClickListener;
import cn.com.video.venvy.widget.UsetMediaContoller2;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.live.adapter.GiftRvAdapter;
import com.bradarel.ziyue.live.adapter.LivingPersonAdapter;
import com.bradarel.ziyue.live.adapter.MyPagerAdapter;
import com.bradarel.ziyue.live.presenter.FocusLiverPresenter;
import com.bradarel.ziyue.live.presenter.FocusLiverPresenterImpl;
import com.bradarel.ziyue.live.presenter.GetLivePersonsPresenterImpl;
import com.bradarel.ziyue.live.presenter.GiftListPresenter;
import com.bradarel.ziyue.live.presenter.GiftListPresenterImpl;
import com.bradarel.ziyue.live.presenter.SendGiftPresenter;
import com.bradarel.ziyue.live.presenter.SendGiftPresenterImpl;
import com.bradarel.ziyue.live.rongyun.BottomPanelFragment;
import com.bradarel.ziyue.live.rongyun.ChatListAdapter;
import com.bradarel.ziyue.live.rongyun.ChatListView;
import com.bradarel.ziyue.live.rongyun.GiftMessage;
import com.bradarel.ziyue.live.rongyun.HeartLayout;
import com.bradarel.ziyue.live.rongyun.InputPanel;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.live.view.FocusLiverView;
import com.bradarel.ziyue.live.view.GetLivePersonsView;
import com.bradarel.ziyue.live.view.GiftListView;
import com.bradarel.ziyue.live.view.SendGiftView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.activitys.RechargeActivity;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.contacts.MineWalletContact;
import com.bradarel.ziyue.mine.presenter_det.MineWalletDetPresenter;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.bean.GiftListBean;
import com.bradarel.ziyue.other.bean.LivePersonsBean;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.tools.LogUtils;
import com.llkj.widget.DotView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each implemented view interface is a callback target: the gift, send, follow, viewer and wallet
 * presenters report results by calling the matching methods here. Handler.Callback receives
 * LiveKit message events, and PlatformActionListener supplies the share result toasts.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "FieldCanBeLocal"})
public class LookingActivity extends FragmentActivity implements Handler.Callback, View.OnClickListener, GiftListView, SendGiftView, FocusLiverView, MineWalletContact.MineWalletView, GetLivePersonsView, PlatformActionListener {
    private JjVideoView mVideoView;
    private ImageView mLoadView;
    private UsetMediaContoller2 usetMediaContoller;
    private ImageView loadingBg;
    private String liveUrl;
    // Gives each floating heart a random colour; nextInt(255) yields 0 to 254 per channel.
    private Random random = new Random();
    // Created while the activity is constructed on the main thread, so messages LiveKit posts to
    // it run handleMessage on the main looper.
    private Handler handler = new Handler(this);
    private BottomPanelFragment bottomPanel;
    private InputPanel inPuttPanel;
    private ViewGroup buttonPanel;
    private ChatListView chatListView;
    private ChatListAdapter chatListAdapter;
    private HeartLayout heartLayout;
    private ImageView btnGift;
    private ImageView shareIv;
    private ImageView btnHeart;
    private ImageView closeBtn;
    private ImageView caremaIv;
    // Holds the "liveId" extra, while hostUserId below holds the "userId" extra; the names differ
    // from the keys.
    private String hostId;
    private String mvId;
    private String roomId;
    private String liveName;
    private String liveHead;
    private String hostUserId;
    private String isFocus;
    private TextView liveNameTv;
    private RoundImageView headIv;
    private TextView moneyTv;

    private ImageView giftIv;
    private ImageView giftIv2;
    private RelativeLayout sendGiftRl;
    private RelativeLayout sendGiftRl2;
    private TextView countTv;
    private TextView countTv2;
    private TextView infoTv;
    private TextView infoTv2;
    private TextView nameTv;
    private TextView nameTv2;
    private Animator animator;
    private Animator animator2;
    // The gift message built when the user taps send in the gift popup. It is kept here and
    // broadcast only when the presenter calls sendGift() back.
    private GiftMessage msg;
    private boolean nextGiftInSecondSlot;
    private GiftListPresenter giftListPresenter;
    // Starts empty and is replaced by addGiftList. The gift popup pages it in groups of eight, and
    // incoming gift messages look names up in it by position.
    private List<GiftListBean> giftListBeen = new ArrayList<>();
    private SendGiftPresenter sendGiftPresenter;
    private PopupWindow popup;
    private ImageView focusIv;
    private FocusLiverPresenter focusLiverPresenter;
    // -1 means no wallet response has arrived yet; showGiftPopup asks for the wallet again while
    // it stays -1.
    private int weMoney = -1;//余额

    private RelativeLayout infoRl;
    private MineWalletContact.MineWalletPresenter mPresenter;
    private RecyclerView personRv;
    private LivingPersonAdapter livingPersonAdapter;
    private GetLivePersonsPresenterImpl getLivePersonsPresenter;
    private TextView personTv;
    // Set to null in onDestroy; joinChatRoom's success callback checks for null so that no task is
    // scheduled once the activity is gone.
    private Timer timer = new Timer();
    private ScrollView lookSv;
    // isUp records that the keyboard is judged open, and isDown records that the scroll view was
    // already sent to the bottom for this opening.
    private boolean isDown;
    private boolean isUp;

    private String shareTitle = "";
    private String shareImage = "";
    // onCreate overwrites this default before any share can run.
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_looking);
        ButterKnife.bind(this);
        hostId = getIntent().getStringExtra("liveId");
        mvId = getIntent().getStringExtra("mvId");
        liveUrl = getIntent().getStringExtra("liveUrl");
        liveName = getIntent().getStringExtra("liveName");
        liveHead = getIntent().getStringExtra("liveHead");
        roomId = getIntent().getStringExtra("roomId");
        hostUserId = getIntent().getStringExtra("userId");
        isFocus = getIntent().getStringExtra("isFocus");
        String hlsliveAddr = getIntent().getStringExtra("hlslive");
        shareTitle = getIntent().getStringExtra("sharename");
        // Host name plus a fixed invitation; a null host name appears as the text "null".
        shareContent = liveName + "正在直播，快来收看吧";
        shareImage = liveHead;
        // The link is built by concatenating the URL-encoded extras. A missing extra appears in it
        // as the text "null".
        shareUrl = "http://www.live-share.example/webapp/Videos/index.html?roomId=" + Uri.encode(roomId) + "&userImg=" + Uri.encode(liveHead) + "&userName=" + Uri.encode(liveName) + "&rmtpPullUrl=" + Uri.encode(liveUrl) + "&hlsPullUrl=" + Uri.encode(hlsliveAddr);

        Log.e("LookingActivity", shareUrl);
        // Both setup steps use the extras read above, so they run last; initView also joins the
        // chat room named by roomId.
        initVideo();
        initView();
    }

    // Sets up the player: an animated loading image, a media controller, open and buffer
    // callbacks, and liveUrl as the source. The loading image and the cover background stay
    // visible until the first successful open hides them.
    private void initVideo() {
        mVideoView = (JjVideoView) findViewById(R.id.video);
        mLoadView = (ImageView) findViewById(R.id.loading);
        loadingBg = (ImageView) findViewById(R.id.loading_bg);
        Glide.with(this).load(R.drawable.loading).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mLoadView);
        usetMediaContoller = new UsetMediaContoller2(LookingActivity.this);

        mVideoView.setMediaController(usetMediaContoller);
        mVideoView.setOnJjOutsideLinkClick(new OnJjOutsideLinkClickListener() {
            @Override
            public void onJjOutsideLinkClick(String s) {

            }

            @Override
            public void onJjOutsideLinkClose() {

            }
        });
        mVideoView.setMediaBufferingView(mLoadView);

        mVideoView.setOnJjOpenStart(new OnJjOpenStartListener() {


            @Override
            public void onJjOpenStart(String s) {
            }


        });
        mVideoView.setOnJjOpenSuccess(new OnJjOpenSuccessListener() {

            @Override
            public void onJjOpenSuccess() {
                // Hides the loading animation and the cover background once the stream has opened.
                mLoadView.setVisibility(View.GONE);


                loadingBg.setVisibility(View.GONE);
                Log.e("LookingActivity", mVideoView.getVideoWidth() + "&" + mVideoView.getVideoHeight());
            }
        });
        mVideoView.setOnJjBufferStart(new OnJjBufferStartListener() {
            @Override
            public void onJjBufferStartListener(int value) {
                Log.e("Video++", "====================缓冲值=====" + value);

            }
        });
        mVideoView.setOnJjBufferingUpdateListener(new OnJjBufferingUpdateListener() {
            @Override
            public void onJjBufferingUpdate(int i) {
            }
        });
        mVideoView.setOnJjBufferComplete(new OnJjBufferCompleteListener() {
            @Override
            public void onJjBufferCompleteListener(int i) {


            }
        });
        mVideoView.setOnJjOpenFailedListener(new OnJjOnOpenFailedListener() {
            @Override
            public boolean onJjOpenFailed(int i, int i1) {
                Log.d("LookingActivity", "i:" + i);
                Log.d("LookingActivity", "i1:" + i1);
                // When PrefUtils reports a net state of 0, the viewer stays here and the loading
                // view is switched to the wifi image over the cover. Any other value sends the
                // viewer to LivedActivity and closes this screen.
                if(PrefUtils.getNetState(MainApplication.getInstance().getApplicationContext(),0)==0){
                    mLoadView.setVisibility(View.VISIBLE);
                    Glide.with(LookingActivity.this).load(R.drawable.wifi).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(mLoadView);
                    loadingBg.setVisibility(View.VISIBLE);
                }else{
                    LivedActivity.actionStart(LookingActivity.this);
                    finish();
                }
                return false;
            }
        });

        mVideoView.setVideoJjAppKey("YOUR_VIDEOJJ_APP_KEY");
        mVideoView.setVideoJjPageName("com.bradarel.ziyue");
        mVideoView.setVideoJjType(2);
        // The stream address comes from the "liveUrl" extra; the HLS address is used only in the
        // share link.
        mVideoView.setResourceVideo(liveUrl);
        RelativeLayout mLayout = (RelativeLayout) findViewById(R.id.root);
        JjVideoRelativeLayout mJjVideoRelativeLayout = (JjVideoRelativeLayout) findViewById(R.id.jjlayout);
        // Puts the root layout, which holds the chat, buttons and banners, in front of the video
        // layout.
        mJjVideoRelativeLayout.setJjToFront(mLayout);
    }


    // Puts each of the ten values under the key onCreate reads. Several keys differ from the
    // parameter names: url goes under "liveUrl", hostName under "liveName", hostPic under
    // "liveHead", name under "sharename" and hlsliveAddr under "hlslive".
    public static void actionStart(Context context, String mvId, String liveId, String url, String hostName, String hostPic, String roomId, String userId, String isFocus, String name, String hlsliveAddr) {
        Intent intent = new Intent(context, LookingActivity.class);
        intent.putExtra("mvId", mvId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("liveUrl", url);
        intent.putExtra("liveName", hostName);
        intent.putExtra("liveHead", hostPic);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userId", userId);
        intent.putExtra("isFocus", isFocus);
        intent.putExtra("sharename", name);
        intent.putExtra("hlslive", hlsliveAddr);
        context.startActivity(intent);
    }

    // Wires the overlay: registers the handler with LiveKit, takes the buttons from the bottom
    // panel fragment, tracks the keyboard, requests the wallet, joins the room, prepares the two
    // gift banners and the viewer strip, and creates the presenters. bottomPanel.getView() is used
    // at once, so the fragment declared in the layout must already have created its view.
    private void initView() {
        // Registered before the room is joined so that arriving messages reach handleMessage;
        // onDestroy removes it again in both quit callbacks.
        LiveKit.addEventHandler(handler);
        lookSv = (ScrollView) findViewById(R.id.look_sv);
        personTv = (TextView) findViewById(R.id.looking_person_tv);
        bottomPanel = (BottomPanelFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_bar);
        btnGift = (ImageView) bottomPanel.getView().findViewById(R.id.btn_gift);
        shareIv = (ImageView) bottomPanel.getView().findViewById(R.id.btn_share);
        btnHeart = (ImageView) bottomPanel.getView().findViewById(R.id.btn_heart);
        closeBtn = (ImageView) bottomPanel.getView().findViewById(R.id.btn_close);
        inPuttPanel = (InputPanel) bottomPanel.getView().findViewById(R.id.input_panel);
        buttonPanel = (ViewGroup) bottomPanel.getView().findViewById(R.id.button_panel);
        caremaIv = (ImageView) bottomPanel.getView().findViewById(R.id.btn_camera);
        // The bottom panel's camera button has no use on this screen and is hidden.
        caremaIv.setVisibility(View.GONE);
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);
        chatListView = (ChatListView) findViewById(R.id.chat_listview);
        chatListAdapter = new ChatListAdapter();
        chatListView.setAdapter(chatListAdapter);
        btnGift.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        btnHeart.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        // Typed text is wrapped in a TextMessage and broadcast to the room through LiveKit.
        bottomPanel.setInputPanelListener(new InputPanel.InputPanelListener() {
            @Override
            public void onSendClick(String editContent) {
                TextMessage content = TextMessage.obtain(editContent);
                LiveKit.sendMessage(content);
            }
        });
        //添加布局监听
        lookSv.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        //获取屏幕高度，获取键盘高度
                        if (lookSv.getRootView().getHeight() - lookSv.getHeight() > 300) {
                            isUp = true;
                            // Layout passes repeat while the keyboard stays up; isDown limits the
                            // jump to the bottom to one per opening.
                            if (!isDown) {
                                isDown = true;
                                //自动滑到界面底部
                                lookSv.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                            inPuttPanel.findViewById(R.id.input_editor).requestFocus();
                        } else if (isUp) {
                            isDown = false;
                            isUp = false;
                            bottomPanel.onBackAction();
                        }
                    }
                });
        // Consumes every touch sent to the scroll view itself, so it never scrolls by finger and
        // moves only through fullScroll above.
        lookSv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // mPresenter is assigned only in setPresenter, so the next line depends on this
        // constructor having called setPresenter on this activity.
        new MineWalletDetPresenter(this);
        // First wallet request; showWalletData fills in the balance text and weMoney.
        mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
        joinChatRoom(roomId);
        giftIv = (ImageView) findViewById(R.id.looking_gift_iv);
        giftIv2 = (ImageView) findViewById(R.id.looking_gift_iv2);
        sendGiftRl = (RelativeLayout) findViewById(R.id.look_gift_rl);
        sendGiftRl2 = (RelativeLayout) findViewById(R.id.look_gift_rl2);
        countTv = (TextView) findViewById(R.id.look_count_tv);
        countTv2 = (TextView) findViewById(R.id.look_count_tv2);
        infoTv = (TextView) findViewById(R.id.looking_son_tv);
        infoTv2 = (TextView) findViewById(R.id.looking_son_tv2);
        nameTv = (TextView) findViewById(R.id.looking_name_tv);
        nameTv2 = (TextView) findViewById(R.id.looking_name_tv2);
        // Two copies of the same animator, one per banner slot, so the two slots can play
        // independently.
        animator = AnimatorInflater.loadAnimator(this, R.animator.gift_animator);
        animator2 = AnimatorInflater.loadAnimator(this, R.animator.gift_animator);
        animator.setTarget(sendGiftRl);
        animator2.setTarget(sendGiftRl2);
        focusIv = (ImageView) findViewById(R.id.looking_focus_iv);
        focusIv.setOnClickListener(this);
        // When isFocus is "1" the follow button starts hidden; otherwise focusLiver hides it after
        // a follow succeeds.
        if ("1".equals(isFocus)) {
            focusIv.setVisibility(View.GONE);
        }
        infoRl = (RelativeLayout) findViewById(R.id.living_info_rl);
        headIv = (RoundImageView) findViewById(R.id.living_head_iv);
        headIv.setOnClickListener(this);
        liveNameTv = (TextView) findViewById(R.id.living_name_tv);
        // With no head URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(liveHead)) {
            Glide.with(this).load(liveHead).apply(new RequestOptions().error(R.mipmap.mine_defhead).placeholder(R.mipmap.mine_defhead)).into(headIv);
        }
        liveNameTv.setText(liveName);
        moneyTv = (TextView) findViewById(R.id.living_money_tv);
        personRv = (RecyclerView) findViewById(R.id.living_person_rv);
        // Starts empty; getLivePersons replaces the contents on each timer poll.
        List<LivePersonsBean> datas = new ArrayList<>();
        livingPersonAdapter = new LivingPersonAdapter(this, datas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        personRv.setLayoutManager(manager);
        personRv.setAdapter(livingPersonAdapter);
        livingPersonAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        Intent personnalIntent = new Intent(LookingActivity.this, PersonalPage1Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", livingPersonAdapter.data.get(pos).uid);
                        personnalIntent.putExtras(bundle);
                        startActivity(personnalIntent);
                        break;
                }
            }
        });
        // Requested now so that showGiftPopup can find the list loaded; if it is still empty,
        // showGiftPopup asks again instead of opening.
        giftListPresenter = new GiftListPresenterImpl(this);
        giftListPresenter.getGiftList();
        sendGiftPresenter = new SendGiftPresenterImpl(this);
        focusLiverPresenter = new FocusLiverPresenterImpl(this);
        // Created after joinChatRoom starts but used only by the timer task, whose first run comes
        // 2000 ms after the join succeeds.
        getLivePersonsPresenter = new GetLivePersonsPresenterImpl(this);
    }

    protected void hideSoftKeyboard() {
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Joins the given room. On success it announces the viewer's entry with a notification message
    // and starts the polling timer. On failure it shows the error message followed by its numeric
    // value.
    private void joinChatRoom(final String roomId) {
        LogUtils.e("YU" + roomId);
        LiveKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                String username = AppState.getInstance().getUserName();
                InformationNotificationMessage content = InformationNotificationMessage.obtain(username + "进入直播间");
                LiveKit.sendMessage(content);

                // onDestroy nulls the timer, so a join that succeeds after the screen closed
                // schedules nothing.
                if (timer == null) {
                    return;
                }
                // Runs first 2000 ms after joining, then every 10000 ms, on the Timer's own
                // thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Asks for the room info with 1 as the member count in ascending order,
                        // and shows the total member count, formatted by NumberUtils, followed by
                        // "人".
                        RongIMClient.getInstance().getChatRoomInfo(roomId, 1, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, new RongIMClient.ResultCallback<ChatRoomInfo>() {

                            @Override
                            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                                personTv.setText(NumberUtils.formatNum(chatRoomInfo.getTotalMemberCount()) + "人");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                        // Each poll also refreshes the viewer strip through getLivePersons.
                        getLivePersonsPresenter.getLivePersons(AppState.getInstance().getUserId(), roomId);
                    }
                }, 2000,10000);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toast.makeText(LookingActivity.this, errorCode.getMessage() + errorCode.getValue(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving the room is asynchronous. Both the success and the error callback remove the
        // handler and log out of LiveKit, so this cleanup happens whichever way quitting ends.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
                Toast.makeText(LookingActivity.this, "退出聊天室成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
                LiveKit.logout();
                Toast.makeText(LookingActivity.this, "退出聊天室失败! errorCode = " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
        super.onDestroy();
        // Cancelling stops further polls, and nulling the timer makes a late join success skip
        // scheduling.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.equals(btnGift)) {
            showGiftPopup();
        } else if (v.equals(btnHeart)) {
            // A like is a GiftMessage of type "1"; handleMessage turns that type into a floating
            // heart instead of a chat line.
            GiftMessage msg = new GiftMessage("1", "为您点赞", "", "", "");
            LiveKit.sendMessage(msg);
        } else if (v.equals(closeBtn)) {
            finish();
        } else if (v.equals(focusIv)) {
            // Follows with mvId and "1"; on success the presenter's focusLiver callback hides this
            // button.
            focusLiverPresenter.FocusLiver(mvId, "1");
        } else if (v.equals(headIv)) {
            Intent personnalIntent = new Intent(this, PersonalPage1Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("data", hostUserId);
            personnalIntent.putExtras(bundle);
            startActivity(personnalIntent);
        } else if (v.equals(shareIv)) {
            showSharePopup();
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            // LiveKit.MESSAGE_ARRIVED cannot be 1, since duplicate case labels do not compile. The
            // two cases differ only in the empty-index default below.
            case LiveKit.MESSAGE_ARRIVED: {
                MessageContent content = (MessageContent) msg.obj;
                if (content instanceof GiftMessage) {
                    GiftMessage giftMessage = (GiftMessage) content;
                    if (giftMessage.getType().equals("2")) {
                        chatListAdapter.addMessage(content);
                        // nextGiftInSecondSlot alternates the two banner slots. The first gift goes
                        // to slot one and the next to slot two, so two gifts arriving close
                        // together animate side by side instead of restarting one animator.
                        if (!nextGiftInSecondSlot) {
                            nextGiftInSecondSlot = true;
                            Glide.with(LookingActivity.this).load(giftMessage.getGifturl()).apply(new RequestOptions().error(R.mipmap.flowers)).into(giftIv);
                            // A missing gift index becomes "0", so the banner names the first
                            // gift. Example: chooseInter "" becomes "0", and giftNameAt returns
                            // giftListBeen.get(0).giftName when the list is loaded.
                            if(TextUtils.isEmpty(giftMessage.getChooseInter())){
                                giftMessage.setChooseInter("0");
                            }
                            infoTv.setText("送一个" + giftNameAt(giftMessage.getChooseInter()));
                            countTv.setText(giftMessage.getNum());
                            // The banner shows the sender's name, the count text and the gift
                            // name.
                            nameTv.setText(giftMessage.getUserInfo().getName());
                            animator.start();
                        } else {
                            nextGiftInSecondSlot = false;
                            Glide.with(LookingActivity.this).load(giftMessage.getGifturl()).apply(new RequestOptions().error(R.mipmap.flowers)).into(giftIv2);
                            if(TextUtils.isEmpty(giftMessage.getChooseInter())){
                                giftMessage.setChooseInter("0");
                            }
                            infoTv2.setText("送一个" + giftNameAt(giftMessage.getChooseInter()));

                            countTv2.setText(giftMessage.getNum());
                            nameTv2.setText(giftMessage.getUserInfo().getName());
                            animator2.start();
                        }
                    } else if (giftMessage.getType().equals("1")) {
                        heartLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                // One random colour per heart, with each channel from 0 to 254.
                                int i = random.nextInt(255);
                                int j = random.nextInt(255);
                                int k = random.nextInt(255);
                                int color = Color.rgb(i, j, k);
                                heartLayout.addHeart(color);
                            }
                        });
                    } else {
                        chatListAdapter.addMessage(content);
                    }
                } else {
                    chatListAdapter.addMessage(content);
                }
                break;
            }


            // This case has no empty-index default. An empty or null chooseInter makes giftNameAt
            // return "", so the banner reads just "送一个".
            case 1: {
                MessageContent content = (MessageContent) msg.obj;
                if (content instanceof GiftMessage) {
                    GiftMessage giftMessage = (GiftMessage) content;
                    if (giftMessage.getType().equals("2")) {
                        chatListAdapter.addMessage(content);
                        if (!nextGiftInSecondSlot) {
                            nextGiftInSecondSlot = true;
                            Glide.with(LookingActivity.this).load(giftMessage.getGifturl()).apply(new RequestOptions().error(R.mipmap.flowers)).into(giftIv);
                            infoTv.setText("送一个" + giftNameAt(giftMessage.getChooseInter()));
                            countTv.setText(giftMessage.getNum());
                            nameTv.setText(giftMessage.getUserInfo().getName());
                            animator.start();
                        } else {
                            nextGiftInSecondSlot = false;
                            Glide.with(LookingActivity.this).load(giftMessage.getGifturl()).apply(new RequestOptions().error(R.mipmap.flowers)).into(giftIv2);
                            infoTv2.setText("送一个" + giftNameAt(giftMessage.getChooseInter()));

                            countTv2.setText(giftMessage.getNum());
                            nameTv2.setText(giftMessage.getUserInfo().getName());
                            animator2.start();
                        }
                    } else if (giftMessage.getType().equals("1")) {
                        heartLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                int i = random.nextInt(255);
                                int j = random.nextInt(255);
                                int k = random.nextInt(255);
                                int color = Color.rgb(i, j, k);
                                heartLayout.addHeart(color);
                            }
                        });
                    } else {
                        chatListAdapter.addMessage(content);
                    }
                } else {
                    chatListAdapter.addMessage(content);
                }

                break;
            }
        }
        // Runs after every message, whichever case handled it.
        chatListAdapter.notifyDataSetChanged();
        return false;
    }

    // Turns the index text carried by a gift message into a name from the local list. Example: "3"
    // with eight gifts gives giftListBeen.get(3).giftName, while "9", "-1", "", null or
    // non-numeric text give "" (Integer.parseInt throws NumberFormatException for null as well).
    private String giftNameAt(String chooseInter) {
        int index;
        try {
            index = Integer.parseInt(chooseInter);
        } catch (NumberFormatException e) {
            return "";
        }
        // Keeps an index outside the loaded list from throwing; a list that is not loaded yet also
        // yields "".
        if (giftListBeen == null || index < 0 || index >= giftListBeen.size()) {
            return "";
        }
        return giftListBeen.get(index).giftName;
    }

    // Low-balance prompt shown through noMoney. The view with id cancel is labelled 充值 and opens
    // RechargeActivity without dismissing; the view with id sure is labelled 取消 and dismisses.
    private void showInfo() {
        final AnthorPopup anthorPopup = new AnthorPopup(this);
        anthorPopup.setContent("余额不足，请充值。");
        anthorPopup.setCancelText("充值");
        anthorPopup.setSureText("取消");
        anthorPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(LookingActivity.this, RechargeActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.sure:
                        anthorPopup.dismiss();
                        break;
                }
            }
        });
        anthorPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBackPressed() {
        // The bottom panel handles back first; the screen closes only when onBackAction returns
        // false.
        if (!bottomPanel.onBackAction()) {
            finish();
        }
    }

    // Builds the gift picker: pages of eight gifts in a four-column grid, page dots, the balance,
    // a count that can be edited, and a send button that asks the presenter to charge the gift.
    private void showGiftPopup() {
        // With no gifts loaded it only requests the list, and the user has to tap again after
        // addGiftList fills it.
        if (giftListBeen.size() == 0) {
            giftListPresenter.getGiftList();
        } else {
            // The balance is fetched again here, but the popup's balance text below is set once
            // from the current value, so it can read -1.
            if (weMoney == -1) {
                mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
            }
            View v = LayoutInflater.from(this).inflate(R.layout.pop_gift, null);
            popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A background drawable lets the focusable popup close on an outside touch.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            // The chat is hidden while the popup is up and shown again in onDismiss.
            chatListView.setVisibility(View.INVISIBLE);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    chatListView.setVisibility(View.VISIBLE);
                }
            });
            final TextView sendBtn = (TextView) v.findViewById(R.id.bt_send_gift);
            final TextView countTv = (TextView) v.findViewById(R.id.gift_count_tv);
            final ViewPager viewPager = (ViewPager) v.findViewById(R.id.gift_vp);
            final DotView dotView = (DotView) v.findViewById(R.id.dotView);
            final RelativeLayout giftRl = (RelativeLayout) v.findViewById(R.id.gift_rl);
            TextView moneyTv = (TextView) v.findViewById(R.id.gift_money_tv);
            moneyTv.setText(weMoney + "");
            dotView.setDotRadius(2.0f);
            final List<View> views = new ArrayList<>();
            // One page per eight gifts. Example: 19 gifts give i = 0, 8 and 16, with sublists
            // [0,8), [8,16) and [16,19), so there are three pages and three dots.
            for (int i = 0; i < giftListBeen.size(); i = i + 8) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.gift_vp, null);
                RecyclerView giftRv = (RecyclerView) inflate.findViewById(R.id.gift_rv);
                GridLayoutManager manager = new GridLayoutManager(this, 4);
                giftRv.setLayoutManager(manager);
                // The end index is capped at the list size, so the last page may hold fewer than
                // eight; each page's adapter sees a view of giftListBeen, not a copy.
                final GiftRvAdapter adapter = new GiftRvAdapter(this, giftListBeen.subList(i, i + 8 > giftListBeen.size() ? giftListBeen.size() : i + 8));
                adapter.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        switch (type) {
                            case 0:
                                // The adapter keeps the selected position within its own page
                                // only.
                                adapter.setSelPos(pos);
                                break;
                        }
                    }
                });
                giftRv.setAdapter(adapter);
                views.add(inflate);
            }
            dotView.setDotNum(views.size());
            MyPagerAdapter giftAdapter = new MyPagerAdapter(this, views);
            viewPager.setAdapter(giftAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (dotView != null) {
                        dotView.setChecked(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    RecyclerView giftRv = (RecyclerView) views.get(viewPager.getCurrentItem()).findViewById(R.id.gift_rv);
                    // Converts the page-local selection to a list index. Example: the third page
                    // (item 2) with position 1 selected gives 2 * 8 + 1 = 17.
                    int selPos = viewPager.getCurrentItem() * 8 + ((GiftRvAdapter) giftRv.getAdapter()).getSelPos();
                    // Type "2", the chat text, the count, the list index as text (receivers read
                    // it back through giftNameAt) and the picture URL. It is stored in msg, not
                    // sent yet.
                    msg = new GiftMessage("2", "我送了" + countTv.getText().toString() + "个" + giftListBeen.get(selPos).giftName, countTv.getText().toString(), selPos + "", giftListBeen.get(selPos).giftPicture);
                    // The gift is charged through the presenter first; its sendGift() callback
                    // then broadcasts msg to the room.
                    sendGiftPresenter.sendGift(AppState.getInstance().getUserId(), giftListBeen.get(selPos).giftId + "", countTv.getText().toString(), mvId, hostUserId, AppState.getInstance().getWnId());
                }
            });
            final LinearLayout pan = (LinearLayout) v.findViewById(R.id.ll_bottom_bar_pinglun);
            final EditText numEt = (EditText) v.findViewById(R.id.looking_gift_et);
            // Tapping the count swaps the gift grid for a number input, focuses it and toggles the
            // keyboard.
            countTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pan.setVisibility(View.VISIBLE);
                    giftRl.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    numEt.setFocusable(true);
                    numEt.setFocusableInTouchMode(true);
                    numEt.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) numEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
            TextView send = (TextView) v.findViewById(R.id.gift_send);
            send.setOnClickListener(new ClickUtils.OnClickListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onClick(View v, int type, int pos, int child) {
                    // Empty input only shows a toast. Otherwise, while the popup is still showing,
                    // the typed number replaces the count, the keyboard closes and the grid
                    // returns.
                    if (TextUtils.isEmpty(numEt.getText().toString())) {
                        Toast.makeText(LookingActivity.this, "请输入礼物数量", Toast.LENGTH_SHORT).show();
                    } else {
                        if (popup.isShowing()) {
                            countTv.setText(numEt.getText().toString());

                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            pan.setVisibility(View.GONE);
                            giftRl.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void addGiftList(List<GiftListBean> list) {
        // Replaces the list reference; the pages of a popup that is already open keep their
        // sublists of the previous list.
        giftListBeen = list;
    }

    @Override
    public void showLoadFailMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendGift() {
        LiveKit.sendMessage(msg);
        mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
    }

    @Override
    public void noMoney() {
        showInfo();
    }

    @Override
    public void focusLiver() {
        focusIv.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = infoRl.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(this, 100.0f);
        infoRl.setLayoutParams(layoutParams);
    }

    @Override
    public void showWalletData(MineWalletBeen mWallet) {
        // Only a non-null result with code 0 updates the text and weMoney; anything else leaves
        // both as they were, so weMoney can stay -1.
        if (mWallet != null && mWallet.getCode() == 0) {
            SpannableString spannableString = new SpannableString("直播币 " + NumberUtils.formatNum(mWallet.getData().getWeMoney()));
            // The white span covers indices 0 to 3: the three characters 直播币 and the space after
            // them.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyTv.setText(spannableString);
            weMoney = mWallet.getData().getWeMoney();
        }
    }

    @Override
    public void getWalletDataFailuer(String msg) {

    }

    @Override
    public void modifyCoinSuccess(boolean success, String errorMsg) {

    }

    @Override
    public void modifyCoinFailuer(boolean failure, String errorMsg) {

    }

    @Override
    public void setPresenter(MineWalletContact.MineWalletPresenter presener) {
        mPresenter = presener;
    }

    @Override
    public void goBackAct() {

    }

    @Override
    public void getLivePersons(List<LivePersonsBean> bean) {
        livingPersonAdapter.data.clear();
        livingPersonAdapter.data.addAll(bean);
        livingPersonAdapter.notifyDataSetChanged();
    }

    // Shows the share sheet at the bottom and dims the activity window to half opacity until
    // onDismiss restores it. The Moments, WeChat and QZone buttons check for the client app first
    // and otherwise show an install hint; QQ and Weibo share without a check. Every button closes
    // the sheet.
    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_play_share2, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);    // 设置PopupWindow可获得焦点
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        ImageView qqIv = (ImageView) view.findViewById(R.id.share_qq_iv);
        ImageView wbIv = (ImageView) view.findViewById(R.id.share_wb_iv);
        ImageView zoomIv = (ImageView) view.findViewById(R.id.share_zoom_iv);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isWeixinAvilible(LookingActivity.this)) {
                    share(WechatMoments.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isWeixinAvilible(LookingActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QQ.NAME);
                window.dismiss();
            }
        });
        wbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });
        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isQQClientAvailable(LookingActivity.this)) {
                    share(QZone.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装QQ");
                    window.dismiss();
                }
            }
        });

    }

    private void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    // Builds ShareSDK parameters for the named platform and shares a web page. Any name other than
    // the four checked ones falls to the QZone branch. Weibo gets the title and link joined into
    // its text with no URL field, while QQ and QZone also set the title URL.
    private void share(String str) {
        ShareSDK.initSDK(this);
        Platform.ShareParams shareParams;
        if (Wechat.NAME.equals(str)) {
            shareParams = new Wechat.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(str)) {
            shareParams = new WechatMoments.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(str)) {
            shareParams = new SinaWeibo.ShareParams();
            shareParams.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(str)) {
            shareParams = new QQ.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
            shareParams.setTitleUrl(shareUrl);
        } else {
            shareParams = new QZone.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
            shareParams.setTitleUrl(shareUrl);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Title and image are set for every platform; the image is the host's head picture taken
        // from the "liveHead" extra.
        shareParams.setTitle(shareTitle);
        shareParams.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(str);
        // Share results go to the listener supplied by ShareCallBack; single sign-on is enabled
        // before sharing.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        p.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        toast("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        toast("取消分享");
    }
}
