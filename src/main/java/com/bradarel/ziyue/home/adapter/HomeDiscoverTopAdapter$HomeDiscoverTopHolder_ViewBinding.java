/*
 * Looks up the three required views of a discover-top row inside the source view and stores them
 * in the holder's fields. unbind sets those fields back to null and drops the target, so the
 * holder stops holding on to the row's views.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

public class HomeDiscoverTopAdapter$HomeDiscoverTopHolder_ViewBinding<T extends HomeDiscoverTopAdapter.HomeDiscoverTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeDiscoverTopAdapter$HomeDiscoverTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id exists in source or the view has
    // another type, and the quoted field name identifies the failing field.
    target.homeEnTv = Utils.findRequiredViewAsType(source, R.id.adapter_top_discover_home_en_tv, "field 'homeEnTv'", TextView.class);
    target.homeCnTv = Utils.findRequiredViewAsType(source, R.id.adapter_top_discover_home_cn_tv, "field 'homeCnTv'", TextView.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.adapter_top_discover_home_iv, "field 'homeIv'", RoundAngleImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind ends by setting target to null, so a second call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeEnTv = null;
    target.homeCnTv = null;
    target.homeIv = null;

    this.target = null;
  }
}
