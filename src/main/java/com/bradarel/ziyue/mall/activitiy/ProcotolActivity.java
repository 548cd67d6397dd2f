/*
 * Shows a static layout whose only behaviour is the back arrow in the title bar, which closes the
 * screen.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class ProcotolActivity extends BaseActivity {
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.re_title_sellercommit)
    RelativeLayout reTitleSellercommit;
    @BindView(R.id.activity_procotol)
    LinearLayout activityProcotol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procotol);
        ButterKnife.bind(this);
    }

    /**
     * Bound to image_view_left; finishing returns the user to the previous screen.
     */
    @OnClick(R.id.image_view_left)
    public void onClick() {
        finish();
    }
}
