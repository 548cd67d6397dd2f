/*
 * Shows a summary screen with the signed-in user's avatar and nickname plus four integers passed
 * in by the caller. Callers use actionStart to put the values into the Intent as extras. onCreate
 * reads them back before initView turns the time value into a minutes:seconds label. The only
 * action is the close button, which finishes the activity.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class CloseLivingActivity extends BaseActivity {

    @BindView(R.id.living_close_bg_iv)
    ImageView bgIv;
    @BindView(R.id.living_close_btn)
    Button closeBtn;
    @BindView(R.id.living_person_tv)
    TextView personTv;
    @BindView(R.id.living_prise_tv)
    TextView prizeTv;
    @BindView(R.id.living_bi_tv)
    TextView biTv;
    @BindView(R.id.living_time_tv)
    TextView timeTv;
    @BindView(R.id.personalHead)
    RoundImageView headIv;
    @BindView(R.id.personnick)
    TextView nickTv;
    /**
     * Holds the raw extra until initView divides it down, so after initView it is a count of whole
     * seconds.
     */
    private int time;
    private int prizeNo, person, money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_living);
        ButterKnife.bind(this);
        // A missing extra reads as 0, so the screen then shows zeros and a "0:00" duration.
        time = getIntent().getIntExtra("time", 0);
        prizeNo = getIntent().getIntExtra("prizeNo", 0);
        person = getIntent().getIntExtra("person", 0);
        money = getIntent().getIntExtra("money", 0);
        initView();
    }

    private void initView() {
        // The avatar URL comes from the shared AppState singleton and Glide loads it into the
        // round image view.
        String userHead = AppState.getInstance().getUserHead();
        Glide.with(this).load(userHead).into(headIv);
        // The user name is used only when the nickname is null; an empty nickname is still shown
        // as is.
        nickTv.setText(AppState.getInstance().getUserNick()==null?AppState.getInstance().getUserName():AppState.getInstance().getUserNick());
        prizeTv.setText(prizeNo + "");
        // The time extra is in milliseconds. Integer division drops the remainder, so 125000
        // becomes 125 seconds and displays as "2:05".
        time = time / 1000;
        // Minutes are not capped at 59 and no hour part is made, so 3725 seconds shows as "62:05".
        int minus = time / 60;
        int senconds = time - minus * 60;
        // Seconds below ten get a leading zero so that two digits always follow the colon.
        timeTv.setText(minus + ":" + (senconds < 10 ? "0" : "") + senconds);
        personTv.setText(person + "");
        biTv.setText(money + "");
    }

    /**
     * The extra keys here must stay identical to the ones onCreate reads, or the screen falls back
     * to zeros.
     */
    public static void actionStart(Context mContext, int time,int prizeNo,int person, int money) {
        Intent intent = new Intent(mContext, CloseLivingActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("prizeNo", prizeNo);
        intent.putExtra("person", person);
        intent.putExtra("money", money);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.living_close_btn)
    public void click(View v) {
        // Only the close button is routed here, so this switch has a single case.
        switch (v.getId()) {
            case R.id.living_close_btn:
                finish();
                break;
        }
    }

}
