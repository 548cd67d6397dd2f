/*
 * Wires a LoginAsPwdActivity to its layout with ButterKnife. The constructor finds fourteen views
 * under source, puts them into the activity's fields and attaches click listeners to nine of them;
 * unbind undoes all of this. Four clickable views forward to the activity's onClick and five
 * forward to onViewClicked, each through a DebouncingOnClickListener. The binding holds the
 * activity in target and keeps its own references to the clickable views, so unbind may run only
 * once after the constructor, and a second call throws.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;

public class LoginAsPwdActivity_ViewBinding<T extends LoginAsPwdActivity> implements Unbinder {
  /**
   * Points at the activity whose fields get filled in. unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these nine View fields holds the same object as the matching typed field on the
   * target. They are kept here so unbind can remove the click listener after the target's fields
   * have already been cleared.
   */
  private View loginIvBackView;

  private View loginTvForgetPwdView;

  private View loginBtnLoginView;

  private View mTvCannotLoginView;

  private View mIvPhoneClearView;

  private View mIvPswClearView;

  private View mLoginQqView;

  private View mLoginWeixinView;

  private View mLoginWeiboView;

  /**
   * Runs on the UI thread and looks up every view under source. A missing id makes the ButterKnife
   * lookup throw IllegalStateException naming the field from the description string, so the layout
   * must contain all fourteen ids.
   */
  @UiThread
  public LoginAsPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The view is found untyped first so that the
    // same reference can be cast into the target field, remembered for unbind and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.login_iv_back, "field 'loginIvBack' and method 'onClick'");
    // castView checks that the view really is an ImageView and throws IllegalStateException with
    // the description if it is not.
    target.loginIvBack = Utils.castView(view, R.id.login_iv_back, "field 'loginIvBack'", ImageView.class);
    loginIvBackView = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // pending, then calls doClick. doClick passes the clicked view to the activity, so one handler
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one call and are not remembered here,
    // because unbind only needs to null the target field for them.
    target.loginIvLogo = Utils.findRequiredViewAsType(source, R.id.login_iv_logo, "field 'loginIvLogo'", ImageView.class);
    target.loginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'loginEtPhoneNum'", EditText.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_forget_pwd, "field 'loginTvForgetPwd' and method 'onClick'");
    target.loginTvForgetPwd = Utils.castView(view, R.id.login_tv_forget_pwd, "field 'loginTvForgetPwd'", TextView.class);
    loginTvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onClick'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scollview_hehe, "field 'scrollView'", ScrollView.class);
    target.softKeyReLayout = Utils.findRequiredViewAsType(source, R.id.soft_key_re_layout, "field 'softKeyReLayout'", SoftKeyboardSizeWatchLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cannot_login, "field 'mTvCannotLogin' and method 'onClick'");
    target.mTvCannotLogin = Utils.castView(view, R.id.tv_cannot_login, "field 'mTvCannotLogin'", TextView.class);
    mTvCannotLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, clicks go to onViewClicked instead of onClick, still with the clicked view as
    // the argument.
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'mIvPhoneClear' and method 'onViewClicked'");
    target.mIvPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'mIvPhoneClear'", ImageView.class);
    mIvPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psw_clear, "field 'mIvPswClear' and method 'onViewClicked'");
    target.mIvPswClear = Utils.castView(view, R.id.iv_psw_clear, "field 'mIvPswClear'", ImageView.class);
    mIvPswClearView = view;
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
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'mLoginWeixin' and method 'onViewClicked'");
    target.mLoginWeixin = Utils.castView(view, R.id.login_weixin, "field 'mLoginWeixin'", ImageView.class);
    mLoginWeixinView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view references so the activity no longer holds on to the view tree.
    target.loginIvBack = null;
    target.loginIvLogo = null;
    target.loginEtPhoneNum = null;
    target.loginEtPwd = null;
    target.loginTvForgetPwd = null;
    target.loginBtnLogin = null;
    target.scrollView = null;
    target.softKeyReLayout = null;
    target.mTvCannotLogin = null;
    target.mIvPhoneClear = null;
    target.mIvPswClear = null;
    target.mLoginQq = null;
    target.mLoginWeixin = null;
    target.mLoginWeibo = null;

    // Listeners are detached through the locally kept views, since the target fields were nulled
    // above. Once detached, a later click on these views is no longer forwarded to the unbound
    // activity.
    loginIvBackView.setOnClickListener(null);
    loginIvBackView = null;
    loginTvForgetPwdView.setOnClickListener(null);
    loginTvForgetPwdView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    mTvCannotLoginView.setOnClickListener(null);
    mTvCannotLoginView = null;
    mIvPhoneClearView.setOnClickListener(null);
    mIvPhoneClearView = null;
    mIvPswClearView.setOnClickListener(null);
    mIvPswClearView = null;
    mLoginQqView.setOnClickListener(null);
    mLoginQqView = null;
    mLoginWeixinView.setOnClickListener(null);
    mLoginWeixinView = null;
    mLoginWeiboView.setOnClickListener(null);
    mLoginWeiboView = null;

    // Cleared last so the guard above rejects any further call.
    this.target = null;
  }
}
