/*
 * Code-login screen that inflates its layout, binds views with ButterKnife, and sends taps on the
 * phone and code fields to LoginAsCodeActivity through this fragment's onClick. The binding routes
 * the verify-code and login buttons separately, to onViewClicked. Bindings are made in
 * onCreateView and released in onDestroyView, so the bound fields are usable only between those
 * two calls.
 */
package com.bradarel.ziyue.other.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.activity.LoginAsCodeActivity;
import com.bradarel.ziyue.other.frame.BaseFragment;

/**
 * “验证码登录”界面
 */

public class LoginAsCodeFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.login_et_phone_num)
    TextView mLoginEtPhoneNum;
    @BindView(R.id.login_tv_verify_code)
    TextView mLoginTvVerifyCode;
    @BindView(R.id.login_et_verfy_code)
    TextView mLoginEtVerfyCode;
    @BindView(R.id.login_btn_login)
    Button mLoginBtnLogin;
    @BindView(R.id.ll_root2)
    LinearLayout mLlRoot2;

    public static LoginAsCodeFragment getInstance() {
        return new LoginAsCodeFragment();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_login_as_code, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding must come before initView, which dereferences the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        initEvent();
        initData();

        return rootView;
    }

    private void initView() {

        mLoginEtPhoneNum.setOnFocusChangeListener(this);
        mLoginEtVerfyCode.setOnFocusChangeListener(this);

        // Taps on either text field go to onClick, not to onViewClicked, since these fields carry
        // no @OnClick.
        mLoginEtPhoneNum.setOnClickListener(this);

        mLoginEtVerfyCode.setOnClickListener(this);

    }

    private void initEvent() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; unbinding twice throws, so this must run
        // only once per created view.
        unbinder.unbind();
    }

    @OnClick({R.id.login_tv_verify_code, R.id.login_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_verify_code:
                break;
            case R.id.login_btn_login:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the root layout take focus itself, including from touch.
        mLlRoot2.setFocusable(true);
        mLlRoot2.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View v) {
        // Either field opens the same activity; the clicked view is not checked.
        openActivity(LoginAsCodeActivity.class);

    }


}
