/*
 * Shows a screen from activity_lived whose back and close texts both start MainActivity. It reads
 * no extras and initView does nothing, so all content comes from the layout.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class LivedActivity extends BaseActivity {

    @BindView(R.id.lived_bg_iv)
    ImageView bgIv;
    @BindView(R.id.lived_back_tv)
    TextView backTv;
    @BindView(R.id.lived_close_tv)
    TextView closeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lived);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    public static void actionStart(Context context){
        Intent intent = new Intent(context, LivedActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.lived_back_tv, R.id.lived_close_tv})
    public void click(View view) {
        // Both ids share one branch, and this activity does not call finish itself.
        switch (view.getId()) {
            case R.id.lived_back_tv:
            case R.id.lived_close_tv:
                MainActivity.actionStart(this);
                break;
        }
    }
}
