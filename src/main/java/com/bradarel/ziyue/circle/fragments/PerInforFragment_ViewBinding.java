/*
 * Binds PerInforFragment's address and description text views by id, failing if either is missing
 * or has the wrong type. unbind clears both fields and the target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class PerInforFragment_ViewBinding<T extends PerInforFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PerInforFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressPer = Utils.findRequiredViewAsType(source, R.id.tv_address_per, "field 'tvAddressPer'", TextView.class);
    target.tvDescriPer = Utils.findRequiredViewAsType(source, R.id.tv_descri_per, "field 'tvDescriPer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressPer = null;
    target.tvDescriPer = null;

    this.target = null;
  }
}
