/*
 * Binds the code-login screen's views into LoginAsCodeActivity's fields and sends five of them to
 * onViewClicked. The phone and code inputs are only stored in fields. Each click view is looked up
 * with Utils.findRequiredView, cast to its declared widget type, kept in a private field and given
 * a DebouncingOnClickListener. A missing id or wrong type throws IllegalStateException that names
 * the field. unbind nulls the activity's fields, detaches the five listeners and clears target, in
 * that order, and throws if called a second time.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/** Binds the views of LoginAsCodeActivity into its fields and wires their clicks. */
public class LoginAsCodeActivity_ViewBinding<T extends LoginAsCodeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the unbind guard checks it.
   */
  protected T target;

  /**
   * Reference to the verify-code view, held only to remove its listener in unbind.
   */
  private View mLoginTvVerifyCodeView;

  private View mLoginBtnLoginView;

  private View mLoginQqView;

  private View mLoginWeiboView;

  private View mLoginWeixinView;

  @UiThread
  public LoginAsCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two inputs come first and are bound without listeners, because the activity only reads
    // them.
    target.mLoginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'mLoginEtPhoneNum'", EditText.class);
    target.mLoginEtVerfyCode = Utils.findRequiredViewAsType(source, R.id.login_et_verfy_code, "field 'mLoginEtVerfyCode'", EditText.class);
    // The message text names both the field and onViewClicked, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.login_tv_verify_code, "field 'mLoginTvVerifyCode' and method 'onViewClicked'");
    target.mLoginTvVerifyCode = Utils.castView(view, R.id.login_tv_verify_code, "field 'mLoginTvVerifyCode'", TextView.class);
    mLoginTvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view forwards here, so onViewClicked must switch on the id of the view it
        // gets.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mLoginBtnLogin' and method 'onViewClicked'");
    target.mLoginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'mLoginBtnLogin'", Button.class);
    mLoginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'mLoginQq' and method 'onViewClicked'");
    target.mLoginQq = Utils.castView(view, R.id.login_qq, "field 'mLoginQq'", ImageView.class);
    mLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "field 'mLoginWeibo' and method 'onViewClicked'");
    target.mLoginWeibo = Utils.castView(view, R.id.login_weibo, "field 'mLoginWeibo'", ImageView.class);
    mLoginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'mLoginWeixin' and method 'onViewClicked'");
    target.mLoginWeixin = Utils.castView(view, R.id.login_weixin, "field 'mLoginWeixin'", ImageView.class);
    mLoginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to all seven views, including the two inputs that have no
    // listener.
    target.mLoginEtPhoneNum = null;
    target.mLoginEtVerfyCode = null;
    target.mLoginTvVerifyCode = null;
    target.mLoginBtnLogin = null;
    target.mLoginQq = null;
    target.mLoginWeibo = null;
    target.mLoginWeixin = null;

    // Only the five click-bound views have listeners to remove.
    mLoginTvVerifyCodeView.setOnClickListener(null);
    mLoginTvVerifyCodeView = null;
    mLoginBtnLoginView.setOnClickListener(null);
    mLoginBtnLoginView = null;
    mLoginQqView.setOnClickListener(null);
    mLoginQqView = null;
    mLoginWeiboView.setOnClickListener(null);
    mLoginWeiboView = null;
    mLoginWeixinView.setOnClickListener(null);
    mLoginWeixinView = null;

    // Done last, after every field and listener is cleared.
    this.target = null;
  }
}
