/*
 * Validates the fields on each click and hands phone, code and new password to ForgetPresenter,
 * which reads them back through the getters and calls back into toResult and setVitifyResult.
 * onCreate builds the presenter before binding clicks, so a click always finds it. A send click
 * disables the send link for a 60-second countdown. The countdown ends on its own, through
 * toResult, or in onDestroy.
 */
package com.bradarel.ziyue.other.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.presenter.ForgetPresenter;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.IForgetPwdView;

/**
 * Forgotten password on one screen: phone, SMS code (sent on request and filled in from the
 * answer), new password. ForgetPresenter does the calls and returns to the login screen.
 */
public class ForgetPwdActivity extends CpBaseActivty implements IForgetPwdView, View.OnClickListener {

    EditText forgetEtPhone;
    EditText forgetEtCode;
    TextView forgetTvSend;
    EditText forgetEtPwd;
    Button forgetBtnCommit;
    ForgetPresenter forgetPresenter;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must come before bindEvent, since onClick uses forgetPresenter without a null check.
        forgetPresenter = new ForgetPresenter(this);
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setTitleText("忘记密码");
        title.setLeftImage(R.mipmap.cp_back);
        forgetEtPhone = (EditText) findViewById(R.id.forget_et_phone);
        forgetEtCode = (EditText) findViewById(R.id.forget_et_code);
        forgetTvSend = (TextView) findViewById(R.id.forget_tv_send);
        forgetEtPwd = (EditText) findViewById(R.id.forget_et_pwd);
        forgetBtnCommit = (Button) findViewById(R.id.forget_btn_commit);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        forgetTvSend.setOnClickListener(this);
        forgetBtnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_tv_send:
                if (!ValidatorUtil.isMobile(getPhoneNum())) {
                    showToask("请输入正确的手机号");
                    return;
                }
                forgetPresenter.sendMessage(getPhoneNum());
                // The countdown starts as the request goes out, not when it is answered; a
                // toResult call from the presenter ends it early.
                startCountDown();
                break;
            case R.id.forget_btn_commit:
                if (!ValidatorUtil.isMobile(getPhoneNum()) || !ValidatorUtil.isCheckNum(getVitifyCode())
                        || !ValidatorUtil.isPassword(getPwd())) {
                    showToask("请填写手机号、验证码和6位以上的新密码");
                    return;
                }
                forgetPresenter.requestData(getPhoneNum(), getVitifyCode(), getPwd());
                break;
        }
    }

    private void startCountDown() {
        forgetTvSend.setEnabled(false);
        // Sixty seconds in one-second ticks; the label shows whole seconds by integer division, so
        // 45500 ms left reads "45秒后重新发送".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                forgetTvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Reuses toResult, so the end of the countdown and a failed send reset the link
                // the same way.
                toResult(0);
            }
        }.start();
    }

    /** The code could not be sent (or the countdown ended): sending is possible again. */
    @Override
    public void toResult(int reasultCode) {
        // Null until the first send, when toResult can come only from the presenter.
        if (countDownTimer != null) countDownTimer.cancel();
        forgetTvSend.setEnabled(true);
        forgetTvSend.setText("获取验证码");
    }

    @Override
    public void setVitifyResult(String result) {
        forgetEtCode.setText(result);
    }

    @Override
    public String getPhoneNum() {
        return forgetEtPhone.getText().toString().trim();
    }

    @Override
    public String getVitifyCode() {
        return forgetEtCode.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        // Unlike the phone and code, the password is not trimmed, so spaces at either end stay
        // part of it.
        return forgetEtPwd.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they don't keep writing to the send link after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
