/*
 * Wires ModifyPassWordActivity's annotated fields to views in a source view tree and routes clicks
 * on the back row and the reset button to its onClick. The constructor fills every bound field on
 * the target. unbind nulls those fields, detaches both click listeners and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * 修改密码
 */

public class ModifyPassWordActivity_ViewBinding<T extends ModifyPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back row so unbind can remove its click listener.
   */
  private View view2131755275;

  /**
   * Holds the reset button so unbind can remove its click listener.
   */
  private View view2131755942;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source tree; the string names the
    // field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // back or reset reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.oldPwEdt = Utils.findRequiredViewAsType(source, R.id.oldPw_edt, "field 'oldPwEdt'", EditText.class);
    target.newPwEdt = Utils.findRequiredViewAsType(source, R.id.newPw_edt, "field 'newPwEdt'", EditText.class);
    target.quiNewPwEdt = Utils.findRequiredViewAsType(source, R.id.quiNewPw_edt, "field 'quiNewPwEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reSetPw_btn, "field 'reSetPwBtn' and method 'onClick'");
    target.reSetPwBtn = Utils.castView(view, R.id.reSetPw_btn, "field 'reSetPwBtn'", Button.class);
    view2131755942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.oldPwEdt = null;
    target.newPwEdt = null;
    target.quiNewPwEdt = null;
    target.reSetPwBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755942.setOnClickListener(null);
    view2131755942 = null;

    this.target = null;
  }
}
