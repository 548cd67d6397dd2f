/*
 * Binds AboutUsActivity's views by id and attaches a debounced click listener on the back bar that
 * calls the activity's onClick. unbind reverses this by clearing the four view fields and the
 * listener, and it may run only once per binding.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View view2131755275;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    // Kept so that unbind can remove the listener from this same view after the field on target
    // has been cleared.
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.appVersion_tv, "field 'appVersionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.appVersionTv = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;

    this.target = null;
  }
}
