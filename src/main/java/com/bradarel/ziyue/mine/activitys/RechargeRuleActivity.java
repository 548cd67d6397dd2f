/*
 * Shows the recharge agreement by loading a bundled HTML asset into a WebView under the app's
 * title bar. onCreate binds views with ButterKnife before it calls findViews, bindEvent and
 * initialize, so the bound fields are set when those hooks run. findViews sets up the WebView and
 * loads the page, and initialize sets the title and hides the right-hand bar text. A tap on the
 * back area finishes the activity.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * 用户充值协议
 */
public class RechargeRuleActivity extends BaseActivity {
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.ruleContent_tv)
    TextView ruleContentTv;
    @BindView(R.id.wb_recharge)
    WebView mWbRecharge;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargerule);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
        mWbRecharge.setWebChromeClient(new WebChromeClient());
        // With a plain WebViewClient set, link navigation stays inside this WebView.
        mWbRecharge.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are enabled so scripts in the asset page can run and use web
        // storage.
        mWbRecharge.getSettings().setJavaScriptEnabled(true);
        mWbRecharge.getSettings().setDomStorageEnabled(true);
        mWbRecharge.loadUrl("file:///android_asset/treaty.html");
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("用户充值协议");
        // GONE rather than INVISIBLE, so the hidden text takes no room in the bar.
        acBarRightTv.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }
}
