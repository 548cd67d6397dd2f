/*
 * Shows the circle feed web page in a Tencent X5 WebView. When the device is offline it shows a
 * no-network panel instead, and when a main-frame load fails it shows an error overlay with a
 * retry button. The page calls back into the app through a JavaScript object registered as
 * "Circle". Through it the page can ask for the user id (answered by calling the page's userIdName
 * function), open sub-pages, ask for login, open the share popup, or start a live room after the
 * live IM connection succeeds. Each bridge call is posted to the WebView before it runs.
 * Activities started with request code 1 push the user id back into the page, and those started
 * with code 2 reload it; a CircleEvent with event 0 also reloads it.
 */
package com.bradarel.ziyue.circle.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.bean.CircleEvent;
import com.bradarel.ziyue.live.activity.LookingActivity;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.rongyun.RcLog;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 圈子的动态
 */

public class CircleDynamicWebFragment extends BaseFragment {

    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.online_error_btn_retry)
    LinearLayout onlineErrorBtnRetry;
    @BindView(R.id.footmark_pb)
    ProgressBar footmarkPb;
    /**
     * The WebView that hosts the page. Every bridge method posts its work onto this view, and all
     * page calls go through its loadUrl.
     */
    @BindView(R.id.circle_dynamic_wv)
    WebView circleDynamicWv;
    @BindView(R.id.error_web_rl)
    RelativeLayout errorWebRl;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;

    /**
     * The login prompt. creatDialog builds it on first use from dialogView and reuses it
     * afterwards; the two dialog buttons cancel it.
     */
    private Dialog mDailog;
    private TextView contentText;
    private TextView cancleText;
    private TextView submitText;
    private View dialogView;
    /**
     * The last http(s) URL routed through shouldOverrideUrlLoading. It starts empty, so the first
     * such URL always differs and is stored.
     */
    private String reqUrl = "";
    /**
     * The start page loaded at the end of initViews. It is also passed as the base URL to
     * StaticTools.openOutsideIfOtherHost.
     */
    private String urll = "http://m.circle.example/circle/index.html";
    private Unbinder unbinder;
    /**
     * The share fields hold these defaults until the page's share bridge call overwrites all four
     * just before the popup opens. share() reads them when it builds the parameters.
     */
    private String shareTitle = "";
    private String shareImage = "http://src.onlinedown.net/images/h_imges/h_photos_30/logo/72_72_20170420030049_2373.png";
    private String shareUrl = "";
    private String shareContent = "物以类聚，人以群分，帮你找到志同道合的人";

    /**
     * Views are bound before initViews runs because initViews uses the bound views. The Unbinder
     * is kept so onDestroy can release it.
     */
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_circle_dynamic_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    /**
     * Registers this fragment on EventBus; onDestroy unregisters it. Tapping the no-network panel
     * reruns the whole of initViews, which retries the setup once the network is back.
     */
    private void initEvents() {
        Log.e("//", "initEvents: ");
        //注册
        EventBus.getDefault().register(this);
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initViews();
            }
        });
    }

    /**
     * Set when a main-frame load fails. It is cleared by the retry button and by the reload after
     * request code 2, and while it is true onPageFinished leaves the retry button visible.
     */
    boolean mIsErrorPage = false;

    @Override
    protected void initData() {
    }

    /**
     * Offline, this only shows the no-network panel. Online, it configures the WebView, its
     * clients, the JavaScript bridge and the login dialog, then loads urll. An online run repeated
     * from the panel redoes all of this, including adding the bridge under the same name.
     */
    private void initViews() {
        if(!NetworkUtil.isNetworkConnected(getActivity())){
            llUnData.setVisibility(View.VISIBLE);
        }else {
            llUnData.setVisibility(View.GONE);
            WebSettings mWebSettings = circleDynamicWv.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebSettings.setUseWideViewPort(true);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            mWebSettings.setLoadWithOverviewMode(true);

            mWebSettings.setSupportMultipleWindows(false);

            mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            mWebSettings.setDomStorageEnabled(true);
            // This replaces the default user agent, so the page sees only this fixed string.
            mWebSettings.setUserAgentString("Mozilla/5.0 (Linux; Android Build/LRX22G; wv) Chrome/45.0.2454.95 Mobile/222222");
            circleDynamicWv.getSettings().setDefaultTextEncodingName("utf-8");
            circleDynamicWv.setBackgroundColor(getResources().getColor(
                    R.color.color_1B1D21));
            circleDynamicWv.getBackground().setAlpha(255);
            // Placeholder text stays visible until the urll load at the end of this method
            // replaces it.
            circleDynamicWv.loadDataWithBaseURL(null, "加载中。。", "text/html", "utf-8", null);
            circleDynamicWv.setVisibility(View.VISIBLE);

            circleDynamicWv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // At 100 the bar hides and the page's HideValue function is called, so the
                    // page must define it. Any lower value shows the bar again if it was hidden
                    // and sets it; for example, a new load reporting 40 after a finished one
                    // brings the bar back at 40.
                    if (newProgress == 100) {
                        footmarkPb.setVisibility(View.INVISIBLE);
                        circleDynamicWv.loadUrl("javascript:HideValue()");
                    } else {
                        if (footmarkPb != null && View.INVISIBLE == footmarkPb.getVisibility()) {
                            footmarkPb.setVisibility(View.VISIBLE);
                        }
                        footmarkPb.setProgress(newProgress);
                    }
                }

                @Override
                public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                    return super.onJsAlert(webView, s, s1, jsResult);
                }

            });
            initWebViewCallBack();
            circleDynamicWv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Only http(s) URLs are handled here. Each one is first offered to
                    // openOutsideIfOtherHost, and a true result ends handling without loading
                    // anything in this view. The method returns true for every URL, so other
                    // schemes are never loaded.
                    if ((url.startsWith("http://") || url.startsWith("https://")) && StaticTools.openOutsideIfOtherHost(getActivity(), url, urll)) {
                        return true;
                    }
                    if ((url.startsWith("http://") || url.startsWith("https://")) && !reqUrl.equals(url)) {
                        reqUrl = url;
                    }
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // reqUrl now equals url, because it was just set to it or already matched,
                        // so this loads the clicked link.
                        circleDynamicWv.loadUrl(reqUrl);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (url.startsWith("http://")) {
                    } else if (url.startsWith("https://")) {
                    }
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Failed subresources such as images are ignored, so only a failed page load
                    // shows the overlay.
                    if (!webResourceRequest.isForMainFrame()) {
                        return;
                    }
                    mIsErrorPage = true;
                    onlineErrorBtnRetry.setVisibility(View.VISIBLE);
                    errorWebRl.setVisibility(View.VISIBLE);
                    // The retry listener reloads, clears the flag, hides the overlay and then
                    // removes itself. A second tap therefore does nothing until the next error
                    // installs it again.
                    onlineErrorBtnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("//", "onClick: ");
                            circleDynamicWv.reload();
                            mIsErrorPage = false;
                            errorWebRl.setVisibility(View.GONE);
                            onlineErrorBtnRetry.setOnClickListener(null);
                        }
                    });

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (url.startsWith("http://")) {
                    } else if (url.startsWith("https://")) {
                    }
                    // After a clean load the retry button is hidden. When onPageFinished follows a
                    // failed load, the flag keeps the button visible.
                    if (!mIsErrorPage) {
                        //没有错误页面时隐藏重试按钮
                        onlineErrorBtnRetry.setVisibility(View.GONE);
                        onlineErrorBtnRetry.setOnClickListener(null);
                    }

                    super.onPageFinished(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    if (url.startsWith("http://")) {

                    } else if (url.startsWith("https://")) {

                    }

                    super.onLoadResource(view, url);
                }
            });

            // creatDialog uses this view, so it needs initViews to have run while online. The ids
            // are swapped relative to the labels: cancle_qui shows the login text and starts
            // login, while submit_qui shows the cancel text and dismisses.
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qui, null);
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
                    //去登录
                    Intent loginIntent = new Intent(getContext(), LoginAsPhoneActivity.class);
                    // onActivityResult handles request code 1 and sends the new user id to the
                    // page.
                    startActivityForResult(loginIntent, 1);
                }
            });
            //取消
            submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDailog.cancel();

                }
            });
            circleDynamicWv.loadUrl(urll);
        }
    }

    /**
     * The dialog is built once and cannot be closed by back or an outside touch, so the user must
     * press one of its two buttons. Later calls show the same instance again.
     */
    public void creatDialog() {
        if (mDailog == null) {
            mDailog = new Dialog(getContext(), R.style.mCustomDialog);
            mDailog.setCancelable(false);
            mDailog.setCanceledOnTouchOutside(false);
            mDailog.setContentView(dialogView);
        }
        mDailog.show();
    }


    /**
     * 弹出微信分享
     */
    private void showSharePopup() {
        // Opening the popup dims the activity window to alpha 0.5, and the dismiss listener
        // restores it to 1.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_play_share_weixin, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popwindow可获得焦点
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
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
                // A result of 0 leads to the "no network" toast and leaves the popup open. When
                // the app is not installed, the popup closes after the toast.
                if (PrefUtils.getNetState(MainApplication.getInstance().
                        getApplicationContext(), 0) == 0) {
                    toast("无网络连接");
                } else if (ShareSdkUtils.isWeixinAvilible(getContext())) {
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
                if (PrefUtils.getNetState(MainApplication.getInstance().
                        getApplicationContext(), 0) == 0) {
                    toast("无网络连接");
                } else if (ShareSdkUtils.isWeixinAvilible(getContext())) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
    }

    /**
     * 分享
     */
    private void share(String type) {
        // The parameter class is chosen by platform name, and any name not matched falls into the
        // QZone branch. The SinaWeibo branch puts the title and URL together into the text and
        // sets no separate URL. Title, image and webpage type are then set for every platform. In
        // this file, only Wechat and WechatMoments reach this method.
        ShareSDK.initSDK(getContext());
        Platform.ShareParams sp;
        //微信分享
        if (Wechat.NAME.equals(type)) {
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        }
        //朋友圈分享
        else if (WechatMoments.NAME.equals(type)) {
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        }
        //微博分享
        else if (SinaWeibo.NAME.equals(type)) {
            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        }
        //QQ分享
        else if (QQ.NAME.equals(type)) {
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        //QQ空间分享
        else {
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        // The platform is looked up by the same name that chose the parameter class.
        final Platform p = ShareSDK.getPlatform(type);
        // 回调信息，可以在这里获取详细的分享列表信息
        ShareCallBack shareCallBack = new ShareCallBack(getContext());
        p.setPlatformActionListener(shareCallBack.listener);
        p.SSOSetting(true);
        p.share(sp);
    }

    /**
     * Exposes a Circle instance to page scripts under the name "Circle".
     */
    @SuppressLint("JavascriptInterface")
    private void initWebViewCallBack() {
        circleDynamicWv.addJavascriptInterface(new Circle(), "Circle");
    }

    /**
     * Bridge methods are not called on the UI thread. Each one therefore posts a Runnable to the
     * WebView before touching views, dialogs or activities.
     */
    public class Circle {

        @JavascriptInterface
        public void getUserId() {
            circleDynamicWv.post(new Runnable() {
                @Override
                public void run() {
                    if (AppState.getInstance().isLogin()) {
                        circleDynamicWv.loadUrl("javascript:userIdName('" + AppState.getInstance().getUserId() + "')");
                    } else {
                        circleDynamicWv.loadUrl("javascript:userIdName('')");
                    }
                }
            });
        }
        @JavascriptInterface
        public void goCircle(final String url) {
            circleDynamicWv.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(getContext(), CircleWebActivity.class);
                        intent.putExtra("url", url);
                        startActivityForResult(intent, 2);
                    }
                }
            });
        }

        @JavascriptInterface
        public void login() {
            circleDynamicWv.post(new Runnable() {
                @Override
                public void run() {
                    //去登录
                    creatDialog();
                }
            });
        }

        @JavascriptInterface
        public void share(final String title, final String content, final String image, final String url) {
            circleDynamicWv.post(new Runnable() {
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

        @JavascriptInterface
        public void toWatchLive(final String data) {
            circleDynamicWv.post(new Runnable() {
                @Override
                public void run() {
                    if (!AppState.getInstance().isLogin()) {
                        //去登录
                        creatDialog();
                    } else {
                        LiveSignBean.LiveBroadBean liveBroadBean = LiveSignBean.LiveBroadBean.objectFromData(data);
                        fakeLogin(liveBroadBean);
                    }
                }
            });
        }
    }

    /**
     * Connects to the live IM service with the user's token. On success it sets the current user
     * and the message listener, then chooses the screen: liveType 2 opens LookingActivity with the
     * full details, and any other value, for example 1, opens PlayLiveActivity with the id only.
     * Token and connection errors are only logged and show nothing to the user.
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
                //设置当前的用户
                LiveKit.setCurrentUser(new UserInfo(AppState.getInstance().getUserId(),
                        AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead())));
                RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);

                if (liveBroadBean.liveType != 2) {
                    // Appending "" turns the id into a String extra.
                    actionStartPlayLive(getContext(), liveBroadBean.id + "");
                } else {
                    actionStartLooking(getContext(), liveBroadBean.id + "", liveBroadBean.hostId + "", liveBroadBean.rmtpPullUrl, liveBroadBean.hostName, liveBroadBean.hostPicture, liveBroadBean.roomId, liveBroadBean.userId, liveBroadBean.isFocus, liveBroadBean.liveName, liveBroadBean.hlsPullUrl);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RcLog.d("1", "connect onError = " + errorCode);
            }
        });
    }

    /**
     * 打开直播页
     *
     * @param context
     */
    public void actionStartPlayLive(final Context context, String broadId) {
        Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("liveId", broadId);
        startActivityForResult(intent, 2);
    }

    /**
     * Copies each argument into an extra, though several keys differ from the parameter names:
     * hostName goes under "liveName", hostPic under "liveHead" and name under "sharename". The
     * activity starts under request code 2, so returning reloads the page.
     */
    private void actionStartLooking(Context context, String mvId, String liveId, String url, String hostName, String hostPic, String roomId, String userId, String isFocus, String name, String hlsliveAddr) {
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
        startActivityForResult(intent, 2);
    }

    /**
     * Binds the fields again to the root view returned by BaseFragment. Only the Unbinder from
     * onCreateRootView is kept for unbinding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //去登录
        if (1 == requestCode) {
            if (AppState.getInstance().isLogin()) {
                circleDynamicWv.loadUrl("javascript:userIdName('" +
                        AppState.getInstance().getUserId() + "')");
            }
        }
        if(2 == requestCode){
            circleDynamicWv.reload();
            mIsErrorPage = false;

        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before unbind sets the field to null. The EventBus unregister
        // pairs with the register in initEvents.
        super.onDestroy();
        if (circleDynamicWv != null) {
            circleDynamicWv.destroy();
        }
        unbinder.unbind();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CircleEvent circleEvent) {
        if (circleEvent.getEvent() == 0) {
            circleDynamicWv.reload();
            Log.e("web///", "onEventMainThread: ");
        }
    }
}
