/*
 * Plays a live stream for the broadcast id passed in the intent, under a two-page pager that holds
 * broadcast details and chat, with a chat input that has an emoji board and a scrolling danmaku
 * overlay used in landscape. onCreate reads the "liveId" extra and asks the presenter for details.
 * The presenter answers through showDeviceInfo, which sets the stream URL, registers for EventBus
 * and builds the pager, or through showLoadFailMsg. Each DanMuEvent then goes through addDanmaku
 * onto the overlay. The requested orientation, isDanmuOn and the visibility of the bottom input
 * bar together decide what the fullscreen button, the back icon and the back key do. The danmaku
 * view is released and set to null either in onBackPressed or in onDestroy.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.video.venvy.param.JjVideoRelativeLayout;
import cn.com.video.venvy.param.JjVideoView;
import cn.com.video.venvy.param.OnJjBufferCompleteListener;
import cn.com.video.venvy.param.OnJjBufferStartListener;
import cn.com.video.venvy.param.OnJjBufferingUpdateListener;
import cn.com.video.venvy.param.OnJjOpenStartListener;
import cn.com.video.venvy.param.OnJjOpenSuccessListener;
import cn.com.video.venvy.param.OnJjOutsideLinkClickListener;
import cn.com.video.venvy.widget.UsetMediaContoller2;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.adapter.PlayPagerAdapter;
import com.bradarel.ziyue.live.event.DanMuEvent;
import com.bradarel.ziyue.live.fragments.LiveChatFragment;
import com.bradarel.ziyue.live.fragments.LiveContentFragment;
import com.bradarel.ziyue.live.presenter.DeviceInfoPresenter;
import com.bradarel.ziyue.live.presenter.DeviceInfoPresenterImpl;
import com.bradarel.ziyue.live.rongyun.EmojiBoard;
import com.bradarel.ziyue.live.rongyun.EmojiManager;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.view.DeviceInfoView;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.DensityUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class PlayLiveActivity extends BaseActivity implements DeviceInfoView {
    private static PlayLiveActivity instance;
    @BindView(R.id.play_back_iv)
    ImageView backIV;
    @BindView(R.id.live_play_title_tv)
    TextView titleTv;
    @BindView(R.id.live_play_look_tv)
    public TextView lookTv;
    @BindView(R.id.play_content_tv)
    TextView contentTv;
    @BindView(R.id.play_commment_tv)
    TextView commentTv;
    @BindView(R.id.play_vp)
    ViewPager playVp;

    @BindView(R.id.play_send_et)
    EditText sendEt;
    @BindView(R.id.iv_send)
    ImageView sendIv;
    @BindView(R.id.input_emoji_board)
    EmojiBoard emojiBoard;
    @BindView(R.id.play_emojy_iv)
    ImageView emojyIv;
    /**
     * Broadcast details from the presenter; null until showDeviceInfo runs.
     */
    public LiveSignBean.LiveBroadBean liveBroadBean;

    /**
     * Second input bar, shown only while the chat page (pager index 1) is selected, as
     * onPageSelected enforces.
     */
    @BindView(R.id.play_send_et2)
    public EditText sendEt2;
    @BindView(R.id.iv_send2)
    public ImageView sendIv2;
    @BindView(R.id.input_emoji_board2)
    public EmojiBoard emojiBoard2;
    @BindView(R.id.play_emojy_iv2)
    public ImageView emojyIv2;
    @BindView(R.id.ll_bottom_bar_pinglun2)
    public LinearLayout llBottomBarPinglun2;

    /**
     * Loads the broadcast details for broadId and reports back through the DeviceInfoView
     * callbacks this class implements.
     */
    private DeviceInfoPresenter deviceInfoPresenter;

    private LiveContentFragment liveContentFragment;
    private LiveChatFragment liveChatFragment;

    private JjVideoView mVideoView;
    private UsetMediaContoller2 usetMediaContoller;
    private TextView mLoadText, mLoadBufferTextView;
    private View mLoadView, mLoadBufferView;

    @BindView(R.id.view1)
    View firstView;
    @BindView(R.id.view2)
    View secondView;
    @BindColor(R.color.theme_focus)
    int focusCor;
    @BindColor(R.color.theme_white)
    int norCor;
    /**
     * 底部view
     */
    @BindView(R.id.play_input_iv)
    ImageView inputIv;
    @BindView(R.id.play_danmu_iv)
    ImageView danmuIv;
    @BindView(R.id.play_fullscreen_iv)
    ImageView fullscreenIv;

    @BindView(R.id.ll_bottom_bar_pinglun)
    LinearLayout bottomLl;

    private DanmakuContext mDanmakuContext;
    private DanmakuView mDanmakuView;
    /**
     * Remembered across orientation toggles, so setScreenlandscape shows the overlay on entering
     * landscape only if the user left it switched on.
     */
    private boolean isDanmuOn = true;
    /**
     * Comes from the "liveId" extra that actionStart puts in the intent.
     */
    private String broadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play_live);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // getInstance returns the most recently created instance. It is null until the first
        // onCreate and after that instance is destroyed.
        instance = this;
        // The key must match the one actionStart writes, or broadId is null when it reaches the
        // presenter.
        broadId = getIntent().getStringExtra("liveId");
        deviceInfoPresenter = new DeviceInfoPresenterImpl(this);
        deviceInfoPresenter.getDeviceInfo(broadId);
        // initVideo must run before the presenter's answer can reach showDeviceInfo, because that
        // method calls setResourceVideo on mVideoView.
        initVideo();
        initView();
        initEvent();
        initDanmuConfig();
    }

    public static PlayLiveActivity getInstance() {
        return instance;
    }

    /**
     * 初始化弹幕配置
     */
    private void initDanmuConfig() {
        /**
         * 弹幕上下间距
         */
        danmu_padding_inner = DensityUtils.dp2px(this, 3);
        /**
         * 弹幕框上下栏的弧度
         */
        danmu_radius = DensityUtils.dp2px(this, 25);
        /**
         * 弹幕最大行数
         */
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Caps right-to-left scrolling danmaku at 3 rows, so a burst of chat messages queues up
        // instead of covering the whole video.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); //滚动弹幕最大显示3行

        /**
         * 防止重叠的弹幕类型
         */
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        /**
         * 创建对象
         */
        mDanmakuContext = DanmakuContext.create();
        // mCacheStufferAdapter is a field initializer, so it already exists here even though it is
        // declared further down.
        mDanmakuContext.setDanmakuStyle(0)
                /* 不合并重复的弹幕 */
                .setDuplicateMergingEnabled(false)
                /* 滚动速度 */
                .setScrollSpeedFactor(1.2f)
                /* 增大字体 */
                .setScaleTextSize(1.2f)//设置弹幕字体大小
                .setCacheStuffer(new BackgroundCacheStuffer(), mCacheStufferAdapter)
                /* 最大显示行数 */
                .setMaximumLines(maxLinesPair)
                /* 防止重叠 */
                .preventOverlapping(overlappingEnablePair);

        mDanmakuView = (DanmakuView) findViewById(R.id.danmakuView);

        if (mDanmakuView != null) {
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Drawing can only start once the view has finished preparing, so start waits
                    // for this callback.
                    mDanmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {
                }
            });
        }
        /**
         * 不解析
         */
        mDanmakuView.prepare(new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        }, mDanmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(true);
        mDanmakuView.hide();
    }

    @Override
    public void showDeviceInfo(LiveSignBean.LiveBroadBean liveBroadBean) {
        this.liveBroadBean = liveBroadBean;
        titleTv.setText(liveBroadBean.liveName);
        mVideoView.setResourceVideo(liveBroadBean.rmtpPullUrl);
        // Registration happens only here, so DanMuEvents are not delivered until the details have
        // loaded.
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        liveChatFragment = new LiveChatFragment();
        liveContentFragment = new LiveContentFragment();
        // The keys "title", "time", "place" and "comment" are what LiveContentFragment is given as
        // its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("title", liveBroadBean.liveName);
        bundle.putString("time", liveBroadBean.liveTime);
        bundle.putString("place", liveBroadBean.liveAddr);
        bundle.putString("comment", liveBroadBean.liveContent);
        liveContentFragment.setArguments(bundle);
        fragments.add(liveContentFragment);
        // Order fixes the page indexes: 0 is details and 1 is chat, which onPageSelected and the
        // tab clicks both rely on.
        fragments.add(liveChatFragment);
        PlayPagerAdapter adapter = new PlayPagerAdapter(getSupportFragmentManager(), fragments);
        playVp.setAdapter(adapter);
        // Selecting page 1 and then 0 makes the pager report a real change of page, so
        // onPageSelected runs for page 0 and sets the tab colours, underline and second input bar;
        // calling setCurrentItem(0) alone while already at 0 would not report one.
        playVp.setCurrentItem(1);
        playVp.setCurrentItem(0);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    /**
     * Wires the first input bar: the send icon reflects whether there is text, typed emoji codes
     * become images, and the emoji board edits the field.
     */
    private void initEvent() {
        sendEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field after a send also lands here, which returns the icon to its
                // inactive image.
                if (s.toString().length() > 0)
                    sendIv.setImageResource(R.mipmap.send_active);
                else
                    sendIv.setImageResource(R.mipmap.send_inactive);
                // setText moves the caret, so the selection is saved first and restored
                // afterwards; with the caret at offset 5, it is back at 5 after the text is
                // replaced with its emoji-rendered form.
                int start = sendEt.getSelectionStart();
                int end = sendEt.getSelectionEnd();
                // Removed for the duration of setText, because setText would otherwise call
                // afterTextChanged again and recurse without end.
                sendEt.removeTextChangedListener(this);
                CharSequence cs = EmojiManager.parse(s.toString(), sendEt.getTextSize());
                sendEt.setText(cs, TextView.BufferType.SPANNABLE);
                sendEt.setSelection(start, end);
                sendEt.addTextChangedListener(this);
            }
        });
        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                // "/DEL" is the board's delete key; it is sent as a key press so the field deletes
                // one character the way a keyboard backspace would.
                if (code.equals("/DEL")) {
                    sendEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Inserts the raw code at the caret; afterTextChanged then turns it into an
                    // emoji span.
                    sendEt.getText().insert(sendEt.getSelectionStart(), code);
                }
            }
        });
    }

    /**
     * 设置横屏和全屏
     */
    public void setScreenlandscape() {
        // Hidden on every toggle, so an input bar opened in one orientation never carries over to
        // the other.
        bottomLl.setVisibility(View.GONE);
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            inputIv.setVisibility(View.VISIBLE);
            danmuIv.setVisibility(View.VISIBLE);
            if (isDanmuOn)
                mDanmakuView.show();
            else
                mDanmakuView.hide();
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullscreenIv.setImageResource(R.mipmap.shrinkagescreen_live);
            // Clearing the flag by editing the window attributes in the other branch undoes
            // exactly this flag and leaves the rest alone.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            danmuIv.setVisibility(View.GONE);
            inputIv.setVisibility(View.GONE);
            mDanmakuView.hide();
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreenIv.setImageResource(R.mipmap.fullscreen_live);
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }
    }

    /**
     * Binds the player and its loading and buffering views and attaches listeners that keep those
     * views in step with the player's state.
     */
    private void initVideo() {
        mVideoView = (JjVideoView) findViewById(R.id.video);
        //加载时的ui
        mLoadView = findViewById(R.id.sdk_ijk_progress_bar_layout);
        mLoadText = (TextView) findViewById(R.id.sdk_ijk_progress_bar_text);
        //缓冲时的ui
        mLoadBufferView = findViewById(R.id.sdk_load_layout);
        mLoadBufferTextView = (TextView) findViewById(R.id.sdk_sdk_ijk_load_buffer_text);
        //添加控制器
        usetMediaContoller = new UsetMediaContoller2(this);
        mVideoView.setMediaController(usetMediaContoller);
        mLoadBufferTextView.setTextColor(Color.RED);

        //设置视频广告跳转链接
        mVideoView.setOnJjOutsideLinkClick(new OnJjOutsideLinkClickListener() {

            @Override
            public void onJjOutsideLinkClose() {

            }

            @Override
            public void onJjOutsideLinkClick(String str) {
            }
        });
        //设置缓冲时加载的布局
        mVideoView.setMediaBufferingView(mLoadBufferView);

        //设置检测视频时的提示文字
        mVideoView.setOnJjOpenStart(new OnJjOpenStartListener() {

            @Override
            public void onJjOpenStart(String text) {
                // Shows the player's status text while the stream opens; the loading view stays up
                // until onJjOpenSuccess hides it.
                mLoadText.setText(text);
            }
        });
        //视频准备好后，回调
        mVideoView.setOnJjOpenSuccess(new OnJjOpenSuccessListener() {

            @Override
            public void onJjOpenSuccess() {
                mLoadView.setVisibility(View.GONE);
            }
        });

        //设置视频开始缓冲时，回调
        mVideoView.setOnJjBufferStart(new OnJjBufferStartListener() {

            @Override
            public void onJjBufferStartListener(int bufferValue) {
                //开始缓冲
                Log.e("Video++", "====================缓冲值=====" + bufferValue);
            }
        });
        //设置缓冲进度更新时，回调
        mVideoView.setOnJjBufferingUpdateListener(new OnJjBufferingUpdateListener() {
            @Override
            public void onJjBufferingUpdate(int bufferValue) {
                // Only updated while the buffering view is showing, and the text uses the player's
                // getBufferPercentage, not the value passed in.
                if (mLoadBufferView.getVisibility() == View.VISIBLE) {
                    mLoadBufferTextView.setText(mVideoView.getBufferPercentage() + "%");
                    Log.e("Video++", "====================缓冲值2=====" + bufferValue);
                }
            }
        });

        //设置视频停止缓冲时，回调
        mVideoView.setOnJjBufferComplete(new OnJjBufferCompleteListener() {

            @Override
            public void onJjBufferCompleteListener(int bufferValue) {
                //停止缓冲
            }
        });
        //设置AccessKey
        mVideoView.setVideoJjAppKey("YOUR_VIDEO_APP_KEY");
        //设置应用包名
        mVideoView.setVideoJjPageName("com.bradarel.ziyue");
        //设置视频类型
        mVideoView.setVideoJjType(2);
        //设置回调RelativeLayout
        RelativeLayout mLayout = (RelativeLayout) findViewById(R.id.root);
        //互动视图
        JjVideoRelativeLayout mJjVideoRelativeLayout = (JjVideoRelativeLayout) findViewById(R.id.jjlayout);
        mJjVideoRelativeLayout.setJjToFront(mLayout);
    }

    /**
     * Entry point for other screens: pass a broadcast id and this activity starts with it under
     * the "liveId" extra.
     */
    public static void actionStart(Context context, String broadId) {
        Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("liveId", broadId);
        context.startActivity(intent);
    }

    /**
     * The landscape-only input and danmaku buttons start hidden, because the screen opens in
     * portrait.
     */
    private void initView() {
        super.initViews();
        danmuIv.setVisibility(View.GONE);
        inputIv.setVisibility(View.GONE);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        playVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab text colours and the underline views in step with the page, whether
            // the change came from a swipe or a tab click; the chat page also shows the second
            // input bar.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        commentTv.setTextColor(norCor);
                        contentTv.setTextColor(focusCor);
                        llBottomBarPinglun2.setVisibility(View.GONE);
                        firstView.setVisibility(View.VISIBLE);
                        secondView.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        commentTv.setTextColor(focusCor);
                        contentTv.setTextColor(norCor);
                        firstView.setVisibility(View.INVISIBLE);
                        secondView.setVisibility(View.VISIBLE);
                        llBottomBarPinglun2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.play_back_iv, R.id.iv_send, R.id.play_content_tv,
            R.id.play_commment_tv, R.id.play_fullscreen_iv, R.id.play_danmu_iv, R.id.play_input_iv, R.id.play_emojy_iv})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.play_back_iv:
                // In landscape the back icon only leaves fullscreen; the activity closes only from
                // portrait.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setScreenlandscape();
                } else {
                    hideSoftKeyboard();
                    finish();
                }
                break;
            // 点击了发送按钮
            case R.id.iv_send:
                // Empty input shows a prompt and sends nothing; otherwise the text goes out as a
                // TextMessage through LiveKit and the input bar closes.
                if (sendEt.getText().toString().length() > 0) {
                    TextMessage content = TextMessage.obtain(sendEt.getText().toString());
                    LiveKit.sendMessage(content);
                    hideSoftKeyboard();
                    emojiBoard.setVisibility(View.GONE);
                    bottomLl.setVisibility(View.GONE);
                    sendEt.setText("");
                } else {
                    toast("请输入内容");
                }
                break;
            case R.id.play_fullscreen_iv:
                setScreenlandscape();
                break;
            case R.id.play_danmu_iv:
                // Flips the overlay and icon together; isDanmuOn keeps the choice for the next
                // time setScreenlandscape enters landscape.
                if (isDanmuOn) {
                    isDanmuOn = false;
                    mDanmakuView.hide();
                    danmuIv.setImageResource(R.mipmap.danmu_close);
                } else {
                    isDanmuOn = true;
                    mDanmakuView.show();
                    danmuIv.setImageResource(R.mipmap.danmu);
                }
                break;
            case R.id.play_input_iv:
                // Toggles the input bar; the keyboard is raised only when the bar has just been
                // made visible.
                bottomLl.setVisibility(bottomLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (bottomLl.getVisibility() == View.VISIBLE) {
                    sendEt.setFocusable(true);
                    sendEt.setFocusableInTouchMode(true);
                    sendEt.requestFocus();
                    // 自动弹出键盘，通过InputMethodManager来展示键盘
                    InputMethodManager inputManager = (InputMethodManager) sendEt
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.play_emojy_iv:
                emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Selects the page; onPageSelected then also hides the second input bar.
            case R.id.play_content_tv:
                commentTv.setTextColor(norCor);
                contentTv.setTextColor(focusCor);
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.INVISIBLE);
                playVp.setCurrentItem(0);
                break;
            case R.id.play_commment_tv:
                commentTv.setTextColor(focusCor);
                contentTv.setTextColor(norCor);
                firstView.setVisibility(View.INVISIBLE);
                secondView.setVisibility(View.VISIBLE);
                playVp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 组织弹幕并加入弹幕视图
     */
    private void addDanmaku(boolean islive, String content) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        // A space on each side of the text keeps it clear of the rounded ends that drawBackground
        // paints.
        danmaku.text = " " + content + " ";
        danmaku.padding = DensityUtils.dp2px(this, 5);
        danmaku.priority = 0;
        danmaku.isLive = islive;
        // Timed 1200 ms after the overlay's current time, so the item enters slightly after now
        // and not with a start time already past.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        danmaku.textSize = DensityUtils.sp2px(this, 16);
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.TRANSPARENT;
        mDanmakuView.addDanmaku(danmaku);
    }

    @Subscribe
    public void onEventMainThread(DanMuEvent event) {
        addDanmaku(true, event.getContent());
    }
    @Override
    public void onBackPressed() {
        // Three steps in order: landscape with the bar closed returns to portrait, an open bar is
        // closed, and only otherwise is the overlay released and the activity finished. In
        // landscape with the bar open, the first press closes the bar and the second returns to
        // portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && bottomLl.getVisibility() != View.VISIBLE) {
            setScreenlandscape();
        } else if(bottomLl.getVisibility() == View.VISIBLE){
            bottomLl.setVisibility(View.GONE);
        }else{
            if (mDanmakuView != null) {
                mDanmakuView.release();
                // Set to null so onDestroy, addDanmaku and the lifecycle checks skip a view that
                // has already been released.
                mDanmakuView = null;
            }
            hideSoftKeyboard();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing an overlay that has not finished preparing is skipped, and so is a view already
        // released by the back key.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only an overlay that is actually paused, so it leaves alone one that onPause
        // skipped.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
        // Stops the player when the screen goes away.
        mVideoView.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared only if no newer PlayLiveActivity has taken the slot since, so getInstance keeps
        // pointing at a live screen.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Proxy passed with the cache stuffer; both hooks do nothing, so danmaku need no preparation
     * before drawing or cleanup afterwards.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
        }
    };

    /**
     * 弹幕上下间距
     */
    private float danmu_padding_inner;
    /**
     * 弹幕框圆角弧度
     */
    private float danmu_radius;

    /**
     * 实现弹幕背景
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {
        /**
         * 重写画笔
         */
        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas,
                                   float left, float top) {
            /**
             * 设置颜色
             */
            paint.setAntiAlias(true);
            // An ARGB colour string whose alpha makes the box translucent, so the video shows
            // through behind the text.
            paint.setColor(Color.parseColor("#99000000"));
            canvas.drawRoundRect(new RectF(
                    left + danmu_padding_inner,// 左上x
                    top + danmu_padding_inner,// 左上y
                    left + danmaku.paintWidth - danmu_padding_inner,// 右下x
                    top + danmaku.paintHeight - danmu_padding_inner
            ), danmu_radius, danmu_radius, paint);// y半径

        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText,
                               Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }
    }
}
