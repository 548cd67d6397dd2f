/*
 * Looks up a WelfareHolder's image view and title view in source by id and stores them in the
 * holder. unbind later nulls both fields and target, and throws if it is called again after that.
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

public class WelfareAdapter$WelfareHolder_ViewBinding<T extends WelfareAdapter.WelfareHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WelfareAdapter$WelfareHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view is of another type.
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
    target.hotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'hotTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotIv = null;
    target.hotTitleTv = null;

    this.target = null;
  }
}
