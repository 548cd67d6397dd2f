/*
 * Connects ModifyPhoneNumActivity's fields to views in a source tree and routes clicks on the back
 * row, the submit button and the code link to its onClick, which tells them apart by view id. The
 * constructor looks up all seven views, casting each to its field's type, and keeps the three
 * clickable ones so unbind can detach their listeners. unbind nulls the target's fields, removes
 * those listeners and clears target; calling it twice throws IllegalStateException.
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

public class ModifyPhoneNumActivity_ViewBinding<T extends ModifyPhoneNumActivity> implements Unbinder {
  protected T target;

  /**
   * Back row, kept so unbind can remove its listener.
   */
  private View view2131755275;

  /**
   * Submit button, kept so unbind can remove its listener.
   */
  private View view2131755666;

  /**
   * Code link, kept so unbind can remove its listener.
   */
  private View view2131755665;

  @UiThread
  public ModifyPhoneNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here, with a message built from the field and method
    // names given.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.phoneNumEdt = Utils.findRequiredViewAsType(source, R.id.phoneNum_edt, "field 'phoneNumEdt'", EditText.class);
    target.quilCodeEdt = Utils.findRequiredViewAsType(source, R.id.quilCode_edt, "field 'quilCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    view2131755666 = view;
    // Debounced, so rapid taps on submit reach onClick once and trigger a single modifyPhoneNum
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quilCode_tv, "field 'quilCodeTv' and method 'onClick'");
    // The code link gets both a field and a click listener, because the activity enables it,
    // relabels it and listens to it.
    target.quilCodeTv = Utils.castView(view, R.id.quilCode_tv, "field 'quilCodeTv'", TextView.class);
    view2131755665 = view;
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
    // unbind may be called at most once per binding; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.phoneNumEdt = null;
    target.quilCodeEdt = null;
    target.commitBtn = null;
    target.quilCodeTv = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755666.setOnClickListener(null);
    view2131755666 = null;
    view2131755665.setOnClickListener(null);
    view2131755665 = null;

    this.target = null;
  }
}
