/*
 * Connects SetNewPswActivity to its layout. The constructor looks up the two password fields, the
 * commit button and the two clear icons by id and stores them in the target's fields. It attaches
 * click listeners: the button calls the no-argument onViewClicked, and each icon calls
 * onViewClicked(View), which clears the matching field. unbind nulls the fields, detaches the
 * three listeners and may run only once.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SetNewPswActivity_ViewBinding<T extends SetNewPswActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the commit button for unbind.
   */
  private View view2131756062;

  /**
   * Holds the first clear icon for unbind.
   */
  private View view2131756059;

  /**
   * Holds the second clear icon for unbind.
   */
  private View view2131756061;

  @UiThread
  public SetNewPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'mEdtNewPsw'", EditText.class);
    target.mEdtNewPswAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_psw_again, "field 'mEdtNewPswAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_reset, "field 'mBtnCommitReset' and method 'onViewClicked'");
    target.mBtnCommitReset = Utils.castView(view, R.id.btn_commit_reset, "field 'mBtnCommitReset'", Button.class);
    view2131756062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button uses the no-argument overload, which checks that the passwords match and
        // sends the request.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_psw_clear, "field 'mIvNewPswClear' and method 'onViewClicked'");
    target.mIvNewPswClear = Utils.castView(view, R.id.iv_new_psw_clear, "field 'mIvNewPswClear'", ImageView.class);
    view2131756059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons share onViewClicked(View), which chooses the field to clear from the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_psw_again_clear, "field 'mIvNewPswAgainClear' and method 'onViewClicked'");
    target.mIvNewPswAgainClear = Utils.castView(view, R.id.iv_new_psw_again_clear, "field 'mIvNewPswAgainClear'", ImageView.class);
    view2131756061 = view;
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
    // A second unbind call fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtNewPsw = null;
    target.mEdtNewPswAgain = null;
    target.mBtnCommitReset = null;
    target.mIvNewPswClear = null;
    target.mIvNewPswAgainClear = null;

    // Each listener is detached so a clicked view can no longer reach the released activity.
    view2131756062.setOnClickListener(null);
    view2131756062 = null;
    view2131756059.setOnClickListener(null);
    view2131756059 = null;
    view2131756061.setOnClickListener(null);
    view2131756061 = null;

    this.target = null;
  }
}
