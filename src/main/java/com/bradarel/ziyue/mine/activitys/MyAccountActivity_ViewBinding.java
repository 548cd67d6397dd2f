/*
 * Binds MyAccountActivity's phone label and password row and forwards row clicks to onViewClicked
 * without passing the clicked view; unbind reverses both steps.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  /**
   * The password row, kept so unbind can detach its listener.
   */
  private View view2131755679;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    // A required lookup, so a layout without rl_set_psw fails here.
    view = Utils.findRequiredView(source, R.id.rl_set_psw, "field 'mRlSetPsw' and method 'onViewClicked'");
    target.mRlSetPsw = Utils.castView(view, R.id.rl_set_psw, "field 'mRlSetPsw'", RelativeLayout.class);
    view2131755679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUserPhone = null;
    target.mRlSetPsw = null;

    view2131755679.setOnClickListener(null);
    view2131755679 = null;

    this.target = null;
  }
}
