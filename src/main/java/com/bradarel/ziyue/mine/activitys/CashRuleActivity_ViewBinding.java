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

/**
 * Fills CashRuleActivity's back area, title, right-hand text and rule text fields from the layout,
 * and sends taps on the back area to its no-argument onClick. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
public class CashRuleActivity_ViewBinding<T extends CashRuleActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  @UiThread
  public CashRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.ruleTv = null;

    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
