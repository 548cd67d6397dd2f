/*
 * Connects a LivingPersonAdapter.LivingPersonHolder to its head image and its v_iv image. The
 * constructor finds both by id under source, and unbind() clears them once.
 */
package com.bradarel.ziyue.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LivingPersonAdapter$LivingPersonHolder_ViewBinding<T extends LivingPersonAdapter.LivingPersonHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LivingPersonAdapter$LivingPersonHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, makes the lookup throw with the quoted
    // field name.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.living_head_iv, "field 'headIv'", ImageView.class);
    target.vIv = Utils.findRequiredViewAsType(source, R.id.v_iv, "field 'vIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached a second time, target is already null, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headIv = null;
    target.vIv = null;

    this.target = null;
  }
}
