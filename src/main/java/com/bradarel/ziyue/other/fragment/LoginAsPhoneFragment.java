/*
 * Phone-login screen that fills its phone and password fields from outside. An EventBus event
 * writes its message into the phone field, and a broadcast received through BroadCastManager
 * writes both fields from two extras. Registration with EventBus and with the receiver happens in
 * onCreateView after view binding, and onDestroyView undoes both. Taps on either field open
 * LoginAsPwdActivity.
 */
package com.bradarel.ziyue.other.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.bradarel.ziyue.mine.event.MyEvent;
import com.bradarel.ziyue.mine.utils.BroadCastManager;
import com.bradarel.ziyue.other.activity.LoginAsPwdActivity;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.DebugUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * “手机号登录”界面
 */

public class LoginAsPhoneFragment extends BaseFragment implements View.OnFocusChangeListener, View.OnClickListener {


    Unbinder unbinder;
    @BindView(R.id.login_et_phone_num)
    TextView mLoginEtPhoneNum;
    @BindView(R.id.login_et_pwd)
    TextView mLoginEtPwd;
    @BindView(R.id.login_btn_login)
    Button mLoginBtnLogin;
    @BindView(R.id.ll_root1)
    LinearLayout mLlRoot1;
    /**
     * Created and registered in initView; onDestroyView unregisters it through the activity.
     */
    private LocalReceiver mReceiver;

    public static LoginAsPhoneFragment getInstance() {
        return new LoginAsPhoneFragment();
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_login_as_phone, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound first because initView, initEvent and later events and broadcasts all
        // write to the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        initData();
        return rootView;
    }

    private void initView() {
        try {
            //注册广播
            IntentFilter intentFilter = new IntentFilter();
            // The receiver listens for this one action only.
            intentFilter.addAction("aaaaa");
            mReceiver = new LocalReceiver();
            BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus 在ui线程中获取信息（必须是public修饰方法，注意方法名规则如下）
     *
     * @param myEvent
     */
    @Subscribe
    public void onEventMainThread(MyEvent myEvent) {
        DebugUtils.prinlnLog(myEvent.getStrMsg());
        // The event's message replaces whatever is in the phone field.
        mLoginEtPhoneNum.setText(myEvent.getStrMsg());
    }

    private void initEvent() {

        mLoginEtPhoneNum.setOnFocusChangeListener(this);

        mLoginEtPwd.setOnFocusChangeListener(this);

        // Both fields send taps to onClick; the binding routes the login button separately, to
        // onViewClicked.
        mLoginEtPhoneNum.setOnClickListener(this);

        mLoginEtPwd.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released first, then the EventBus subscription and the receiver registered
        // in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mReceiver);
    }

    @OnClick(R.id.login_btn_login)
    public void onViewClicked() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mLlRoot1.setFocusable(true);
        mLlRoot1.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View v) {
        // Any tap on either field opens LoginAsPwdActivity; the clicked view is not checked.
        startActivity(new Intent(getActivity(), LoginAsPwdActivity.class));

    }


    /**
     * Inner class, so it reaches the fragment's bound fields directly.
     */
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //            1.接收广播
            String phone = intent.getStringExtra("order");
            // Phone is read from the order extra and the password from order1; getStringExtra
            // returns null for an absent extra.
            String password = intent.getStringExtra("order1");
            //2.更新UI
            mLoginEtPhoneNum.setText(phone);
            mLoginEtPwd.setText(password);
        }
    }

}
