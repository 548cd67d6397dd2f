/*
 * Screen for choosing a circle type out of three rows. It receives the current type through the
 * "circleType" extra, defaulting to 0, and shows a check mark on the matching row. The values are
 * 0 for the public row, 1 for the private row and 2 for the close row. Tapping a row moves the
 * check mark, returns that row's value under "circleType" with result code 2, and finishes at
 * once. Back finishes without setting a result.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * 圈子类型选择页面
 */
public class CircleTypeChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.private_circle_name_tv)
    TextView privateCircleNameTv;
    @BindView(R.id.private_circle_choose_iv)
    ImageView privateCircleChooseIv;
    @BindView(R.id.close_circle_name_tv)
    TextView closeCircleNameTv;
    @BindView(R.id.close_circle_choose_iv)
    ImageView closeCircleChooseIv;
    @BindView(R.id.public_circle_name_tv)
    TextView publicCircleNameTv;
    @BindView(R.id.public_circle_choose_iv)
    ImageView publicCircleChooseIv;
    @BindView(R.id.private_circle_name_rl)
    RelativeLayout privateCircleNameRl;
    @BindView(R.id.close_circle_name_rl)
    RelativeLayout closeCircleNameRl;
    @BindView(R.id.public_circle_name_rl)
    RelativeLayout publicCircleNameRl;
    private int circleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_type_choose);
        ButterKnife.bind(this);
        // initData must run before initView, because initView reads circleType to choose the check
        // mark.
        initData();
        initView();
        initEvent();
    }

    private void initEvent() {
        imageViewLeft.setOnClickListener(this);
        privateCircleNameRl.setOnClickListener(this);
        closeCircleNameRl.setOnClickListener(this);
        publicCircleNameRl.setOnClickListener(this);
    }

    /**
     * 更新圈子类型的显示
     */
    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // A value other than 0, 1 or 2 matches no case, so the check marks keep whatever
        // visibility the layout gives them.
        switch (circleType) {
            case 0:
                privateCircleChooseIv.setVisibility(View.GONE);
                closeCircleChooseIv.setVisibility(View.GONE);
                publicCircleChooseIv.setVisibility(View.VISIBLE);
                break;
            case 1:
                privateCircleChooseIv.setVisibility(View.VISIBLE);
                closeCircleChooseIv.setVisibility(View.GONE);
                publicCircleChooseIv.setVisibility(View.GONE);
                break;
            case 2:
                privateCircleChooseIv.setVisibility(View.GONE);
                closeCircleChooseIv.setVisibility(View.VISIBLE);
                publicCircleChooseIv.setVisibility(View.GONE);

                break;
        }

    }

    private void initData() {
        circleType = getIntent().getIntExtra("circleType", 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left://返回键;
                finish();
                break;
            case R.id.private_circle_name_rl:
                // The check mark is updated right before finish, so it shows only briefly. The
                // value that matters is the extra set below.
                privateCircleChooseIv.setVisibility(View.VISIBLE);
                closeCircleChooseIv.setVisibility(View.GONE);
                publicCircleChooseIv.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("circleType", 1);
                // All three rows use result code 2, so the caller must read the "circleType" extra
                // to know which row was picked.
                setResult(2, intent);
                finish();
                break;
            case R.id.close_circle_name_rl:
                privateCircleChooseIv.setVisibility(View.GONE);
                closeCircleChooseIv.setVisibility(View.VISIBLE);
                publicCircleChooseIv.setVisibility(View.GONE);
                Intent intent2 = new Intent();
                intent2.putExtra("circleType", 2);
                setResult(2, intent2);
                finish();
                break;
            case R.id.public_circle_name_rl:
                privateCircleChooseIv.setVisibility(View.GONE);
                closeCircleChooseIv.setVisibility(View.GONE);
                publicCircleChooseIv.setVisibility(View.VISIBLE);
                Intent intent3 = new Intent();
                intent3.putExtra("circleType", 0);
                setResult(2, intent3);
                finish();
                break;
        }
    }
}
