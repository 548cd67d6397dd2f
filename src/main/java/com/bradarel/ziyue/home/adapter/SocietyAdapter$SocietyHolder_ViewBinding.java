/*
 * Looks up a SocietyHolder's image view and two text views in source by id and stores them in the
 * holder. unbind nulls those fields and target. A second unbind throws because target is already
 * null.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SocietyAdapter$SocietyHolder_ViewBinding<T extends SocietyAdapter.SocietyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SocietyAdapter$SocietyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or mismatched view type makes the lookup throw with the quoted field name.
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
    target.hotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'hotTitleTv'", TextView.class);
    target.hotPersonTv = Utils.findRequiredViewAsType(source, R.id.hot_person_tv, "field 'hotPersonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotIv = null;
    target.hotTitleTv = null;
    target.hotPersonTv = null;

    this.target = null;
  }
}
