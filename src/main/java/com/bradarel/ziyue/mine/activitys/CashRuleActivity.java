/*
 * Shows the withdrawal rules. On start it reads the raw text resource line by line into ruleTv,
 * then closes the stream; the back area only finishes the screen.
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CashRuleActivity extends BaseActivity {
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    /**
     * Stream on the raw rule text, kept as a field so that both initialize and onDestroy can close
     * it.
     */
    private InputStream is;
    private  StringBuffer buffer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashrule);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }
    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("提现规则");
        acBarRightTv.setVisibility(View.GONE);
        try {
            is = getResources().openRawResource(R.raw.recharge_rule);
            // Any failure while reading is only printed, leaving ruleTv unchanged.
            ruleTv.setText(readTextFromStream(is));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * readLine strips line endings, so each line, the last one included, is followed by a single
     * "\n": lines "a" and "b" give "a\nb\n", and an empty resource gives "".
     */
    private String readTextFromStream(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
