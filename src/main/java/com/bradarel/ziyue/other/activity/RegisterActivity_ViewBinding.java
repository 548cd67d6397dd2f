/*
 * Binds RegisterActivity's eight view fields from the layout under source. Clicks on the back
 * icon, register button and tips text go to the activity's single onClick, each through a
 * DebouncingOnClickListener. unbind clears the fields, detaches those three listeners and nulls
 * target, so it may run only once after the constructor.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind uses it as the guard against a second call.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can still reach them after nulling the
   * activity's fields.
   */
  private View loginIvBackView;

  private View registerBtnRegisterView;

  private View registerTipsView;

  /**
   * Each required lookup throws IllegalStateException with the quoted field description when the
   * id is absent under source, so the layout must hold all eight ids.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_iv_back, "field 'loginIvBack' and method 'onClick'");
    target.loginIvBack = Utils.castView(view, R.id.login_iv_back, "field 'loginIvBack'", ImageView.class);
    loginIvBackView = view;
    // All three listeners call the same onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_et_phone_num, "field 'registerEtPhoneNum'", EditText.class);
    target.registerEtPwd = Utils.findRequiredViewAsType(source, R.id.register_et_pwd, "field 'registerEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_register, "field 'registerBtnRegister' and method 'onClick'");
    target.registerBtnRegister = Utils.castView(view, R.id.register_btn_register, "field 'registerBtnRegister'", Button.class);
    registerBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tips, "field 'registerTips' and method 'onClick'");
    target.registerTips = Utils.castView(view, R.id.register_tips, "field 'registerTips'", TextView.class);
    registerTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scollview_hehe, "field 'scrollView'", ScrollView.class);
    target.softKeyReLayout = Utils.findRequiredViewAsType(source, R.id.soft_key_re_layout, "field 'softKeyReLayout'", SoftKeyboardSizeWatchLayout.class);
    // The user name field has no click binding, so it is only looked up and cast.
    target.mRegisterEtUserName = Utils.findRequiredViewAsType(source, R.id.register_et_user_name, "field 'mRegisterEtUserName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target was nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginIvBack = null;
    target.registerEtPhoneNum = null;
    target.registerEtPwd = null;
    target.registerBtnRegister = null;
    target.registerTips = null;
    target.scrollView = null;
    target.softKeyReLayout = null;
    target.mRegisterEtUserName = null;

    // Detaches the listeners so later clicks on these views are no longer forwarded to the
    // released activity.
    loginIvBackView.setOnClickListener(null);
    loginIvBackView = null;
    registerBtnRegisterView.setOnClickListener(null);
    registerBtnRegisterView = null;
    registerTipsView.setOnClickListener(null);
    registerTipsView = null;

    this.target = null;
  }
}
