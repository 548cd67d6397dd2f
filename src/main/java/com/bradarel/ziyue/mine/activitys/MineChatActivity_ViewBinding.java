/*
 * Binds MineChatActivity's views by id. The constructor finds the three required views, assigns
 * them to the target's fields and routes back_Ll clicks to target.onClick through a debouncing
 * listener. unbind reverses all of this and can run only once.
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

public class MineChatActivity_ViewBinding<T extends MineChatActivity> implements Unbinder {
  /**
   * Held until unbind so the field references can be cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View backLlView;

  @UiThread
  public MineChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if back_Ll is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;

    // Removes the listener so the view no longer references the target, then drops the view.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
