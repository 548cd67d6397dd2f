/*
 * Binds the label activity's single RecyclerView into its labelRv field and clears it again on
 * unbind(). With no listeners to detach, unbind() only nulls that field and the target, and it
 * throws if called a second time.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds LabelActivity's views, as ButterKnife would generate it.
 */
public class LabelActivity_ViewBinding<T extends LabelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LabelActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks label_rv or that view is not a
    // RecyclerView.
    target.labelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'labelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.labelRv = null;

    this.target = null;
  }
}
