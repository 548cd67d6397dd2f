/*
 * Shows the activity_login_error layout: onCreate sets the content, initialize enables the title
 * bar and sets its text and back image, and bindEvent only defers to the base class.
 */
package com.bradarel.ziyue.other.activity;

import android.os.Bundle;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;

public class LoginErrorActivity extends CpBaseActivty {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_error);
    initialize();
    bindEvent();
  }

  @Override
  protected void initialize() {
    super.initialize();
    supportTitle(true);
    title.setTitleText("密码申诉");
    title.setLeftImage(R.mipmap.cp_back);
  }

  @Override
  protected void bindEvent() {
    super.bindEvent();
  }
}
