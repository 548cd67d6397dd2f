/*
 * Binds the phone field and reset button of ResetPswActivity and forwards debounced clicks on the
 * button to onViewClicked, which takes no argument, so the clicked view is not passed on. unbind
 * clears both fields, detaches the listener and nulls target, and a second call throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ResetPswActivity_ViewBinding<T extends ResetPswActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the activity's own button field has been nulled.
   */
  private View btnResetVerView;

  @UiThread
  public ResetPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtResetPhone = Utils.findRequiredViewAsType(source, R.id.edt_reset_phone, "field 'mEdtResetPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_ver, "field 'mBtnResetVer' and method 'onViewClicked'");
    target.mBtnResetVer = Utils.castView(view, R.id.btn_reset_ver, "field 'mBtnResetVer'", Button.class);
    btnResetVerView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtResetPhone = null;
    target.mBtnResetVer = null;

    btnResetVerView.setOnClickListener(null);
    btnResetVerView = null;

    this.target = null;
  }
}
