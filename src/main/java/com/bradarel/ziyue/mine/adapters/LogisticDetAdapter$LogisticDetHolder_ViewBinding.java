/*
 * Finds the two timeline circles and two text views of a logistics-detail row by id and stores
 * them in the holder. unbind clears them and the target, and a second unbind throws.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LogisticDetAdapter$LogisticDetHolder_ViewBinding<T extends LogisticDetAdapter.LogisticDetHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticDetAdapter$LogisticDetHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The circles are plain Views, while both text lookups are class-checked; any missing id makes
    // the constructor throw.
    target.smallCircleV = Utils.findRequiredView(source, R.id.smallCircle_v, "field 'smallCircleV'");
    target.bigCircleV = Utils.findRequiredView(source, R.id.bigCircle_v, "field 'bigCircleV'");
    target.logisticContextTv = Utils.findRequiredViewAsType(source, R.id.logistic_context_tv, "field 'logisticContextTv'", TextView.class);
    target.logisticDateTv = Utils.findRequiredViewAsType(source, R.id.logistic_date_tv, "field 'logisticDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smallCircleV = null;
    target.bigCircleV = null;
    target.logisticContextTv = null;
    target.logisticDateTv = null;

    // Dropping the target here is what makes a later unbind fail at the null check.
    this.target = null;
  }
}
