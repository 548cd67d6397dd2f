/*
 * Connects ResetVerificationCodeActivity to its layout. The constructor looks up each required
 * view by id and stores it in the target's matching field, failing with the quoted field name if a
 * view is missing or has the wrong type. The submit button and the resend label both route clicks
 * to the target's onViewClicked, which switches on the view id. unbind reverses all of this and
 * may run only once.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.wight.AuthNumberView;
import com.bradarel.ziyue.other.wight.PasswordView;

public class ResetVerificationCodeActivity_ViewBinding<T extends ResetVerificationCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view2131755935;

  /**
   * Holds the resend label so unbind can detach its listener.
   */
  private View view2131755936;

  @UiThread
  public ResetVerificationCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvVerificationTip = Utils.findRequiredViewAsType(source, R.id.tv_verification_tip, "field 'mTvVerificationTip'", TextView.class);
    target.mAuthViewReset = Utils.findRequiredViewAsType(source, R.id.authView_reset, "field 'mAuthViewReset'", AuthNumberView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    view2131755935 = view;
    // The debouncing listener drops extra clicks that arrive before the next frame, so a double
    // tap opens SetNewPswActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'mTvSendVerification' and method 'onViewClicked'");
    target.mTvSendVerification = Utils.castView(view, R.id.tv_send_verification, "field 'mTvSendVerification'", TextView.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'mViewCode'", PasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVerificationTip = null;
    target.mAuthViewReset = null;
    target.mBtnRegister = null;
    target.mTvSendVerification = null;
    target.mViewCode = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;

    this.target = null;
  }
}
