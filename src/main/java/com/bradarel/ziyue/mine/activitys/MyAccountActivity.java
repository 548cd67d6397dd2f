/*
 * Account screen that shows the user's phone number from AppState. Tapping the password row opens
 * either the set-password or the change-password screen, depending on the stored password flag.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.rl_set_psw)
    RelativeLayout mRlSetPsw;

    /**
     * 0 opens SettingPassWordActivity and 1 opens ModifyPassWordActivity; any other value makes
     * the row click do nothing.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("我的账号");
        title.setLeftImage(R.mipmap.cp_back);

        // Read once at creation, so a number changed elsewhere appears only when this screen is
        // created again.
        mTvUserPhone.setText(AppState.getInstance().getUserPhone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断有没有设置密码
        if (!TextUtils.isEmpty(AppState.getInstance().getHas_password())) {
            // Re-read on every resume, so returning from another screen can switch the row's
            // target. An empty value keeps the previous type, and a non-numeric one makes parseInt
            // throw NumberFormatException.
            type = Integer.parseInt(AppState.getInstance().getHas_password());
            DebugUtils.prinlnLogRe(type+"");
        }
    }

    private void initEvent() {

    }

    private void initData() {


    }

    @OnClick(R.id.rl_set_psw)
    public void onViewClicked() {
        //判断有没有设置密码
        switch (type) {
            case 0: //没有设置
                //跳转-->设置界面
                Intent setPwIntent = new Intent(this, SettingPassWordActivity.class);
                startActivity(setPwIntent);
                break;

            case 1:  //设置了,
                //跳转-->修改密码界面
                Intent modifyPwIntent = new Intent(this, ModifyPassWordActivity.class);
                startActivity(modifyPwIntent);
                break;
        }

    }

}
