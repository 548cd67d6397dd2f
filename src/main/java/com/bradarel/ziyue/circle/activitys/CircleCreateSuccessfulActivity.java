/*
 * Shows the screen reached after a circle is created, and keeps the circle's id, cId, taken from
 * the launching Intent. The back arrow only closes the screen. The release-dynamic icon opens
 * ReleaseDynamicActivity with the same cId and closes this screen.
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

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class CircleCreateSuccessfulActivity extends BaseActivity {

    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.circle_release_dynamic_iv)
    ImageView circleReleaseDynamicIv;
    /**
     * Set to 0 when the Intent carries no "cId" extra. It is passed on unchanged in that case.
     */
    int cId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_create_successful);
        // Binding has to come before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        cId = getIntent().getIntExtra("cId",0);
    }

    private void initEvent() {
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        circleReleaseDynamicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cId is read when the click happens, so the value passed on is whatever initData
                // stored.
                Intent intent = new Intent(CircleCreateSuccessfulActivity.this,ReleaseDynamicActivity.class);
                intent.putExtra("cId",cId);
                startActivity(intent);
                // Finishing here means pressing back from ReleaseDynamicActivity does not return
                // to this confirmation screen.
                finish();

            }
        });
    }

    private void initView() {
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }
}
