/*
 * Read-only screen that shows a circle's details, passed in as intent extras: title, description,
 * a background image URL and a validate flag. onCreate sets the layout and binds the views with
 * ButterKnife. initView then fills the views, and initEvent registers this activity as the back
 * image's click listener, whose tap finishes the activity.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class CheckCricleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.tv_title_checkcricle)
    TextView tvTitleCheckcricle;
    @BindView(R.id.tv_content_checkcricle)
    TextView tvContentCheckcricle;
    @BindView(R.id.iv_backgro_checkcricle)
    RoundAngleImageView ivBackgroCheckcricle;
    @BindView(R.id.tv_private_checkcircle)
    TextView tvPrivateCheckcircle;
    @BindView(R.id.iv_start_checkcricle)
    ImageView ivStartCheckcricle;
    @BindView(R.id.activity_check_cricle)
    LinearLayout activityCheckCricle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_cricle);
        ButterKnife.bind(this);
        initView();
        initEvent();


    }

    /**
     * Only the back image is wired, and onClick acts only on its id.
     */
    private void initEvent() {
        imageViewLeft.setOnClickListener(this);
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        textViewCenter.setText("查看圈子");
        Intent intent = getIntent();
        // All four extras are read as strings; a missing one comes back null, and setText shows
        // null as empty text.
        String cricletitle = intent.getStringExtra("cricletitle");
        String description = intent.getStringExtra("description");
        String url = intent.getStringExtra("url");
        String validate = intent.getStringExtra("validate");
        //初始化值
        tvTitleCheckcricle.setText(cricletitle);
        tvContentCheckcricle.setText(description);
        // Glide sizes the decoded image to 220x220 pixels before showing it in the rounded view,
        // so a large source image is not kept at full size.
        Glide.with(this).load(url).apply(new RequestOptions().override(220,220)).into(ivBackgroCheckcricle);

        // "1" shows the checked box and "2" the unchecked one. Any other value, null included,
        // leaves the image from the layout; the constant-first equals keeps a null extra from
        // throwing.
        if ("1".equals(validate)) {
            ivStartCheckcricle.setImageResource(R.drawable.checkbox_check);
        } else if ("2".equals(validate)) {
            ivStartCheckcricle.setImageResource(R.drawable.checkbox_normal);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_left:
                finish();
                break;


        }
    }
}
