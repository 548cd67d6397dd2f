/*
 * Collects a phone number and password for registration and, after a successful result, opens
 * VerificationCodeActivity with both values as extras. initView binds the views with ButterKnife,
 * then initialize styles the tips text and bindEvent attaches text watchers and a keyboard resize
 * listener. Every text change re-checks the phone and password and enables the register button
 * only when both pass. Tapping register calls RegisterPresenter.sendVitify. toResult receives a
 * result code, and a code of 200 posts message 0 to mHandler, which starts the next screen.
 */
package com.bradarel.ziyue.other.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.presenter.RegisterPresenter;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.StaticTools;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.IRegisterView;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
import com.llkj.tools.DensityUtils;

public class RegisterActivity extends CpBaseActivty implements IRegisterView, TextWatcher {
    /**
     * Static handle to the latest instance. onCreate sets it and onDestroy clears it only if it
     * still points at this one, so tearing down an older instance never clears a newer one.
     */
    public static RegisterActivity instance = null;
    @BindView(R.id.login_iv_back)
    ImageView loginIvBack;
    @BindView(R.id.register_et_phone_num)
    EditText registerEtPhoneNum;
    @BindView(R.id.register_et_pwd)
    EditText registerEtPwd;
    @BindView(R.id.register_et_user_name)
    EditText mRegisterEtUserName;
    @BindView(R.id.register_btn_register)
    Button registerBtnRegister;
    @BindView(R.id.register_tips)
    TextView registerTips;
    @BindView(R.id.scollview_hehe)
    ScrollView scrollView;
    @BindView(R.id.soft_key_re_layout)
    SoftKeyboardSizeWatchLayout softKeyReLayout;
    RegisterPresenter registerPresenter;
    private int mResultCode;
    /**
     * Message 0 starts VerificationCodeActivity, reading the phone and password when the message
     * is handled, not when it was posted. Any other message code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    DebugUtils.prinlnLogRe("haha");
                    startActivity(new Intent(RegisterActivity.this, VerificationCodeActivity.class)
                            .putExtra("userPhone", registerEtPhoneNum.getText().toString())
                            .putExtra("userPsw", registerEtPwd.getText().toString()));
                    break;
            }
        }
    };
    boolean isSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_register);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // Must run before anything touches the bound fields, because the presenter setup,
        // initialize and bindEvent below all rely on them.
        ButterKnife.bind(this);
        registerPresenter = new RegisterPresenter(this);
        // Asks for the soft keyboard to be shown when this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Rebuilds the tips text with two styles: characters 0 to 17 take style0 and characters 18
        // and 19 take style1. The layout text therefore needs at least 20 characters for these
        // ranges.
        SpannableString styledText = new SpannableString(registerTips.getText().toString());
        styledText.setSpan(new TextAppearanceSpan(this, R.style.style0), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new TextAppearanceSpan(this, R.style.style1), 18, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerTips.setText(styledText, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        registerEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The activity itself watches all three fields, so editing any of them re-runs the check
        // in onTextChanged, although that check reads only the phone and password.
        mRegisterEtUserName.addTextChangedListener(this);
        registerEtPhoneNum.addTextChangedListener(this);
        registerEtPwd.addTextChangedListener(this);
        // When the keyboard opens, the scroll view moves to 45 dp, converted to pixels for this
        // screen. When the keyboard closes, it returns to the top.
        softKeyReLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                scrollView.scrollTo(0, DensityUtils.dp2px(activity, 45));
            }

            @Override
            public void OnSoftClose() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @OnClick({R.id.login_iv_back, R.id.register_btn_register, R.id.register_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_iv_back:
                // finish only marks the activity to close, so the keyboard is still hidden in this
                // same call.
                finish();
                hideSoftKeyboard();
                break;
            case R.id.register_btn_register:
                // A network state of 0 shows a toast and nothing is sent. Any other value calls
                // sendVitify with "1".
                if (StaticTools.getNetState(this, 0) == 0) {
                    toast("网络异常");
                } else {
                    registerPresenter.sendVitify("1");
                }
                break;
            case R.id.register_tips:
                openActivity_(RegisterTipsActivity.class);
                break;
        }
    }

    @Override
    public void toResult(int resultCode) {
        // Phone input is re-enabled whatever the code. Only 200 goes on to the verification
        // screen, and it does so by posting to mHandler, so the activity is started from
        // handleMessage.
        registerEtPhoneNum.setEnabled(true);
        DebugUtils.prinlnLogRe(resultCode + "");
        if (resultCode == 200) {
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void setVitifyResult(String registerToken) {
    }

    @Override
    public String getVitifyCode() {
        return "";
    }

    @Override
    public String getPhoneNum() {
        return registerEtPhoneNum.getText().toString();
    }

    @Override
    public String getPwd() {
        return registerEtPwd.getText().toString();
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(registerEtPhoneNum.getText().toString())
                || !ValidatorUtil.isMobile(registerEtPhoneNum.getText().toString())
                || registerEtPhoneNum.getText().toString().length() != 11
                || TextUtils.isEmpty(registerEtPwd.getText().toString())
                || registerEtPwd.getText().toString().length() < 6
                || !ValidatorUtil.isPassword(registerEtPwd.getText().toString())) {
            registerBtnRegister.setEnabled(false);
            registerBtnRegister.setTextColor(Color.parseColor("#ffffff"));
            registerBtnRegister.setAlpha(0.7f);
        } else {
            registerBtnRegister.setEnabled(true);
            registerBtnRegister.setTextColor(Color.parseColor("#ffffff"));
            registerBtnRegister.setAlpha(1.0f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
