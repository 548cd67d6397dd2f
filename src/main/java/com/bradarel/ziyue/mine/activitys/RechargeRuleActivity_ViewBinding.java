/*
 * Binds RechargeRuleActivity's five annotated views from source and sends taps on the back layout
 * to its no-argument onClick. The back view is also kept in a private field, which is the only way
 * unbind can reach it to detach the listener. unbind nulls the five view fields, removes that
 * listener and clears target. It can run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class RechargeRuleActivity_ViewBinding<T extends RechargeRuleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view from the constructor until unbind removes its listener and clears it.
   */
  private View view2131755275;

  @UiThread
  public RechargeRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // Debouncing drops a tap that arrives while an earlier one is still being handled, so a quick
    // double tap is treated as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.ruleContentTv = Utils.findRequiredViewAsType(source, R.id.ruleContent_tv, "field 'ruleContentTv'", TextView.class);
    target.mWbRecharge = Utils.findRequiredViewAsType(source, R.id.wb_recharge, "field 'mWbRecharge'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the method stops before touching
    // any null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.ruleContentTv = null;
    target.mWbRecharge = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;

    this.target = null;
  }
}
