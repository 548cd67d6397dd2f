/*
 * Shows the ad page under a fixed title, with a back button that finishes the activity. A WebView
 * loads the address from the intent extra "url" with JavaScript enabled.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;

/**
 * 广告详情: the page of a mall banner ad (extra "url").
 */
public class AdverDetailActivity extends CpBaseActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_detail);
        ((TextView) findViewById(R.id.text_view_center)).setText("广告详情");
        findViewById(R.id.image_view_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.wv_adver_detail);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
