/*
 * Runs the registration step where the user enters the SMS code sent to the phone number passed in
 * by the previous screen. Typing in the code view enables the register button once at least four
 * characters are present. A register tap hands off to RegisterPresenter, and this activity
 * supplies the phone, password and typed code through its IRegisterView getters. The resend link
 * first checks the network, then asks the presenter for a new code and starts a 60-second
 * countdown that keeps the link disabled. The timer is cancelled in onDestroy.
 */
package com.bradarel.ziyue.other.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.presenter.RegisterPresenter;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.DialogUtils;
import com.bradarel.ziyue.other.utils.StaticTools;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.view.IRegisterView;
import com.bradarel.ziyue.other.wight.AuthNumberView;
import com.bradarel.ziyue.other.wight.PasswordView;

public class VerificationCodeActivity extends BaseActivity implements IRegisterView {


    @BindView(R.id.tv_send_verification)
    TextView mTvSendVerification;
    @BindView(R.id.tv_verification_tip)
    TextView mTvVerificationTip;
    @BindView(R.id.authView)
    AuthNumberView mAuthView;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.view_code)
    PasswordView mViewCode;
    private String mUserPhone;
    private String mUserPsw;
    private String mUserName;
    private String mCode;
    RegisterPresenter registerPresenter;
    /**
     * False while a resend countdown is running and true before one starts or after it ends; it is
     * written only by the timer callbacks.
     */
    boolean isSend=true;
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        // Binding must come before initView, which writes to mTvVerificationTip; calling it later
        // would leave the field null.
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, so the getter overrides below are what
        // it works from.
        registerPresenter=new RegisterPresenter(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("请输入短信验证码");
        title.setLeftImage(R.mipmap.cp_back);
        // A missing extra leaves the field null, and the tip text then shows "null" after the
        // prefix.
        mUserPhone = getIntent().getStringExtra("userPhone");
        mUserPsw = getIntent().getStringExtra("userPsw");
        mTvVerificationTip.setText("短信验证码已发送至 +86"+mUserPhone+" \n请注意查收");
    }

    private void initEvent() {
        mViewCode.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {
                DebugUtils.prinlnLog(password);
            }

            @Override
            public void passwordComplete() {
                // Four characters enable the button at full alpha; for example "123" leaves it
                // disabled at 0.7 alpha, while "1234" enables it. The text stays white in both
                // cases.
                if(mViewCode.getPassword().length()>=4){
                    mBtnRegister.setEnabled(true);
                    mBtnRegister.setTextColor(Color.parseColor("#ffffff"));
                    mBtnRegister.setAlpha(1.0f);
                }else{
                    mBtnRegister.setEnabled(false);
                    mBtnRegister.setTextColor(Color.parseColor("#ffffff"));
                    mBtnRegister.setAlpha(0.7f);
                }
            }

            @Override
            public void keyEnterPress(String password, boolean enter) {

            }
        });
    }

    private void initData() {
    }

    @OnClick({R.id.btn_register, R.id.tv_send_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                registerPresenter.requestData();
                break;

            case R.id.tv_send_verification:
                // A result of 0 is treated as no connection, and the early return means no request
                // is sent and no countdown starts.
                int netType = StaticTools.getNetState(this, 0);
                if(netType==0){
                    toast("网络异常");
                    return;
                }
                //重新发送验证码
                sendVitifyMessage();
                // The dialog appears right after the request is issued and does not wait for its
                // result.
                DialogUtils.showResetDialog(this, "验证码已重新发送", handler);
                break;
        }
    }


    //------------------------------------------验证码
    private void sendVitifyMessage() {
        registerPresenter.sendVitify("1");
        // Runs for 60000 ms and ticks every 1000 ms. The label uses integer seconds, so a tick at
        // 59987 ms left shows "59". Each resend creates a new timer and replaces the field.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                 // Disabling the link on every tick stops a second countdown from starting while
                 // this one runs.
                 isSend = false;
                mTvSendVerification.setTextColor(Color.parseColor("#666666"));
                mTvSendVerification.setText(millisUntilFinished / 1000 + "秒后 重新发送验证码");
                mTvSendVerification.setEnabled(false);
            }

            @Override
            public void onFinish() {
                isSend = true;
                mTvSendVerification.setTextColor(Color.parseColor("#666666"));
                mTvSendVerification.setText("重新发送验证码");
                mTvSendVerification.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer stays null if resend was never tapped. Cancelling stops further ticks from
        // touching views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setVitifyResult(String verifyCode) {
        // Stores the code reported back by the presenter. getVitifyCode returns the typed text
        // instead, not this value.
        mCode = verifyCode;
    }



    @Override
    public String getVitifyCode() {
        // Returns what the user entered in the code view, which may hold fewer than four
        // characters if read early.
        return mViewCode.getPassword();
    }

    @Override
    public String getPhoneNum() {
        return mUserPhone;
    }

    @Override
    public String getPwd() {
        return mUserPsw;
    }

    @Override
    public String getUserName() {
        // No user name is collected on this screen, so the presenter always gets null here.
        return null;
    }


    @Override
    public void noNet() {

    }

    @Override
    public void showToask(String msg) {
        ToastUtil.getInstance(this).shortToast(msg);
    }

    @Override
    public void showToask(int resId) {
        ToastUtil.getInstance(this).shortToast(resId);
    }

    @Override
    public void toOtherActivity(Class<?> cls) {
        // The earlier RegisterActivity is closed through its static instance before the next
        // screen opens, so Back does not lead to it. The instance is null once it was destroyed.
        if (RegisterActivity.instance != null) {
            RegisterActivity.instance.finish();
        }
        openActivity_(cls);
    }

    @Override
    public void toFinishActivity() {
        finish();
    }

    @Override
    public void toResult(int result) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }
}
