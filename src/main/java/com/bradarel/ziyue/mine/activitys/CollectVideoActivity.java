/*
 * Shows the favourites screen by inflating its layout; no views or data are bound here.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * 收藏页面
 */

public class CollectVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_video);
    }
}
