/*
 * Lets the user choose a new password after the code step. The phone number and code arrive as
 * Intent extras from ResetVerificationCodeActivity. One TextWatcher covers both password fields:
 * it enables the commit button only when both hold at least six characters and shows each field's
 * clear icon only while that field has text. On commit, matching entries go to ForgetPresenter
 * with the phone and code and two cached values are emptied; mismatched entries show a dialog. The
 * activity is the presenter's IForgetPwdView, turning its callbacks into toasts, navigation and
 * finish.
 */
package com.bradarel.ziyue.other.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.presenter.ForgetPresenter;
import com.bradarel.ziyue.other.utils.DialogUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.view.IForgetPwdView;
import com.llkj.tools.ShareUtils;

public class SetNewPswActivity extends BaseActivity implements TextWatcher , IForgetPwdView{


    @BindView(R.id.edt_new_psw)
    EditText mEdtNewPsw;
    @BindView(R.id.iv_new_psw_clear)
    ImageView mIvNewPswClear;
    @BindView(R.id.edt_new_psw_again)
    EditText mEdtNewPswAgain;
    @BindView(R.id.iv_new_psw_again_clear)
    ImageView mIvNewPswAgainClear;
    @BindView(R.id.btn_commit_reset)
    Button mBtnCommitReset;
    /**
     * Read from the "userPhone" and "userCode" extras in initView and passed unchanged to the
     * presenter.
     */
    private String mUserPhone;
    private String mUserCode;
    ForgetPresenter forgetPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_psw);
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, and getMyContext returns the activity
        // itself.
        forgetPresenter=new ForgetPresenter(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitle(true);
        title.setTitleText("设置新密码");
        title.setLeftImage(R.mipmap.cp_back);
        mUserPhone = getIntent().getStringExtra("userPhone");
        mUserCode = getIntent().getStringExtra("userCode");
    }

    private void initEvent() {
        // The same watcher serves both fields, so onTextChanged rereads both of them instead of
        // relying on its arguments.
        mEdtNewPsw.addTextChangedListener(this);
        mEdtNewPswAgain.addTextChangedListener(this);
    }

    private void initData() {

    }

    @OnClick({R.id.iv_new_psw_clear, R.id.iv_new_psw_again_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new_psw_clear:
                mEdtNewPsw.setText("");
                break;
            case R.id.iv_new_psw_again_clear:
                mEdtNewPswAgain.setText("");
                break;
        }
    }
    /**
     * The commit button is enabled only through onTextChanged, so this runs only after both fields
     * have six or more characters.
     */
    @OnClick(R.id.btn_commit_reset)
    public void onViewClicked() {
        // The comparison is exact and case-sensitive, so "abc123" and "ABC123" count as different.
        if (mEdtNewPsw.getText().toString().equals(mEdtNewPswAgain.getText().toString())) {
            forgetPresenter.requestData(mUserPhone,mUserCode,mEdtNewPswAgain.getText().toString());
            // Both cache entries are emptied right after the request is sent, before any result
            // comes back.
            ShareUtils.getInstance().setCache("edtPhone","");
            ShareUtils.getInstance().setCache("edtPsw","");
        } else {
            DialogUtils.showResetDialog(this,"两次密码不一致",handler);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Either field being empty or shorter than six characters disables the button. For
        // example, "12345" with "123456" stays disabled, while "123456" in both enables it. The
        // text stays white and only the alpha shows the state.
        if (TextUtils.isEmpty(mEdtNewPsw.getText().toString()) || TextUtils.isEmpty(mEdtNewPswAgain.getText().toString())||
                mEdtNewPsw.getText().toString().length() < 6||mEdtNewPswAgain.getText().toString().length() < 6) {
            mBtnCommitReset.setEnabled(false);
            mBtnCommitReset.setTextColor(Color.parseColor("#ffffff"));
            mBtnCommitReset.setAlpha(0.7f);
        } else {
            mBtnCommitReset.setEnabled(true);
            mBtnCommitReset.setTextColor(Color.parseColor("#ffffff"));
            mBtnCommitReset.setAlpha(1f);
        }
        // Each clear icon follows its own field, so typing in one field can show one icon and hide
        // the other.
        if (!TextUtils.isEmpty(mEdtNewPsw.getText().toString())) {
            mIvNewPswClear.setVisibility(View.VISIBLE);
        } else {
            mIvNewPswClear.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mEdtNewPswAgain.getText().toString())) {
            mIvNewPswAgainClear.setVisibility(View.VISIBLE);
        } else {
            mIvNewPswAgainClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Forwards presenter messages, navigation and finish requests to the activity's own toast,
     * openActivity_ and finish.
     */
    @Override
    public void showToask(String message) {
        toast(message);
    }

    @Override
    public void showToask(int message) {
        ToastUtil.getInstance(this ).shortToast(message);
    }

    @Override
    public void toOtherActivity(Class<?> cls) {
        openActivity_(cls );
    }

    @Override
    public void toFinishActivity() {
        finish();
    }

    /**
     * These callbacks, and the IForgetPwdView getters below, do nothing or return null here; the
     * presenter gets its input directly as requestData arguments.
     */
    @Override
    public void toResult(int resultStatus) {

    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void noNet() {

    }

    @Override
    public void setVitifyResult(String result) {

    }

    @Override
    public String getVitifyCode() {
        return null;
    }

    @Override
    public String getPhoneNum() {
        return null;
    }

    @Override
    public String getPwd() {
        return null;
    }
}
