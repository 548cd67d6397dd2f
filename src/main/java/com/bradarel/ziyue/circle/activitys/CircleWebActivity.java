/*
 * Shows a circle web page in an X5 WebView and links the page's JavaScript to native screens
 * through a bridge object registered under the name "Circle". onCreate binds the views, then
 * initData chooses the start URL, initView sets up the web view, its clients and the login dialog
 * and loads that URL, and initEvent wires the title bar buttons. Bridge calls post their work to
 * the UI thread and write shared fields such as cId and the share strings, which the share popup
 * and the follow-on activities read later. Every activity started with request code 1 makes the
 * page reload when it returns. Scrolling fades the title bar from transparent to solid unless the
 * page has asked for a fixed top margin.
 */
package com.bradarel.ziyue.circle.activitys;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.other.utils.StaticTools;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ObservableWebView;
import com.bradarel.ziyue.live.activity.LookingActivity;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.activity.PrepareLivingActivity;
import com.bradarel.ziyue.live.presenter.IsAuthenticationPresenter;
import com.bradarel.ziyue.live.presenter.IsAuthenticationPresenterImpl;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.rongyun.RcLog;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.live.view.IsAuthenticationView;
import com.bradarel.ziyue.mine.activitys.AnthorQuilActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Also acts as the IsAuthenticationView for its presenter: a failed check shows the become-a-host
 * popup, and a passed check opens the live preparation screen for the current cId.
 */
