/*
 * Shows the about screen: it binds its views, sets the title, hides the right-hand bar action and
 * fills the version label from the installed package's versionName, and the back bar closes the
 * screen.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.appVersion_tv)
    TextView appVersionTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));
        acBarTitleTv.setText("关于我们");
        acBarRightTv.setVisibility(View.GONE);
        // Flag 0 asks for no extra package data; if the lookup of this package name fails, the
        // label keeps its layout text and only a stack trace is printed.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionTv.setText("版本号(V"+packageInfo.versionName+")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wired by the generated binding, which wraps it in a debouncing click listener.
     */
    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }
}
