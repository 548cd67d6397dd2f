/*
 * Hosts a WebView screen. The Intent supplies an optional start URL and title, and the WebView is
 * set up with JavaScript, DOM storage and cookies. Link clicks stay in the app unless a helper
 * reports that it handled them. A JavaScript bridge registered as FootMark lets the page open
 * share panels, request a reload or refresh the header title, and each bridge method posts its
 * work to the WebView. The back key and the header back button first close a share panel if one is
 * showing, then navigate back or finish. The page reloads on every resume, and the WebView is
 * detached and destroyed in onDestroy.
 */
package com.bradarel.ziyue.home.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.other.utils.StaticTools;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class FootMarkActivity extends BaseActivity {
    public static final String TAG = "FootMarkActivity";
    /**
     * Intent extra keys read by initComp. A non-empty URL extra replaces the default start page,
     * and a non-null title extra sets the header text.
     */
    public static String FOOTMARKURL = "footMarkUrl";
    public static String  TITLE= "title";
    @BindView(R.id.title_left_img)
    ImageView footmarkTitleBack;
    @BindView(R.id.title_center_text)
    TextView footmarkTitleTv;
    @BindView(R.id.footmark_wv)
    WebView footmarkWv;
    @BindView(R.id.title_center)
    LinearLayout footmarkTitleRl;
    @BindView(R.id.footmark_pb)
    ProgressBar footmarkPb;
    private String urllD = "http://192.168.2.7:8080/share/index.html";
    private String urllC = "http://service.footmark.example/footmark/share/index.html";
    /**
     * Start page, also passed to openOutsideIfOtherHost as the reference URL; the URL extra
     * overwrites it.
     */
    private String urll = "http://service.footmark.example/footmark/share/index.html";
    /**
     * Last link intercepted by shouldOverrideUrlLoading.
     */
    private String reqUrl = "";
    private String mShareUrl = "";
    String titlebar = "";
    private String mShareImageUrl = "http://m.share.example/pr/share/ActivityImage/shareShowPicture.png";
    private int mHtmlAddressType = 0;
    /**
     * Created on each share request from the page and null until then; both back handlers check
     * it.
     */
    FootMarkShareUtils footMarkShareUtils;
    /**
     * A click calls the page's global PrintValue function through a javascript: URL.
     */
    View.OnClickListener shareDetailOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            footmarkWv.loadUrl("javascript:PrintValue()");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_mark);
        ButterKnife.bind(this);
        supportTitleStatus(true);
        title.setLeftImage(R.mipmap.back);
        initComp(savedInstanceState);
    }

    /**
     * Reads the extras, configures settings and cookies, installs the bridge and both clients, and
     * only then loads the start page, so the first load already uses all of them.
     */
    protected void initComp(Bundle savedInstanceState) {
        String url=getIntent().getStringExtra(FOOTMARKURL);
        String title=getIntent().getStringExtra(TITLE );
        if(title!=null){
            footmarkTitleTv.setText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            urll = url;
            mShareUrl = url;
        }
        WebSettings mWebSettings = footmarkWv.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network. Together with the reload in onResume,
        // the page is fetched fresh each time the screen returns.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setUseWideViewPort(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Combined with the wide viewport set above, this zooms out so the page width fits the
        // screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setLightTouchEnabled(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setDomStorageEnabled(true);//开启DominStorage缓存功能
        mWebSettings.setUserAgentString("Mozilla/5.0 (Linux; Android Build/LRX22G; wv) Chrome/45.0.2454.95 Mobile/222222");
        // setAcceptThirdPartyCookies exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(footmarkWv, true);
        }
        // The bridge is registered before the first loadUrl, so the start page can already call
        // it.
        initWebViewCallBack();

        footmarkWv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are loaded by this WebView and reported as handled. Any other scheme
                // returns false and is left to the WebView's default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // The helper receives the clicked URL and the start page. When it returns
                    // true, the link counts as handled and the WebView loads nothing.
                    if (StaticTools.openOutsideIfOtherHost(FootMarkActivity.this, url, urll)) {
                        return true;
                    }
                    // Either way reqUrl ends up equal to url, so it always holds the latest
                    // intercepted link.
                    if (!reqUrl.equals(url)) {
                        reqUrl = url;
                    }
                    footmarkWv.loadUrl(reqUrl);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.startsWith("http://") || url.startsWith("https://")) {

                } else if (url.startsWith("https://")) {

                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {

                } else if (url.startsWith("https://")) {

                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {

                } else if (url.startsWith("https://")) {

                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {

                } else if (url.startsWith("https://")) {

                }
                super.onPageCommitVisible(view, url);
            }
        });
        footmarkWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    footmarkPb.setVisibility(View.INVISIBLE);
                    footmarkWv.loadUrl("javascript:HideValue()");
                    if (footmarkWv.getUrl() != null) {
                        if (!TextUtils.isEmpty(footmarkWv.getTitle())) {
                            footmarkTitleTv.setText(footmarkWv.getTitle());
                        }
                    }
                } else {
                    if (View.INVISIBLE == footmarkPb.getVisibility()) {
                        footmarkPb.setVisibility(View.VISIBLE);
                    }
                    footmarkPb.setProgress(newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });
        footmarkWv.loadUrl(urll);

    }

    @SuppressLint("JavascriptInterface")
    private void initWebViewCallBack() {
        // 暴露一个类给JS调取方法
        footmarkWv.addJavascriptInterface(new FootMark(), "FootMark");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isReturn;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (footMarkShareUtils != null && footMarkShareUtils.isSharePanelShow()) {
                footMarkShareUtils.closeSharePanel();
            } else {
                if (footmarkWv.canGoBack()) {
                    if (footmarkWv.getUrl() != null && footmarkWv.getUrl().contains("footmark/share/index")) {
                        finish();
                    }else{
                        footmarkWv.goBack();
                    }
                } else {
                    finish();
                }
            }
            isReturn = true;

        } else {
            isReturn = super.onKeyDown(keyCode, event);
        }
        return isReturn;
    }

    @OnClick(R.id.title_left_img)
    public void back(View view) {
        if (footMarkShareUtils != null && footMarkShareUtils.isSharePanelShow()) {
            footMarkShareUtils.closeSharePanel();
        } else {
            if (footmarkWv.canGoBack()) {
                if (footmarkWv.getUrl() != null && footmarkWv.getUrl().contains("footmark/share/index")) {
                    finish();
                }else{
                    footmarkWv.goBack();
                }
            } else {
                finish();
            }
        }

    }

    /**
     * Bridge methods are called on a WebView background thread, so each one posts its work to the
     * view's queue and any view access happens on the UI thread.
     */
    public class FootMark {

        @JavascriptInterface
        public void getUserId() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void jumpFootMark(String country) {
            Log.d(TAG, country + "");
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void jump2CreatFootMark() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void shareFootMark(String url, String imgUrl) {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {
                    footMarkShareUtils = new FootMarkShareUtils(FootMarkActivity.this, imgUrl, url, 1);
                    footMarkShareUtils.showSharePanel();
                }
            });
        }

        @JavascriptInterface
        public void shareFootMark(String url, String imgUrl, String shareInfo) {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {
                    footMarkShareUtils = new FootMarkShareUtils(FootMarkActivity.this, imgUrl, url, shareInfo, 1);
                    footMarkShareUtils.showSharePanel();
                }
            });
        }

        @JavascriptInterface
        public void login() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void getUserInfo() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void publicTrack() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        /**
         * Lets the page request a reload of the currently loaded document.
         */
        @JavascriptInterface
        public void reload() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {
                    footmarkWv.reload();
                }
            });
        }

        @JavascriptInterface
        public void goneLayout() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void changeTitle() {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(footmarkWv.getTitle())) {
                        footmarkTitleTv.setText(footmarkWv.getTitle());
                    }
                }
            });
        }

        @JavascriptInterface
        public void share(String content, String title, String imgUrl,
                          String intentUrl) {
            footmarkWv.post(new Runnable() {
                @Override
                public void run() {
                    ShareUtils shareUtils = new ShareUtils(FootMarkActivity.this, content, title, imgUrl, intentUrl);
                    shareUtils.showSharePanel();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (footmarkWv != null) {
            footmarkWv.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (footmarkWv != null) {
            ViewGroup parent = (ViewGroup) footmarkWv.getParent();
            if (parent != null) {
                parent.removeView(footmarkWv);
            }
            footmarkWv.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
