package com.bradarel.ziyue.other.activity;

import android.os.Bundle;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;

/** The user registration terms: a static page opened from the register and bind-phone screens. */
public class RegisterTipsActivity extends CpBaseActivty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_tips);
        initialize();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setTitleText("用户注册协议");
        title.setLeftImage(R.mipmap.cp_back);
    }
}
