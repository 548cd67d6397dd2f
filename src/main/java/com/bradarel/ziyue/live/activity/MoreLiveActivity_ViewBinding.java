/*
 * Binds MoreLiveActivity's recycler view and title text to views in the inflated layout. The
 * constructor throws if either required view is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called after the bindings are already cleared.
 */
package com.bradarel.ziyue.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class MoreLiveActivity_ViewBinding<T extends MoreLiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoreLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.moreRv = Utils.findRequiredViewAsType(source, R.id.live_more_xrv, "field 'moreRv'", XRecyclerView.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end is what makes a repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreRv = null;
    target.viewTitleTop = null;

    this.target = null;
  }
}
