/*
 * Screen that collects a phone number and an SMS verification code, then calls
 * BindPhonePresenter.bindPhone with these and the shareId, type, nick, icon and sex extras from
 * the launching intent. One listener on the phone field enables the send-code button only for a
 * valid 11-digit mobile number. Sending starts a 60-second countdown that locks the phone field
 * until it ends. The activity is also its own TextWatcher on both fields, and enables the register
 * button only when the phone and the code are both valid. The presenter reports back through
 * toResult, which unlocks the phone field, and through setVitifyResult, which fills the code
 * field.
 */
package com.bradarel.ziyue.other.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.presenter.BindPhonePresenter;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.IBindPhoneView;

/**
 * @Description: 描述-绑定手机
 */

public class BindPhoneActivity extends CpBaseActivty implements IBindPhoneView, TextWatcher {

    @BindView(R.id.bind_iv_back)
    ImageView bindIvBack;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.bind_et_phone_num)
    EditText bindEtPhoneNum;
    @BindView(R.id.bind_tv_verify_code)
    TextView bindTvVerifyCode;
    @BindView(R.id.bind_et_verfy_code)
    EditText bindEtVerfyCode;
    @BindView(R.id.bind_btn_register)
    Button bindBtnRegister;
    @BindView(R.id.bind_tips)
    TextView bindTips;
    /**
     * Becomes false on the first countdown tick and true again when the countdown finishes.
     */
    boolean isSend = true;
    /**
     * Replaced on each send and kept in this field so that onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;
    BindPhonePresenter bindPhonePresenter;
    /**
     * Copied from the intent extras in onCreate and passed unchanged to bindPhone.
     */
    String shareId, type, nick, icon, sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // The launching intent must carry an extras bundle; a key that is absent gives null here.
        shareId = getIntent().getExtras().getString("shareId");
        type = getIntent().getExtras().getString("type");
        nick = getIntent().getExtras().getString("nick");
        icon = getIntent().getExtras().getString("icon");
        sex = getIntent().getExtras().getString("sex");

        // The views, the presenter and the listeners are set up only when both shareId and type
        // are present; otherwise the layout is shown with no handlers attached.
        if (shareId != null && type != null) {
            bindPhonePresenter = new BindPhonePresenter(this);
            ButterKnife.bind(this);
            initialize();
            bindEvent();
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The spans use fixed character offsets, so the tips text must be at least 20 characters
        // long; the character at offset 17 gets neither style.
        SpannableString ss = new SpannableString(bindTips.getText().toString());
        ss.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this, R.style.style1), 18, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindTips.setText(ss, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // This watcher controls only the send-code button. The activity's own watcher, added
        // below, runs on the same edits and controls the register button.
        bindEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The number must be non-empty, pass ValidatorUtil.isMobile and be exactly 11
                // characters long; a 12-digit string keeps the button disabled.
                if (!TextUtils.isEmpty(bindEtPhoneNum.getText().toString())
                        && ValidatorUtil.isMobile(bindEtPhoneNum.getText().toString())
                        && bindEtPhoneNum.getText().toString().length() == 11) {
                    bindTvVerifyCode.setEnabled(true);
                } else {
                    bindTvVerifyCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The activity is registered on both fields, so the register button is checked again
        // whenever either the phone or the code changes.
        bindEtPhoneNum.addTextChangedListener(this);
        bindEtVerfyCode.addTextChangedListener(this);
    }

    @OnClick({R.id.bind_iv_back, R.id.bind_tv_verify_code, R.id.bind_btn_register, R.id.bind_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_iv_back:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.bind_tv_verify_code:
                setVatifyMessage(bindEtPhoneNum.getText().toString());
                break;
            case R.id.bind_btn_register:
                // Unlocks the phone field even while a countdown is still running.
                bindEtPhoneNum.setEnabled(true);
                // Sends the intent extras together with the current text of both fields.
                bindPhonePresenter.bindPhone(shareId, type, nick, icon, sex, getPhoneNum(), getVitifyCode());
                break;
            case R.id.bind_tips:
                openActivity_(RegisterTipsActivity.class);
                break;
        }
    }

    @Override
    public void toResult(int type) {
        // The result type is ignored; any result simply unlocks the phone field.
        bindEtPhoneNum.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks from touching the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setVatifyMessage(String data) {
        // The countdown and the phone lock start right after the request is issued, whatever its
        // outcome.
        bindPhonePresenter.sendMessage(data);
        bindEtPhoneNum.setEnabled(false);
        // Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds by integer
        // division, so 45300 ms remaining is shown as "45秒".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isSend = false;
                bindTvVerifyCode.setTextColor(Color.parseColor("#007AFE"));
                bindTvVerifyCode.setText(millisUntilFinished / 1000 + "秒");
                bindTvVerifyCode.setEnabled(false);

            }

            @Override
            public void onFinish() {
                isSend = true;
                bindTvVerifyCode.setTextColor(Color.parseColor("#007AFE"));
                bindTvVerifyCode.setText("重新发送");
                bindTvVerifyCode.setEnabled(true);
                // Finishing re-enables both the send-code button and the phone field that
                // setVatifyMessage locked.
                bindEtPhoneNum.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void setVitifyResult(String data) {
        // Setting the text fires the activity's watcher, which can enable the register button.
        bindEtVerfyCode.setText(data);
    }

    @Override
    public String getVitifyCode() {
        return bindEtVerfyCode.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return bindEtPhoneNum.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The phone must pass the same checks as above, and the code must be non-empty, at least 4
        // characters and pass ValidatorUtil.isCheckNum, so a 3-character code keeps the button
        // disabled.
        if (!TextUtils.isEmpty(bindEtPhoneNum.getText().toString()) && ValidatorUtil.isMobile(bindEtPhoneNum.getText().toString())
                && bindEtPhoneNum.getText().toString().length()==11
                && !TextUtils.isEmpty(bindEtVerfyCode.getText().toString())
                && bindEtVerfyCode.getText().toString().length() >= 4
                && ValidatorUtil.isCheckNum(bindEtVerfyCode.getText().toString())) {
            bindBtnRegister.setEnabled(true);
            bindBtnRegister.setTextColor(Color.parseColor("#ffffff"));
            bindBtnRegister.setAlpha(1);
        } else {
            bindBtnRegister.setEnabled(false);
            // When disabled, the button combines a half-transparent white text colour with 0.7
            // view alpha.
            bindBtnRegister.setTextColor(Color.parseColor("#7fffffff"));
            bindBtnRegister.setAlpha(0.7f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
