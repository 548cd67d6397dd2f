/*
 * Plays one video, chosen by the "mvId" and "liveUrl" intent extras, in a JjVideoView, with a
 * one-page ViewPager below it and a bottom bar for view count, comment count, collect and share.
 * onCreate binds the views, registers on EventBus and wires the video listeners, then hands the id
 * to MvPresenterImpl. The presenter gets this activity as its MvView, and showMvDetails is where
 * the loaded MvDetailBean arrives. That method fills the share fields, counters and collect icon,
 * and only then starts the stream. Collect taps go through FocusOrCanclePresenterImpl, whose
 * success callback focusMvOrCancle flips the local state and posts a PlayBackBean. Incoming
 * PlayBackBean events that carry the comment flag raise the comment counter.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.com.video.venvy.widget.UsetMediaContoller;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.adapter.PlayPagerAdapter;
import com.bradarel.ziyue.home.event.ContentEvent;
import com.bradarel.ziyue.home.event.MvCommentEvent;
import com.bradarel.ziyue.home.fragments.PlayFragment;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenter;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenterImpl;
import com.bradarel.ziyue.home.presenter.MvPresenter;
import com.bradarel.ziyue.home.presenter.MvPresenterImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.home.view.MvView;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayActivity extends BaseActivity implements MvView, FocusOrCancleView, PlatformActionListener {

    @BindView(R.id.iv_send)
    public ImageView sendIv;
    @BindView(R.id.play_back_iv)
    ImageView backIV;
    @BindView(R.id.play_vp)
    ViewPager playVp;
    @BindView(R.id.ll_bottom_bar_pinglun)
    public LinearLayout llBottomBarPinglun;
    @BindView(R.id.play_send_et)
    public TextView sendEt;
    @BindView(R.id.play_share_tv)
    TextView playShareTv;
    @BindView(R.id.play_collect_tv)
    TextView playCollectTv;
    @BindColor(R.color.theme_main_text)
    int focusCor;
    @BindColor(R.color.theme_minor_text)
    int norCor;
    @BindView(R.id.play_looknum_tv)
    TextView lookNumTv;
    @BindView(R.id.play_commentnum_tv)
    TextView commentNumTv;
    @BindView(R.id.splideview)
    View spView;
    @BindView(R.id.jjlayout)
    JjVideoRelativeLayout movLy;
    /**
     * Created in initData with this activity as its view; loadMv is called once per onCreate.
     */
    private MvPresenter mvPresenter;
    private FocusOrCanclePresenter focusOrCanclePresenter;

    private PlayFragment playFragment;
    /**
     * Null until showMvDetails runs; the collect click checks for null, but focusMvOrCancle and
     * the comment-event handler read it directly.
     */
    private MvDetailBean mvDetailBean;

    /**
     * The share fields stay empty until showMvDetails copies name, note and picture into them, so
     * a share made earlier sends empty text and image.
     */
    private String shareTitle = "";
    private String shareImage = "";
    private String mvid;
    private boolean isCollect;
    /**
     * Replaced in showMvDetails by an address that ends with the video id.
     */
    private String shareUrl = "http://www.baidu.com";
    private String hostId;
    private String shareContent = "";
    /**
     * Stream address from the "liveUrl" extra; it is given to the player and forwarded in the
     * FocusShareBean built by the share popup.
     */
    private String url;


    private JjVideoView mVideoView;
    private View mLoadView;
    private TextView mLoadText;
    private View mLoadBufferView;
    private TextView mLoadBufferTextView;
    private UsetMediaContoller usetMediaContoller;
    /**
     * Holds the most recently created instance so that other classes can reach the open player
     * through getInstance.
     */
    private static  PlayActivity playActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The static reference is set here and cleared again in onDestroy.
        playActivity = this;
        initVideo();
        initData();

    }
    /**
     * Returns null before any onCreate, and again after the instance stored here has been
     * destroyed.
     */
    public static PlayActivity getInstance(){
       return  playActivity;
    }

    /**
     * Must run after ButterKnife.bind, because it attaches a watcher to the bound sendEt.
     */
    private void initData() {
        mvid = getIntent().getStringExtra("mvId");
        url = getIntent().getStringExtra("liveUrl");
        mvPresenter = new MvPresenterImpl(this);
        mvPresenter.loadMv(mvid);
        focusOrCanclePresenter = new FocusOrCanclePresenterImpl(this);
        sendEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character switches the send icon to active, and clearing the field
                // switches it back to inactive.
                if (s.toString().length() > 0) {
                    sendIv.setImageResource(R.mipmap.send_active);
                } else {
                    sendIv.setImageResource(R.mipmap.send_inactive);
                }
            }
        });
    }


    /**
     * The extra keys written here must match the ones initData reads: "mvId" for the id and
     * "liveUrl" for the stream.
     */
    public static void actionStart(Context context, String mvId, String url) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("mvId", mvId);
        intent.putExtra("liveUrl", url);
        context.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Wires the player's overlays. The open-start callback writes its time text into the loading
     * label, open-success hides the loading layout, and buffering updates show a percentage.
     */
    private void initVideo() {

        mVideoView = (JjVideoView) findViewById(R.id.video);
        mLoadView = findViewById(R.id.sdk_ijk_progress_bar_layout);
        mLoadText = (TextView) findViewById(R.id.sdk_ijk_progress_bar_text);
        mLoadBufferView = findViewById(R.id.sdk_load_layout);
        mLoadBufferTextView = (TextView) findViewById(R.id.sdk_sdk_ijk_load_buffer_text);
        // The custom controller is kept in a field because the back button and onBackPressed call
        // its setScreenlandscape while the screen is landscape.
        usetMediaContoller = new UsetMediaContoller(this);
        mVideoView.setMediaController(usetMediaContoller);
        mLoadBufferTextView.setTextColor(Color.RED);
        mVideoView.setOnJjOutsideLinkClick(new OnJjOutsideLinkClickListener() {
            @Override
            public void onJjOutsideLinkClick(String url) {
            }

            @Override
            public void onJjOutsideLinkClose() {
            }
        });
        // The buffering layout is handed to the player, and the update listener below uses its
        // visibility to decide whether to write a percentage.
        mVideoView.setMediaBufferingView(mLoadBufferView);
        mVideoView.setOnJjOpenStart(new OnJjOpenStartListener() {
            @Override
            public void onJjOpenStart(String dateTime) {
                mLoadText.setText(dateTime);
            }
        });
        mVideoView.setOnJjOpenSuccess(new OnJjOpenSuccessListener() {
            @Override
            public void onJjOpenSuccess() {
                mLoadView.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnJjBufferStart(new OnJjBufferStartListener() {
            @Override
            public void onJjBufferStartListener(int bufferValue) {
                Log.e("Video++", "====================缓冲值=====" + bufferValue);
            }
        });
        mVideoView.setOnJjBufferingUpdateListener(new OnJjBufferingUpdateListener() {
            @Override
            public void onJjBufferingUpdate(int bufferValue) {
                // The label changes only while the buffering layout is visible, so hidden updates
                // are skipped.
                if (mLoadBufferView.getVisibility() == View.VISIBLE) {
                    // The text comes from getBufferPercentage, not the callback's bufferValue, so
                    // a reading of 37 shows as "37%".
                    mLoadBufferTextView.setText(mVideoView.getBufferPercentage()
                            + "%");
                    Log.e("Video++", "====================缓冲值2=====" + bufferValue);
                }

            }
        });
        mVideoView.setOnJjBufferComplete(new OnJjBufferCompleteListener() {
            @Override
            public void onJjBufferCompleteListener(int bufferValue) {

            }
        });

        // App key and page name are set here, in onCreate; the video source is assigned later, in
        // showMvDetails.
        mVideoView.setVideoJjAppKey("YOUR_VIDEO_JJ_APP_KEY");
        mVideoView.setVideoJjPageName("com.bradarel.ziyue");
        RelativeLayout mLayout = (RelativeLayout) findViewById(R.id.root);
        JjVideoRelativeLayout mJjVideoRelativeLayout = (JjVideoRelativeLayout) findViewById(R.id.jjlayout);
        mJjVideoRelativeLayout.setJjToFront(mLayout);

    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    /**
     * Handles back, share, collect and comment-count taps on the bottom bar and header.
     */
    @OnClick({R.id.play_back_iv, R.id.play_share_tv, R.id.play_collect_tv,R.id.play_commentnum_tv})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.play_back_iv:
                // This checks the orientation the activity requested, not the device's physical
                // orientation. In landscape, back is handed to the controller and the screen is
                // not closed.
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    usetMediaContoller.setScreenlandscape(this);
                } else {
                    hideSoftKeyboard();
                    goback();
                }

                break;
            case R.id.play_share_tv:
                showSharePopup();
                break;
            case R.id.play_collect_tv:
                // A logged-out user gets the login prompt, and no request is sent.
                if (!AppState.getInstance().isLogin()) {
                    showJumpInfo();
                } else if (mvDetailBean != null) {
                    // Toggles against the server's current state: "1" means collected, so the
                    // request sends "0" to cancel; anything else sends "1" to collect.
                    // Nothing happens until mvDetailBean has loaded.
                    if ("1".equals(mvDetailBean.isfocus)) {
                        focusOrCanclePresenter.focusOrCancle(mvDetailBean.id + "", "0");
                    } else {
                        focusOrCanclePresenter.focusOrCancle(mvDetailBean.id + "", "1");
                    }
                }

                break;
            case R.id.play_commentnum_tv:
                // Only posts a MvCommentEvent; whatever reacts to the comment-count tap is
                // subscribed elsewhere.
                EventBus.getDefault().post(new MvCommentEvent());
                break;
        }
    }


    /**
     * 点击回退，刷新播放界面卡片
     */

    private void goback() {
        // The event carries clickFlag true, clickNum 1 and this video's id. It is posted before
        // finish(), while the activity is still registered, so other subscribers get it before
        // this screen goes.
        PlayBackBean play = new PlayBackBean();
        play.setClickFlag(true);
        play.setClickNum(1);
        play.setMsgId(mvid);
        EventBus.getDefault().post(play);
        finish();

    }

    /**
     * Builds and shows the bottom share sheet. Every button closes it: the first five share to a
     * platform, and the last opens MyFollowActivity.
     */
    private void showSharePopup() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(
                LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.popup_play_share,
                (ViewGroup) findViewById(android.R.id.content), false);

        final PopupWindow window = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // The popup is given a background drawable before it is shown.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the sheet is up.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(layout, Gravity.BOTTOM, 0, 0);

        ImageView friendIv = (ImageView) layout.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) layout.findViewById(R.id.share_weixin_iv);
        ImageView qqIv = (ImageView) layout.findViewById(R.id.share_qq_iv);
        ImageView wbIv = (ImageView) layout.findViewById(R.id.share_wb_iv);
        ImageView zoomIv = (ImageView) layout.findViewById(R.id.share_zoom_iv);
        ImageView focusIv = (ImageView) layout.findViewById(R.id.share_focus_iv);
        TextView cancleTv = (TextView) layout.findViewById(R.id.cancle);

        // Every way of closing the sheet, whether a button, cancel or any other dismissal, passes
        // through this listener, which restores full opacity.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The moments and WeChat buttons share only when WeChat is installed; otherwise
                // they show a prompt and close the sheet.
                if (ShareSdkUtils.isWeixinAvilible(PlayActivity.this)) {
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
            public void onClick(View view) {
                if (ShareSdkUtils.isWeixinAvilible(PlayActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }

            }
        });
        // The QQ and Weibo buttons share without an install check.
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(QQ.NAME);
                window.dismiss();
            }
        });
        wbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });
        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QZone is guarded by the QQ install check, not a check of its own.
                if (ShareSdkUtils.isQQClientAvailable(PlayActivity.this)) {
                    share(QZone.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装QQ");
                    window.dismiss();
                }

            }
        });
        focusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                Intent mineFollowIntent = new Intent(PlayActivity.this, MyFollowActivity.class);
                // The 1 passed first, together with title, content, image, id and stream url, is
                // forwarded to MyFollowActivity as the "data" extra.
                mineFollowIntent.putExtra("data", new FocusShareBean(1,
                        shareTitle, shareContent, shareImage, mvid, url));
                startActivity(mineFollowIntent);
            }
        });
    }

    /**
     * Builds platform-specific parameters, then applies common ones. The WeChat variants get text
     * and url. Weibo gets title plus url as its text and no url field. QQ and QZone also get a
     * title url.
     */
    private void share(String typeName) {

        ShareSDK.initSDK(this);
        Platform.ShareParams shareParams;
        if (Wechat.NAME.equals(typeName)) {
            shareParams = new Wechat.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(typeName)) {
            shareParams = new WechatMoments.ShareParams();
            shareParams.setText(shareContent);
            shareParams.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(typeName)) {
            shareParams = new SinaWeibo.ShareParams();
            shareParams.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(typeName)) {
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
        // Every platform is sent as a webpage share with the same title and image.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(shareTitle);

        shareParams.setImageUrl(shareImage);

        Platform ptf = ShareSDK.getPlatform(typeName);
        // Share results go to the listener built by ShareCallBack, and single sign-on is enabled
        // before sharing.
        ptf.setPlatformActionListener(new ShareCallBack(this).listener);
        ptf.SSOSetting(true);
        ptf.share(shareParams);

    }

    /**
     * Releases the player and unregisters from EventBus after the base class has run its own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only when it still points at this instance, so a newer
        // PlayActivity that has already taken it keeps it.
        if (playActivity == this) {
            playActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the controller handles back; otherwise the keyboard is hidden and the
        // screen closes, without the PlayBackBean that goback posts.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            usetMediaContoller.setScreenlandscape(this);
        } else {
            hideSoftKeyboard();
            finish();
        }
    }

    /**
     * Loading state is driven by the presenter through the BaseActivity helper.
     */
    @Override
    public void showProgress() {
        setLoading(true);
    }

    /**
     * Receives the loaded details and stores them, which enables the collect toggle and the
     * comment counter.
     */
    @Override
    public void showMvDetails(MvDetailBean mvDetailBean) {
        this.mvDetailBean = mvDetailBean;
        List<Fragment> fragments = new ArrayList<>();
        // The pager holds exactly one PlayFragment, built from the video id as a string.
        playFragment = PlayFragment.newInstance(mvDetailBean.id + "");
        fragments.add(playFragment);
        PlayPagerAdapter adapter = new PlayPagerAdapter(getSupportFragmentManager(), fragments);
        playVp.setAdapter(adapter);
        // With one page both calls land on page 0, because ViewPager clamps the index to the
        // adapter's range.
        playVp.setCurrentItem(1);
        playVp.setCurrentItem(0);

        shareTitle = mvDetailBean.name;
        shareContent = mvDetailBean.note;
        shareImage = mvDetailBean.picture;
        // The share address ends with the id, so id 42 gives an address ending in videoId=42.
        shareUrl = "http://www.clipshare.example/webapp/share/video.html?videoId=" + mvDetailBean.id;
        lookNumTv.setText(NumberUtils.formatNum(mvDetailBean.clickNum));
        commentNumTv.setText(NumberUtils.formatNum(mvDetailBean.commentNum));
        // The collect icon follows isfocus: "1" shows the collected icon, and any other value,
        // including null, shows the plain one.
        if ("1".equals(mvDetailBean.isfocus)) {
            isCollect = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.home_collected);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playCollectTv.setCompoundDrawables(null, drawable, null, null);
        } else {
            isCollect = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.home_love);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playCollectTv.setCompoundDrawables(null, drawable, null, null);
        }
        // Playback starts only here, after details arrive: the player is reset, given type 3 and
        // pointed at the stream url from the intent.
        mVideoView.setVideoJjResetState();
        mVideoView.setVideoJjType(3);
        mVideoView.setResourceVideo(url);
        // Name and note are posted as a ContentEvent for subscribers elsewhere to show.
        EventBus.getDefault().post(new ContentEvent(mvDetailBean.note, mvDetailBean.name));

    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    /**
     * Load failures are shown as a dialog through the BaseActivity helper.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    /**
     * Runs after a collect request succeeds and flips isfocus locally, so the next tap sends the
     * opposite value. For example, "1" means the tap sent "0"; here isfocus becomes "0", the plain
     * icon returns, and a PlayBackBean with isfocus 0 is posted.
     */
    @Override
    public void focusMvOrCancle() {
        if ("1".equals(mvDetailBean.isfocus)) {
            mvDetailBean.isfocus = "0";
            //更新收藏页面
            if (MineCollectionActivity.getInstance() != null) {
                if (MineCollectionActivity.getInstance().fragMentList.get(1) != null) {//收集
                    MineCollectionActivity.getInstance().fragMentList.get(1).reFreshData(1);
                }
            }
            Drawable drawable = getResources().getDrawable(R.mipmap.home_love);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playCollectTv.setCompoundDrawables(null, drawable, null, null);
            ToastUtil.getInstance(this).shortToast("取消收藏");
            // Either branch posts focusFlag true with the new state and this video's id, so other
            // screens can update their cards.
            PlayBackBean play = new PlayBackBean();
            play.setFocusFlag(true);
            play.setIsfocus(0);
            play.setMsgId(mvid);
            EventBus.getDefault().post(play);
        } else {
            mvDetailBean.isfocus = "1";
            Drawable drawable = getResources().getDrawable(R.mipmap.home_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playCollectTv.setCompoundDrawables(null, drawable, null, null);
            ToastUtil.getInstance(this).shortToast("收藏成功");
            PlayBackBean play = new PlayBackBean();
            play.setFocusFlag(true);
            play.setIsfocus(1);
            play.setMsgId(mvid);
            EventBus.getDefault().post(play);
        }
    }

    /**
     * Shown when a logged-out user taps collect.
     */
    private void showJumpInfo() {

        final AnthorPopup jumpPopup = new AnthorPopup(this);
        jumpPopup.setContent("你尚未登录，请先登录");
        // The button with the cancel id carries the go-to-login text and opens
        // LoginAsPhoneActivity, leaving the popup up. The sure-id button carries the dismiss text
        // and closes it.
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(PlayActivity.this, LoginAsPhoneActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(playCollectTv, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * Receives every posted object on the main thread; only a PlayBackBean with the comment flag
     * has an effect.
     */
    @Subscribe
    public void onEventMainThread(Object event) {
        if (event != null) {
            if (event instanceof PlayBackBean) {
                PlayBackBean play = (PlayBackBean) event;
                // Each such event adds one to the comment count, so 99 becomes 100 before
                // formatting; this assumes mvDetailBean has already loaded.
                if (play.isCommentFlag()) {
                    mvDetailBean.commentNum++;
                    commentNumTv.setText(NumberUtils.formatNum(mvDetailBean.commentNum));//  播放界面刷新评论
                }
            }
        }
    }

    /**
     * The back key-down is consumed here and always goes through goback, which posts the
     * PlayBackBean and finishes, whatever the orientation. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ifKeyDown;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  //如果是返回建
                goback();
                ifKeyDown = true;
                break;
            default:
                ifKeyDown = super.onKeyDown(keyCode, event);
                break;

        }
        return ifKeyDown;
    }
}
