/*
 * Shows the web page passed in the "url" intent extra inside a WebView, with a top-bar title that
 * follows the page title and a progress bar that follows loading. A link is loaded in place when
 * its host matches the start page or Http.H5Ip, and otherwise handed to another app. Page scripts
 * call back through the "Flight" JavaScript object, whose methods hop to the UI thread to open
 * other screens, follow a user or record a share link. The share button gets a link from the page
 * script or a fallback, fills the share* fields, and opens a popup that passes them to ShareSDK or
 * to an SMS composer.
 */
package com.bradarel.ziyue.pair.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.activitys.CircleCreateActivity;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.bradarel.ziyue.pair.model.SinaShortConBean;
import com.bradarel.ziyue.pair.presenter.SinaApiPresenter;
import com.bradarel.ziyue.pair.presenter.SinaApiPresenterImpl;
import com.bradarel.ziyue.pair.utils.LogUtils;
import com.bradarel.ziyue.pair.view.SinaApiView;
import com.tencent.smtt.sdk.ValueCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewAcitivity extends BaseActivity implements SinaApiView {

    @BindView(R.id.flight_pb)
    ProgressBar flightPb;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.txv_show)
    TextView txvShow;
    /**
     * Start page, read from the intent in initView before initWebView loads it, and also the host
     * reference used by isTrustedHost.
     */
    private String url = "";
    /**
     * Share link the page reports through Flight.ShareUrl; empty until the page calls it, and
     * shareH5Url then falls back to shareDefauleUrl.
     */
    private String shareSuccessUrl = "";
    private String shareDefauleUrl = Http.H5Ip+"/downguide";
    private String sinaShortConUrl = "";
    /**
     * Decides whether a short-link result in GetSinaShortCon opens the share popup or only caches
     * sinaShortConUrl.
     */
    private boolean requestShortUrlFlag = false;
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // webView is null once onDestroy has run, so late navigations do nothing.
            if (webView != null) {
                // A navigation to the bridge-loaded scheme is swallowed: it is neither loaded nor
                // sent to another app.
                if(!url.contains("wvjbscheme://__BRIDGE_LOADED__")){
                    if (isTrustedHost(url)) {
                        webView.loadUrl(url);
                    } else {
                        try {
                            // No app handling the link throws ActivityNotFoundException, which is
                            // caught, so the tap is simply ignored.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Returning true for every URL means the WebView never navigates by itself; each load
            // goes through the branches above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only 100 hides the bar; any lower value shows it again, so a new page load after a
            // finished one brings the bar back.
            if (newProgress == 100) {
                if (webView != null) {
                    flightPb.setVisibility(View.GONE);
                }
            } else {
                if (webView != null) {
                    if (View.GONE == flightPb.getVisibility()) {
                        flightPb.setVisibility(View.VISIBLE);
                    }
                    flightPb.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // Titles containing "html", "/" or "?" are skipped, so the bar keeps its previous text
            // instead of showing a file name or address.
            if(!TextUtils.isEmpty(title) && !title.contains("html") && !title.contains("/") && !title.contains("?")){
                if(acBarTitleTv != null){
                    acBarTitleTv.setText(title);
                    // Only this exact title swaps the share icon for txvShow, whose tap calls the
                    // page's toRightShow(); any other accepted title restores the share icon.
                    if("地图列表".equals(title)){
                        txvShow.setVisibility(View.VISIBLE);
                        imgShare.setVisibility(View.GONE);
                    }else{
                        imgShare.setVisibility(View.VISIBLE);
                        txvShow.setVisibility(View.GONE);
                    }
                }

            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

    };
    /**
     * Share payload filled by shareH5Url, GetSinaShortCon or getShareUrl just before
     * showSharePopup, and read later by share() and the SMS button; values stay from one share to
     * the next.
     */
    private String shareTitle = "";
    private String shareImage = "";
    private String shareUrl = "";
    private String shareContent = "";
    private SinaApiPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be bound before initView and initWebView use them, and
        // initView must set url before initWebView loads it.
        setContentView(R.layout.activity_web_view_acitivity);
        ButterKnife.bind(this);
        initView();
        initWebView();
    }

    /**
     * Compares the link's host, ignoring case, with the start page's host and Http.H5Ip's host. An
     * opaque link such as "tel:123" has a null host, so it returns false and the link goes to
     * another app; a null url also rejects every link.
     */
    private boolean isTrustedHost(String link) {
        String host = Uri.parse(link).getHost();
        return host != null && url != null
                && (host.equalsIgnoreCase(Uri.parse(url).getHost())
                || host.equalsIgnoreCase(Uri.parse(Http.H5Ip).getHost()));
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // Null when the extra is absent, which replaces the "" default.
        url = getIntent().getStringExtra("url");
        presenter = new SinaApiPresenterImpl(this);

    }


    private void initWebView() {
        // JavaScript and DOM storage are needed for the page scripts and the Flight bridge;
        // LOAD_NO_CACHE makes every load fetch from the network.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setUseWideViewPort(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        mWebSettings.setLightTouchEnabled(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setDomStorageEnabled(true);

        // Fixed user agent replaces the device's default, so pages see this string on every
        // device.
        mWebSettings
                .setUserAgentString("Mozilla/5.0 (Linux; Android Build/LRX22G; wv) Chrome/45.0.2454.95 Mobile/222222");
        // 设置监听
        webView.setWebViewClient(mWebViewClient);

        webView.setWebChromeClient(mWebChromeClient);
        // Registered before loadUrl so the first page can already reach window.Flight.
        webView.addJavascriptInterface(new WebClient(), "Flight");
        // setAcceptThirdPartyCookies exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the page history first and closes the screen only when there is none
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_Ll,R.id.img_share,R.id.txv_show})
    public void onClikc(View view){
        switch (view.getId()){
            case  R.id.back_Ll:
                goBack();
                break;
            case R.id.img_share:
                getShareUrl();
                break;
            case R.id.txv_show:
                webView.loadUrl("javascript:toRightShow()");
                break;
        }
    }

    private void goBack() {
        // No-op once onDestroy has nulled webView.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                WebViewAcitivity.this.finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Passes the activity's pause and resume on to the WebView so page work is paused
            // while the screen is hidden.
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Teardown order: remove the bridge, detach from the parent before destroy(), then null
        // the field so every callback and bridge method that checks webView != null stops acting.
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
            webView.removeJavascriptInterface("Flight");
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    @SuppressLint("JavascriptInterface")
    public class WebClient{
        @JavascriptInterface
        public void ShareUrl(final String url){
            LogUtils.i("dev","url = "+url);
            if(webView != null){
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Written on the UI thread so shareH5Url, which also runs there, sees the
                        // latest value.
                        shareSuccessUrl = url;
                    }
                });
            }
        }

        @JavascriptInterface
        public void toCreateCircle(){
            if(webView != null){
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(WebViewAcitivity.this, CircleCreateActivity.class);
                        // Started with FLAG_ACTIVITY_NEW_TASK; this screen stays open behind it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        }

        @JavascriptInterface
        public void toCircleUi(){
            if(webView != null){
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Sets the static flag, opens MainActivity and closes this screen, so back
                        // does not return here.
                        Http.toCircleFlag = true;
                        Intent intent = new Intent(WebViewAcitivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public void toAttention(final String userId){
            if(webView != null){
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The user id comes straight from the page script and is passed unchanged
                        // to followUser.
                        followUser(userId);
                    }
                });
            }
        }

    }

    /**
     * 分享H5链接
     * */
    private void shareH5Url(){
        // Uses the page-reported link when there is one, otherwise the fixed download-guide page
        // under Http.H5Ip.
        if (TextUtils.isEmpty(shareSuccessUrl)) {
            shareUrl = shareDefauleUrl;
        } else {
            shareUrl = shareSuccessUrl;
        }
        shareTitle = "我在亲密链找到了那个和我最匹配的人，爱是天时地利的迷信，缘来TA就在这里，快来找属于你的缘份吧";
        shareContent = "亲密链，大数据约中TA，最精准的交友平台";
        shareImage = "http://203.0.113.14/images//resource/front/uploads/ad_ads/ic_launcher.png";

        showSharePopup();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        ToastUtils.ShowInShort(this,msg);
    }

    /**
     * 新浪短链接的返回结果
     */
    @Override
    public void GetSinaShortCon(SinaShortConBean mSinaShortConBean) {
        // Accepted only when the first returned entry reports success; any other result, including
        // a null bean or empty list, shows the network-error toast.
        if(mSinaShortConBean != null &&mSinaShortConBean.getUrls() != null && mSinaShortConBean.getUrls().size() > 0 && mSinaShortConBean.getUrls().get(0).isResult()){
            sinaShortConUrl = mSinaShortConBean.getUrls().get(0).getUrl_short();
            // The flag is cleared before sharing so one request opens the popup at most once.
            if(requestShortUrlFlag){
                requestShortUrlFlag = false;
                shareUrl = sinaShortConUrl;
                shareTitle = "我在亲密链找到了那个和我最匹配的人，爱是天时地利的迷信，缘来TA就在这里，快来找属于你的缘份吧";
                shareContent = "";
                shareImage = "http://www.media.example:8888/images/broadcast//506330134705605381x2.jpg";

                showSharePopup();
            }
        }else{
            ToastUtils.ShowInShort(WebViewAcitivity.this,"网络开了个小差，请稍后再试!");
        }
    }

    private void getShareUrl(){
        // evaluateJavascript exists only from API 19 (KITKAT), so older devices use shareH5Url and
        // its stored or default link.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            shareH5Url();
        }else{
            webView.evaluateJavascript("javascript:getAndroidShareUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The value arrives as JSON text: a string result comes wrapped in double
                    // quotes, so "\"abc\"" becomes abc after substring(1, length-1). A JS null or
                    // undefined arrives as "null", and length>2 also rejects an empty string
                    // "\"\""; in those cases no popup opens.
                    if(!"null".equals(value) && value.length()>2){
                        shareUrl = value.substring(1,value.length()-1);
                        shareTitle = "我在亲密链找到了那个和我最匹配的人，爱是天时地利的迷信，缘来TA就在这里，快来找属于你的缘份吧";
                        shareContent = "亲密链，大数据约中TA，最精准的交友平台";
                        shareImage = "http://203.0.113.14/images//resource/front/uploads/ad_ads/ic_launcher.png";

                        showSharePopup();
                    }
                }
            });
        }
    }

    private void showSharePopup() {
        // Inflated against the content view with attachToRoot false so the root's layout params
        // apply without adding the view to the activity.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.popup_play_share_pair, (ViewGroup)findViewById(android.R.id.content), false);

        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置popWindow可获取焦点
        window.setFocusable(true);
        // 设置popWindow的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity to half opacity while the popup shows; the dismiss listener
        // below restores it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        ImageView friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        ImageView qqIv = (ImageView) view.findViewById(R.id.share_qq_iv);
        ImageView wbIv = (ImageView) view.findViewById(R.id.share_wb_iv);
        ImageView addressIv = (ImageView) view.findViewById(R.id.share_address);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);


        // Runs for every close path (cancel, a share target, outside tap), so the dimming is
        // always undone.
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
                // Both WeChat targets check the client is installed; either way the popup closes.
                if(ShareSdkUtils.isWeixinAvilible(WebViewAcitivity.this)){
                    share(WechatMoments.NAME);
                    window.dismiss();
                }else{
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });

        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ShareSdkUtils.isWeixinAvilible(WebViewAcitivity.this)){
                    share(Wechat.NAME);
                    window.dismiss();
                }else{
                    toast("请先安装微信");
                    window.dismiss();
                }

            }
        });

        // QQ and Weibo have no install check and share directly.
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

        addressIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // "smsto:" with no number opens an SMS composer; the body is title and link joined
                // with no separator.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", shareTitle + shareUrl);
                startActivity(intent);
                window.dismiss();
            }
        });
    }

    private void share(String name) {
        // Picks the params class by platform name; any name not matched falls to QZone params.
        // Weibo gets the link appended to its text rather than set as a URL; title, image and
        // share type are then set the same way for every platform.
        ShareSDK.initSDK(this);
        Platform.ShareParams sp;
        if (Wechat.NAME.equals(name)) {
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl );
        } else if (WechatMoments.NAME.equals(name)) {
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(name)) {
            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(name)) {
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl); // 标题的超链接

        } else {
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);  //QZone
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);


        // 通过ShareSDK获取指定分享平台对象
        final Platform p = ShareSDK.getPlatform(name);
        // 通过ShareSDK设置用户分享时应用的分享行为
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        // The outcome is reported to ShareCallBack's listener set above.
        p.share(sp);
    }

    /**关注用户
     */
    private void followUser(String userId) {
        // Posts the logged-in user's id and the target id to the follow endpoint.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userId",AppState.getInstance().getUserId());
        parmas.put("concernId",userId);
        OkHttpUtils.getInstance().post(Http.addAtten(), parmas, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // The response is parsed as JSON with "msg" and "code" fields; a parse failure
                    // is only printed.
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject.getString("msg");
                    jsonObject.getString("code").equals("0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String data) {

            }
        });



    }

}
