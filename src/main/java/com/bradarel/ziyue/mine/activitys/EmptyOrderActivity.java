/*
 * Shows a fixed "my orders" screen with no content. onCreate binds the action-bar views, hides the
 * right-hand action, sets the title and top-bar color, and the back area closes the activity.
 */
package com.bradarel.ziyue.mine.activitys;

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

public class EmptyOrderActivity extends BaseActivity {


    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emptyorder);
        ButterKnife.bind(this);
        acBarRightTv.setVisibility(View.GONE);
        acBarTitleTv.setText("我的订单");
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    /**
     * Wired up by EmptyOrderActivity_ViewBinding, which wraps this in a debouncing click listener.
     */
    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }
}
