/*
 * Collects a phone number on the password reset screen and, when the network check passes, opens
 * ResetVerificationCodeActivity with that number as the userPhone extra. onCreate inflates the
 * layout and binds the views before initView sets up the title bar. initEvent then attaches a
 * watcher that enables the button only for a non-empty number that ValidatorUtil.isMobile accepts.
 */
package com.bradarel.ziyue.other.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.StaticTools;
import com.bradarel.ziyue.other.utils.ValidatorUtil;

public class ResetPswActivity extends BaseActivity {

    @BindView(R.id.edt_reset_phone)
    EditText mEdtResetPhone;
    @BindView(R.id.btn_reset_ver)
    Button mBtnResetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_psw);
        // Must come before initView and initEvent, which use the bound fields.
        ButterKnife.bind(this);

        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("重设密码");
        title.setLeftImage(R.mipmap.cp_back);
    }

    private void initEvent() {
        mEdtResetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No length check is made here, unlike the register screen; validity rests on
                // ValidatorUtil.isMobile alone. Only the alpha shows the state: 0.7 when disabled
                // and 1.0 when enabled.
                if (TextUtils.isEmpty(mEdtResetPhone.getText().toString())
                        || !ValidatorUtil.isMobile(mEdtResetPhone.getText().toString())) {
                    mBtnResetVer.setEnabled(false);
                    mBtnResetVer.setTextColor(Color.parseColor("#ffffff"));
                    mBtnResetVer.setAlpha(0.7f);
                } else {
                    mBtnResetVer.setEnabled(true);
                    mBtnResetVer.setTextColor(Color.parseColor("#ffffff"));
                    mBtnResetVer.setAlpha(1.0f);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
    }

    @OnClick(R.id.btn_reset_ver)
    public void onViewClicked() {
        // A network state of 0 shows a toast. Any other value passes on the phone text as it reads
        // at the time of the click.
        if (StaticTools.getNetState(this, 0) == 0) {
            toast("网络异常");
        } else {
            startActivity(new Intent(ResetPswActivity.this, ResetVerificationCodeActivity.class)
                    .putExtra("userPhone", mEdtResetPhone.getText().toString()));
        }
    }
}
