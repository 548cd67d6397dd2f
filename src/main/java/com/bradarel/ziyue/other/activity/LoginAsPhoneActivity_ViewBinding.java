/*
 * Fills the phone-login screen's ten view fields in LoginAsPhoneActivity and sends clicks on seven
 * of them to its onClick. Every lookup goes through ButterKnife's Utils, which throw
 * IllegalStateException naming the field if the id is missing from source or the view is of
 * another type. Click views are kept in private fields because unbind needs them to take the
 * listeners off again. The logo, the keyboard-watching layout and the scroll view are only stored.
 * unbind then nulls all ten fields, detaches the seven listeners and clears target; it must run
 * only once.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;

/** Binds the views of LoginAsPhoneActivity into its fields and wires their clicks. */
public class LoginAsPhoneActivity_ViewBinding<T extends LoginAsPhoneActivity> implements Unbinder {
  /**
   * Non-null only between the constructor and unbind.
   */
  protected T target;

  /**
   * One saved View per click source, each used only by unbind to detach its listener.
   */
  private View loginIvBackView;

  private View loginBtnRegisterView;

  private View loginPhoneNumView;

  private View loginUserView;

  private View loginWeiboView;

  private View loginWeixinView;

  private View loginQqView;

  @UiThread
  public LoginAsPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back arrow is the first of the seven views that share onClick.
    view = Utils.findRequiredView(source, R.id.login_iv_back, "field 'loginIvBack' and method 'onClick'");
    target.loginIvBack = Utils.castView(view, R.id.login_iv_back, "field 'loginIvBack'", ImageView.class);
    loginIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo is stored but gets no listener, so it has no saved View.
    target.loginIvLogo = Utils.findRequiredViewAsType(source, R.id.login_iv_logo, "field 'loginIvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_register, "field 'loginBtnRegister' and method 'onClick'");
    target.loginBtnRegister = Utils.castView(view, R.id.login_btn_register, "field 'loginBtnRegister'", TextView.class);
    loginBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone-number and user entries are TextViews and click sources, wired like the buttons.
    view = Utils.findRequiredView(source, R.id.login_phone_num, "field 'loginPhoneNum' and method 'onClick'");
    target.loginPhoneNum = Utils.castView(view, R.id.login_phone_num, "field 'loginPhoneNum'", TextView.class);
    loginPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user, "field 'loginUser' and method 'onClick'");
    target.loginUser = Utils.castView(view, R.id.login_user, "field 'loginUser'", TextView.class);
    loginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onClick'");
    target.loginWeibo = Utils.castView(view, R.id.login_weibo, "field 'loginWeibo'", ImageView.class);
    loginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onClick'");
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third of three ImageView click sources with the weibo and weixin views; onClick tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onClick'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the app's SoftKeyboardSizeWatchLayout, so the layout must use that class for this id
    // or the cast check throws.
    target.softKeyReLayout = Utils.findRequiredViewAsType(source, R.id.soft_key_re_layout, "field 'softKeyReLayout'", SoftKeyboardSizeWatchLayout.class);
    // The field scrollView comes from the id scollview_hehe; the names differ, so a rename must
    // keep both in step.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scollview_hehe, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all ten fields, including the three that never had listeners.
    target.loginIvBack = null;
    target.loginIvLogo = null;
    target.loginBtnRegister = null;
    target.loginPhoneNum = null;
    target.loginUser = null;
    target.loginWeibo = null;
    target.loginWeixin = null;
    target.loginQq = null;
    target.softKeyReLayout = null;
    target.scrollView = null;

    // Listeners are removed through the saved Views because the activity's fields were nulled
    // above.
    loginIvBackView.setOnClickListener(null);
    loginIvBackView = null;
    loginBtnRegisterView.setOnClickListener(null);
    loginBtnRegisterView = null;
    loginPhoneNumView.setOnClickListener(null);
    loginPhoneNumView = null;
    loginUserView.setOnClickListener(null);
    loginUserView = null;
    loginWeiboView.setOnClickListener(null);
    loginWeiboView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;

    // Marks the binding finished so a later unbind fails at the guard.
    this.target = null;
  }
}
