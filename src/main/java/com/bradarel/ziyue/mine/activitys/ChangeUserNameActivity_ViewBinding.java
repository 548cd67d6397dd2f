/*
 * Finds the username edit box, the clear icon and the title bar's right-hand text in the
 * activity's view and writes them into its fields. Taps on the clear icon and the right-hand text
 * go to the activity's onViewClicked(View), which must tell them apart by the view passed in. The
 * edit box gets no listener. unbind() nulls the three fields, removes both listeners and throws if
 * it runs a second time.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds ChangeUserNameActivity's views and sends their clicks to the target, as ButterKnife would generate it.
 */
public class ChangeUserNameActivity_ViewBinding<T extends ChangeUserNameActivity> implements Unbinder {
  protected T target;

  private View viewIvChangeClear;

  private View viewTitleRightText;

  @UiThread
  public ChangeUserNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Has no listener, so lookup and cast happen in a single call.
    target.mEdtChangeUsername = Utils.findRequiredViewAsType(source, R.id.edt_change_username, "field 'mEdtChangeUsername'", EditText.class);
    // Fetched as a plain View first so the same object is cast into the field and also given the
    // listener. The call throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_change_clear, "field 'mIvChangeClear' and method 'onViewClicked'");
    target.mIvChangeClear = Utils.castView(view, R.id.iv_change_clear, "field 'mIvChangeClear'", ImageView.class);
    viewIvChangeClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onViewClicked'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    viewTitleRightText = view;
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
    // A repeated unbind() throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtChangeUsername = null;
    target.mIvChangeClear = null;
    target.mTitleRightText = null;

    viewIvChangeClear.setOnClickListener(null);
    viewIvChangeClear = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;

    this.target = null;
  }
}
