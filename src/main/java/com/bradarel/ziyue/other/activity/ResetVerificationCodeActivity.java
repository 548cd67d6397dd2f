/*
 * Runs the SMS-code step of a password reset. On creation it reads the phone number from the
 * launching Intent and shows it in the tip. It then asks RegisterPresenter for a code and starts a
 * 60-second countdown that disables the resend label. Once the PasswordView holds at least four
 * characters the submit button is enabled, and pressing it passes the phone and the typed code to
 * SetNewPswActivity. The activity is the presenter's IRegisterView: it supplies the phone number
 * and stores the result handed back in mCode.
 */
package com.bradarel.ziyue.other.activity;

import android.content.Context;
import android.content.Intent;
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
import com.bradarel.ziyue.other.view.IRegisterView;
import com.bradarel.ziyue.other.wight.AuthNumberView;
import com.bradarel.ziyue.other.wight.PasswordView;

public class ResetVerificationCodeActivity extends BaseActivity implements IRegisterView {


    @BindView(R.id.tv_verification_tip)
    TextView mTvVerificationTip;
    @BindView(R.id.authView_reset)
    AuthNumberView mAuthViewReset;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.view_code)
    PasswordView mViewCode;
    @BindView(R.id.tv_send_verification)
    TextView mTvSendVerification;
    private String mUserPhone;
    /**
     * Set to false on every countdown tick and back to true when the countdown finishes.
     */
    boolean  isSend=true;
    RegisterPresenter registerPresenter;
    /**
     * Last result passed in through setVitifyResult.
     */
    private String mCode;
    /**
     * The timer from the latest send; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_verification_code);
        // Binding must come before initView, which writes to the bound tip and resend views.
        ButterKnife.bind(this);
        // Created before initView because initView calls sendVitifyMessage, which uses this
        // presenter; swapping the order would throw a NullPointerException.
        registerPresenter=new RegisterPresenter(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("请输入短信验证码");
        title.setLeftImage(R.mipmap.cp_back);
        // If the extra is missing, this is null and the tip shows the text "null" in place of the
        // number.
        mUserPhone = getIntent().getStringExtra("userPhone");
        mTvVerificationTip.setText("短信验证码已发送至 +86"+mUserPhone+" \n请注意查收");
        sendVitifyMessage();
    }

    private void initEvent() {
        mViewCode.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {

            }
            @Override
            public void passwordComplete() {
                // Runs when the code view reports completion. Four or more characters enable the
                // button at full opacity; fewer leave it disabled, dimmed to 0.7 alpha with
                // semi-transparent text.
                if (mViewCode.getPassword().length() >= 4) {
                    mBtnRegister.setEnabled(true);
                    mBtnRegister.setTextColor(Color.parseColor("#ffffff"));
                    mBtnRegister.setAlpha(1f);
                } else {
                    mBtnRegister.setEnabled(false);
                    mBtnRegister.setTextColor(Color.parseColor("#7fffffff"));
                    mBtnRegister.setAlpha(0.7f);
                }
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {

            }
        });
    }

    private void initData() {

    }
    @OnClick({R.id.btn_register, R.id.tv_send_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Forwards the phone as "userPhone" and the typed code as "userCode", the extra
                // keys SetNewPswActivity reads in its initView.
                startActivity(new Intent( this,SetNewPswActivity.class).putExtra("userPhone",mUserPhone)
                .putExtra("userCode", mViewCode.getPassword())
                );
                break;
            case R.id.tv_send_verification:
                // A result of 0 is treated as no network, so the method returns before any
                // request, countdown or dialog.
                if (StaticTools.getNetState(this,0)==0){
                    toast("网络异常");
                    return;
                }
                sendVitifyMessage();
                // The dialog appears as soon as the request is dispatched, without waiting for its
                // result.
                DialogUtils.showResetDialog(this,"验证码已重新发送",handler);
                break;
        }
    }

    private void sendVitifyMessage() {
        registerPresenter.sendVitify("2");
        // Runs for 60,000 ms, ticking every 1,000 ms; the label shows whole seconds left, so
        // 59,500 ms displays as 59.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void setVitifyResult(String result) {
        mCode =result;

        // The presenter's result is logged as well as stored.
        DebugUtils.prinlnLogRe(result);
    }

    /**
     * This and the other IRegisterView callbacks below, except getPhoneNum, return null or do
     * nothing on this screen.
     */
    @Override
    public String getVitifyCode() {
        return null;
    }

    @Override
    public String getPhoneNum() {
        return mUserPhone;
    }

    @Override
    public String getPwd() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public void showToask(String message) {

    }

    @Override
    public void showToask(int message) {

    }

    @Override
    public void toOtherActivity(Class<?> cls) {

    }

    @Override
    public void toFinishActivity() {

    }

    @Override
    public void toResult(int resultStatus) {

    }

    @Override
    public Context getMyContext() {
        return null;
    }

    @Override
    public void noNet() {

    }
}