public class CircleWebActivity extends BaseActivity implements IsAuthenticationView {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    ImageView imageViewRight;
    @BindView(R.id.circle_web_wv)
    ObservableWebView circleWebWv;
    @BindView(R.id.error_web_rl)
    RelativeLayout errorWebRl;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.online_error_btn_retry)
    LinearLayout onlineErrorBtnRetry;
    @BindView(R.id.footmark_pb)
    ProgressBar footmarkPb;
    @BindView(R.id.center_head_bg)
    ImageView centerHeadBg;
    @BindView(R.id.head_shadow_bg)
    ImageView headShadowBg;
    @BindView(R.id.center_head_rl)
    RelativeLayout centerHeadRl;
    /**
     * Last in-app URL that shouldOverrideUrlLoading loaded into this web view; it is only written,
     * never read back.
     */
    private String reqUrl = "";
    /**
     * Start URL; initData may replace it from the intent, and shouldOverrideUrlLoading passes it
     * to openOutsideIfOtherHost as the reference for each link the page follows.
     */
    private String urll = "http://m.circles.example/circle/index.html";
    private FrameLayout fullscreenContainer;
    private View customView;
    /**
     * Callback for the fullscreen video view; it must be told the view is gone, which
     * hideCustomView does after removing the container.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared match-parent parameter object, used both for the video view inside its holder and
     * for the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View dialogView;
    /**
     * Login prompt dialog; creatDialog builds it only once, so its content view is whichever
     * dialogView existed at that first call.
     */
    private Dialog mDailog;
    private TextView contentText;
    private TextView cancleText;
    private TextView submitText;
    private IsAuthenticationPresenter isAuthenticationPresenter;
    /**
     * Circle id; it starts from the "cId" extra and is later overwritten by the page through
     * showMoreButton and toLive, and 0 means no circle is known.
     */
    int cId = 0;
    /**
     * Scroll-driven opacity of the solid title background: 0 at the top and 1 or more once the
     * page has scrolled height units down.
     */
    private float alphaValue;
    /**
     * Scroll distance over which the title bar fades fully in; changeTitle divides the vertical
     * offset by it.
     */
    private float height=400;
    /**
     * The share fields hold defaults until the page's share bridge call replaces all four
     * together, just before the share popup opens.
     */
    private String shareTitle = "";
    private String shareImage = "http://src.onlinedown.net/images/h_imges/h_photos_30/logo/72_72_20170420030049_2373.png";
    private String shareUrl = "";
    private String shareContent = "物以类聚，人以群分，帮你找到志同道合的人";
    /**
     * True from a main-frame load error until the user retries, the page is reloaded on return
     * from a child screen, or the activity pauses; while it is set, onPageFinished leaves the
     * retry button visible.
     */
    boolean mIsErrorPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_web);
        ButterKnife.bind(this);
        // Order matters: initData must set urll and the presenter before initView loads the page
        // and registers the bridge, and initEvent needs the views bound above.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        // The presenter receives this activity as its view, so its results come back through
        // showLoadFailMsg and isAuthentication.
        isAuthenticationPresenter = new IsAuthenticationPresenterImpl(this);
        cId = getIntent().getIntExtra("cId", 0);
        String url = getIntent().getStringExtra("url");
        // A non-empty "url" extra wins. Without one, a non-zero cId builds the circle page URL;
        // for example cId 12 gives the newCircle page with query cId=12. If both are missing, the
        // default index URL stays.
        if (!TextUtils.isEmpty(url)) {
            urll = url;
        } else {
            if (cId != 0) {
                urll = "http://m.circles.example/circle/newCircle.html?cId=" + cId;
            }
        }
    }

    private void initEvent() {
        // Right title button: a logged-in user with a known circle opens CircleCreateActivity for
        // that circle, and its return reloads the page through request code 1. A logged-in user
        // with cId 0 gets no action, and a guest gets the login prompt.
        imageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.getInstance().isLogin()) {
                    if (cId != 0) {
                        Intent intent = new Intent(CircleWebActivity.this, CircleCreateActivity.class);
                        intent.putExtra("cId", cId);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    // Inflates the login prompt text and buttons again ("You are not logged in,
                    // please log in first"), with the same actions as in initView: the cancle_qui
                    // view is labelled "go to login" and opens the login screen, and submit_qui is
                    // labelled "cancel" and only closes the dialog.
                    dialogView = LayoutInflater.from(CircleWebActivity.this).inflate(R.layout.dialog_qui, null);
                    contentText = (TextView) dialogView.findViewById(R.id.contentText_tv);
                    cancleText = (TextView) dialogView.findViewById(R.id.cancle_qui);
                    submitText = (TextView) dialogView.findViewById(R.id.submit_qui);
                    contentText.setText("你尚未登录，请先登录");
                    cancleText.setText("去登录");
                    submitText.setText("取消");
                    cancleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDailog.cancel();
                            Intent loginIntent = new Intent(CircleWebActivity.this, LoginAsPhoneActivity.class);
                            startActivity(loginIntent);
                        }
                    });
                    submitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDailog.cancel();
                        }
                    });
                    // creatDialog attaches dialogView only when it first builds mDailog; later
                    // calls show the dialog that already exists.
                    creatDialog();
                }

            }
        });
        // Left title button works like the hardware back key without the fullscreen check: it
        // steps back in the web history first and closes the activity only when there is nothing
        // to go back to.
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleWebWv.canGoBack()) {
                    circleWebWv.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Converts dp to pixels with rounding: at density 3.0, 44 dp gives 44 * 3 + 0.5 = 132.5, which
     * is cut to 132 px. At density 1.5, 44 dp gives 66.5, cut to 66 px.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initView() {
        WebSettings mWebSettings = circleWebWv.getSettings();
        // JavaScript must stay on, because both the Circle bridge and the HideValue/userIdName
        // calls into the page rely on it.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        // Fixed user agent string sent with every request from this web view, replacing the
        // default one.
        mWebSettings.setUserAgentString("Mozilla/5.0 (Linux; Android Build/LRX22G; wv) Chrome/45.0.2454.95 Mobile/222222");
        circleWebWv.getSettings().setDefaultTextEncodingName("utf-8");
        //设置webview背景颜色
        circleWebWv.setBackgroundColor(getResources().getColor(R.color.color_1B1D21));

        // Makes the dark background fully opaque, so no content behind the web view shows through
        // before the page paints.
        circleWebWv.getBackground().setAlpha(255);
        circleWebWv.setVisibility(View.VISIBLE);
        // The bridge is registered before the first loadUrl at the end of initView, so the first
        // page can already call Circle.
        initWebViewCallBack();
        circleWebWv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links stay in this web view unless openOutsideIfOtherHost returns
                // true, in which case the helper has dealt with the link and the web view does
                // nothing. Any other scheme falls back to the client's default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (StaticTools.openOutsideIfOtherHost(CircleWebActivity.this, url, urll)) {
                        return true;
                    }
                    reqUrl = url;
                    circleWebWv.loadUrl(reqUrl);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Errors from sub-resources such as images are ignored; only a main-frame failure,
                // or a call with no request object, switches on the error overlay.
                if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
                    return;
                }
                mIsErrorPage = true;
                onlineErrorBtnRetry.setVisibility(View.VISIBLE);
                errorWebRl.setVisibility(View.VISIBLE);
                // The retry listener reloads the page, clears the error flag, hides the overlay
                // and removes itself, so a second tap cannot reload again.
                onlineErrorBtnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleWebWv.reload();
                        mIsErrorPage = false;
                        errorWebRl.setVisibility(View.GONE);
                        onlineErrorBtnRetry.setOnClickListener(null);
                    }
                });
                RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // On error, pushes the web view 44 dp down so that it sits below the title bar
                // while the overlay shows.
                rp.setMargins(0, CircleWebActivity.this.dip2px(44), 0, 0);
                circleWebWv.setLayoutParams(rp);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!url.startsWith("http://")) {
                    if (url.startsWith("https://")) {

                    }
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!url.startsWith("http://")) {
                    if (url.startsWith("https://")) {

                    }
                }
                // Hides the retry button only for pages that loaded without error; otherwise it
                // stays up after a failed load finishes, until the user retries.
                if (!mIsErrorPage) {
                    onlineErrorBtnRetry.setVisibility(View.GONE);
                    onlineErrorBtnRetry.setOnClickListener(null);
                }
                super.onPageFinished(view, url);
            }
        });
        circleWebWv.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                Log.e("scroll111", "onScroll: " + l+"___"+t);
                // The raw vertical scroll offset t drives the title bar fade; setMargin can detach
                // or replace this callback later.
                changeTitle(t);
            }
        });
        circleWebWv.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides, the page's HideValue function is called, and the title bar
                // takes the page title if there is one. Any lower value shows the bar again if it
                // was hidden and updates its progress.
                if (newProgress == 100) {
                    footmarkPb.setVisibility(View.INVISIBLE);
                    circleWebWv.loadUrl("javascript:HideValue()");
                    if (circleWebWv.getUrl() != null && !TextUtils.isEmpty(circleWebWv.getTitle())) {
                        textViewCenter.setText(circleWebWv.getTitle());
                    }
                } else {
                    if (View.INVISIBLE == footmarkPb.getVisibility()) {
                        footmarkPb.setVisibility(View.VISIBLE);
                    }
                    footmarkPb.setProgress(newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size frame as the video loading view, so nothing is drawn
                // over the video while it buffers.
                FrameLayout frameLayout = new FrameLayout(CircleWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            //                视频播放相关的方法
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // Entering video fullscreen is left to the default client behaviour, so customView
                // stays null and hideCustomView returns at once unless showCustomView has run.
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Leaving video fullscreen goes through hideCustomView, which restores the status
                // bar and removes the holder from the decor view.
                hideCustomView();
            }
        });
        // Builds the login prompt early; because creatDialog only takes dialogView when mDailog is
        // first created, this is the view the dialog uses if the bridge login call or the right
        // button comes first.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qui, null);
        contentText = (TextView) dialogView.findViewById(R.id.contentText_tv);
        cancleText = (TextView) dialogView.findViewById(R.id.cancle_qui);
        submitText = (TextView) dialogView.findViewById(R.id.submit_qui);
        contentText.setText("你尚未登录，请先登录");
        cancleText.setText("去登录");
        submitText.setText("取消");
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDailog.cancel();
                Intent loginIntent = new Intent(CircleWebActivity.this, LoginAsPhoneActivity.class);
                startActivity(loginIntent);
            }
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDailog.cancel();
            }
        });
        // Loads the start URL last, after all settings, clients and the bridge are in place.
        circleWebWv.loadUrl(urll);
    }

    /**
     * Worked example with height 400: an offset of 200 gives alpha 0.5, so the solid background
     * and the shadow are both at half opacity and the icons stay white. At 400 or more, alpha
     * reaches 1, so the gray icons and dark text replace the white ones.
     */
    private void changeTitle(int currentY) {
        alphaValue = (currentY + 0f) / height;
        centerHeadBg.setAlpha(alphaValue);
        headShadowBg.setAlpha(1 - alphaValue);
       if(alphaValue<1){
           imageViewLeft.setImageDrawable(getResources().getDrawable(R.mipmap.cp_back_white));
           imageViewRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_circle_right));
           textViewCenter.setTextColor(Color.parseColor("#ffffff"));
       }else {
           imageViewLeft.setImageDrawable(getResources().getDrawable(R.mipmap.back));
           imageViewRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_circle_right_gray));
           textViewCenter.setTextColor(Color.parseColor("#333333"));
       }
    }

    /**
     * Puts the video view in a black full-screen holder on top of the decor view and hides the
     * status bar. A second request while a video view is shown only gives the new callback its
     * hidden notice and returns.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Black full-screen container for video. onTouchEvent returns true, so touches that reach it
     * go no further to views beneath it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Reverses showCustomView: the status bar is restored, the holder is removed and the fields
     * cleared, and only then is the web client told that the view is hidden.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        circleWebWv.setVisibility(View.VISIBLE);
    }


    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: passing 0 clears it and
        // shows the status bar, and passing the flag sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Popup for users who are not yet hosts ("You are not a host yet, go become one!"). The view
     * with id cancel, labelled "go verify", opens AnthorQuilActivity without dismissing the popup,
     * and sure, labelled "cancel", only dismisses it.
     */
    private void showInfo() {
        final AnthorPopup anthorPopup = new AnthorPopup(this);
        anthorPopup.setContent("你还不是主播，快去成为主播！");
        anthorPopup.setCancelText("去认证");
        anthorPopup.setSureText("取消");
        anthorPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(CircleWebActivity.this, AnthorQuilActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.sure:
                        anthorPopup.dismiss();
                        break;
                }
            }
        });
        anthorPopup.showAtLocation(circleWebWv, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // The presenter's failure message is not shown; any failed check leads to the
        // become-a-host popup.
        showInfo();
    }

    @Override
    public void isAuthentication() {
        // A passed check opens the live preparation screen with cId as a string, so toLive must
        // have stored the page's circle id before this runs.
        PrepareLivingActivity.actionStart(this, cId + "");
    }

    public void creatDialog() {
        // Builds the dialog once, with no back-key or outside-touch cancel, so only its own
        // buttons close it; later calls only show it again.
        if (mDailog == null) {
            mDailog = new Dialog(this, R.style.mCustomDialog);
            mDailog.setCancelable(false);
            mDailog.setCanceledOnTouchOutside(false);
            mDailog.setContentView(dialogView);
        }
        mDailog.show();
    }

    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with the content frame as the parent only to get layout params; attachToRoot is
        // false, so the popup owns the view.
        final View view = inflater.inflate(R.layout.popup_play_share_weixin, (ViewGroup) this.findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // A background drawable lets the focusable popup close on an outside touch or back; the
        // window alpha is cut to 0.5 to dim the screen behind it.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(circleWebWv, Gravity.BOTTOM, 0, 0);
        ImageView friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);

        // Each way of closing the popup, whether cancel, a share tap or an outside touch, ends
        // here and gives the window full alpha back.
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
            public void onClick(View v) {
                window.dismiss();
            }
        });
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored network state of 0 means no connection: the user only gets a toast and
                // the popup stays open. Otherwise the popup closes whether or not Weixin is
                // installed.
                if (0 == PrefUtils.getNetState(MainApplication.getInstance().getApplicationContext(), 0)) {
                    toast("无网络连接");
                } else {
                    if (ShareSdkUtils.isWeixinAvilible(CircleWebActivity.this)) {
                        share(WechatMoments.NAME);
                        window.dismiss();
                    } else {
                        toast("请先安装微信");
                        window.dismiss();
                    }
                }
            }
        });
        // Same flow as the Moments button, but it shares to a Wechat chat through Wechat.NAME.
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 == PrefUtils.getNetState(MainApplication.getInstance().getApplicationContext(), 0)) {
                    toast("无网络连接");
                } else {
                    if (ShareSdkUtils.isWeixinAvilible(CircleWebActivity.this)) {
                        share(Wechat.NAME);
                        window.dismiss();
                    } else {
                        toast("请先安装微信");
                        window.dismiss();
                    }
                }
            }
        });
    }

    private void share(String type) {
        // Initialises ShareSDK on every share before any platform object is fetched.
        ShareSDK.initSDK(this);
        Platform.ShareParams params = null;
        // Each platform gets its own params type. SinaWeibo puts the title and URL straight into
        // the text with no separate URL field, and any name not matched earlier falls through to
        // QZone params.
        if (Wechat.NAME.equals(type)) {
            params = new Wechat.ShareParams();
            params.setText(shareContent);
            params.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(type)) {
            params = new WechatMoments.ShareParams();
            params.setText(shareContent);
            params.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(type)) {
            params = new SinaWeibo.ShareParams();
            params.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(type)) {
            params = new QQ.ShareParams();
            params.setText(shareContent);
            params.setUrl(shareUrl);
            params.setTitleUrl(shareUrl);
        } else {
            params = new QZone.ShareParams();
            params.setText(shareContent);
            params.setUrl(shareUrl);
            params.setTitleUrl(shareUrl);
        }
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setShareType(Platform.SHARE_WEBPAGE);
        // Title, image and webpage type are set on every platform's params after the branch, using
        // the values the page last sent through the share bridge call.
        params.setTitle(shareTitle);
        params.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // Share results are reported through ShareCallBack's listener; SSOSetting(true) is set on
        // the platform before the call to share.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        p.share(params);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebViewCallBack() {
        // Exposes the Circle object's @JavascriptInterface methods to page scripts as the global
        // object Circle.
        circleWebWv.addJavascriptInterface(new Circle(), "Circle");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by every activity this screen starts for a result (circle
        // creation, posting, live play and live viewing), so each return reloads the page and
        // clears the error flag.
        if (requestCode == 1) {
            circleWebWv.reload();
            mIsErrorPage = false;
        }
    }

    /**
     * Bridge called from page script. These calls do not arrive on the UI thread, so every method
     * posts its work to the web view's queue before touching views or fields.
     */
    public class Circle {
        @JavascriptInterface
        public void getUserId() {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    if (AppState.getInstance().isLogin()) {
                        // Answers the page by calling its userIdName function with the logged-in
                        // user id in single quotes, or with an empty string for a guest.
                        circleWebWv.loadUrl("javascript:userIdName('" + AppState.getInstance().getUserId() + "')");
                    } else {
                        circleWebWv.loadUrl("javascript:userIdName('')");
                    }
                }
            });
        }


        @JavascriptInterface
        public void hideMoreButton() {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    imageViewRight.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void showMoreButton(String mcId) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    imageViewRight.setVisibility(View.VISIBLE);
                    cId = Integer.parseInt(mcId);
                }
            });
        }

        @JavascriptInterface
        public void showTitle(final boolean isShow) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    if (isShow) {
                        textViewCenter.setVisibility(View.VISIBLE);
                    } else {
                        textViewCenter.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void goRelease(String mcId) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CircleWebActivity.this, ReleaseDynamicActivity.class);
                    intent.putExtra("cId", Integer.parseInt(mcId));
                    startActivityForResult(intent, 1);
                }
            });
        }

        @JavascriptInterface
        public void login() {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    creatDialog();
                }
            });
        }

        @JavascriptInterface
        public void share(String title, String content, String image, String url) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    shareImage = image;
                    shareUrl = url;
                    showSharePopup();
                }
            });
        }

        /**
         * 是否设置margin
         *
         * @param isMargin
         */
        @JavascriptInterface
        public void setMargin(final boolean isMargin) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (isMargin) {
                        rp.setMargins(0, CircleWebActivity.this.dip2px(44), 0, 0);
                        circleWebWv.setOnScrollChangedCallback(null);
                        imageViewLeft.setImageDrawable(getResources().getDrawable(R.mipmap.back));
                        imageViewRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_circle_right_gray));
                        textViewCenter.setTextColor(Color.parseColor("#333333"));
                        headShadowBg.setVisibility(View.GONE);
                    } else {
                        rp.setMargins(0, 0, 0, 0);
                        circleWebWv.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
                            @Override
                            public void onScroll(int l, int t, int oldl, int oldt) {
                                Log.e("scroll111", "onScroll: " + l+"___"+t);
                                changeTitle(t);
                            }
                        });
                        imageViewLeft.setImageDrawable(getResources().getDrawable(R.mipmap.cp_back_white));
                        imageViewRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_circle_right));
                        textViewCenter.setTextColor(Color.parseColor("#ffffff"));
                        headShadowBg.setVisibility(View.VISIBLE);
                    }
                    circleWebWv.setLayoutParams(rp);
                }
            });
        }

        @JavascriptInterface
        public void toLive(String mcId) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    // Starts the host check and stores the page's circle id, which
                    // isAuthentication then uses to open the preparation screen.
                    isAuthenticationPresenter.isAuthentication();
                    cId = Integer.parseInt(mcId);
                }
            });
        }

        @JavascriptInterface
        public void toWatchLive(final String data) {
            circleWebWv.post(new Runnable() {
                @Override
                public void run() {
                    // Guests get the login dialog. Logged-in users have data turned into a
                    // LiveBroadBean through objectFromData and passed on to fakeLogin.
                    if (!AppState.getInstance().isLogin()) {
                        creatDialog();
                    } else {
                        LiveSignBean.LiveBroadBean liveBroadBean=LiveSignBean.LiveBroadBean.objectFromData(data);
                        fakeLogin(liveBroadBean);
                    }
                }
            });
        }
    }

    /**
     * Connects to the live messaging service with the current user token before opening any live
     * screen. Token and connection errors are only logged, so nothing opens when the connection
     * fails.
     */
    private void fakeLogin(final LiveSignBean.LiveBroadBean liveBroadBean) {
        String token = AppState.getInstance().getUserToken();
        LiveKit.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                RcLog.d("1", "connect onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                RcLog.d("1", "connect onSuccess-YH");
                // On success, sets the current user from AppState and installs LiveKit's message
                // listener before the live screen starts.
                LiveKit.setCurrentUser(new UserInfo(AppState.getInstance().getUserId(), AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead())));
                RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);
                // liveType 2 opens LookingActivity with the full set of stream and host details;
                // any other value opens PlayLiveActivity with just the broadcast id.
                if (liveBroadBean.liveType != 2) {
                    actionStartPlayLive(CircleWebActivity.this, liveBroadBean.id + "");
                } else {
                    actionStartLooking(CircleWebActivity.this, liveBroadBean.id + "", liveBroadBean.hostId + "", liveBroadBean.rmtpPullUrl,
                            liveBroadBean.hostName, liveBroadBean.hostPicture, liveBroadBean.roomId, liveBroadBean.userId, liveBroadBean.isFocus, liveBroadBean.liveName,liveBroadBean.hlsPullUrl);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RcLog.d("1", "connect onError = " + errorCode);
            }
        });
    }

    /**
     * Starts PlayLiveActivity from this activity with the id under "liveId". The context parameter
     * is only used to build the Intent.
     */
    public void actionStartPlayLive(Context context, final String broadId) {
        final Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("liveId", broadId);
        startActivityForResult(intent, 1);
    }

    /**
     * Maps the bean's fields onto LookingActivity extras: id goes to mvId, hostId to liveId,
     * rmtpPullUrl to liveUrl, hostName to liveName, hostPicture to liveHead, liveName to sharename
     * and hlsPullUrl to hlslive.
     */
    private void actionStartLooking(Context context, final String mvId, String liveId, String url, String hostName, String hostPic, String roomId, String userId, String isFocus, String name, String hlsliveAddr) {
        final Intent intent = new Intent(context, LookingActivity.class);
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
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it first leaves video fullscreen, then steps back in web
        // history, and only then finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else {
                if (circleWebWv.canGoBack()) {
                    circleWebWv.goBack();
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        // Reloads the page and clears the error flag each time the activity pauses, before the
        // base class handles the pause.
        circleWebWv.reload();
        mIsErrorPage = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base class tears down the activity;
        // hideSoftKeyboard is called last.
        circleWebWv.destroy();
        super.onDestroy();
        hideSoftKeyboard();
    }
}
