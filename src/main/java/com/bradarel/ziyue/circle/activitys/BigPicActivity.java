/*
 * Shows one image full screen. Glide loads it from the "url" intent extra into a single ImageView,
 * and a tap on the left top-bar image closes the screen.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class BigPicActivity extends BaseActivity {

    @BindView(R.id.activity_big_pic)
    RelativeLayout activityBigPic;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.iv_big_pic)
    ImageView ivBigPic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        // Must follow setContentView, because ButterKnife looks the bound ids up in the content
        // view, and initView needs ivBigPic bound.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Glide loads asynchronously and ties the request to this activity's lifecycle, so it is
        // dropped if the activity is destroyed first.
        Glide.with(this).load(url).into(ivBigPic);
    }

    /**
     * Three ids are routed here, but only image_view_left has an action.
     */
    @OnClick({R.id.image_view_left, R.id.text_view_right, R.id.text_view_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left://返回
                finish();
                break;
        }
    }
}
