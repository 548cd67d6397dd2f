/*
 * Connects the fragment's five annotated view fields to views found by id in the inflated root,
 * and clears them again. The constructor looks each view up with findRequiredViewAsType, which
 * fails, citing the given field name, if an id is missing or has the wrong type. unbind nulls the
 * same five fields.
 */
package com.bradarel.ziyue.mine.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FollowMeFragment_ViewBinding<T extends FollowMeFragment> implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  protected T target;

  @UiThread
  public FollowMeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.recyclerViewFouces = Utils.findRequiredViewAsType(source, R.id.recyclerView_fouces, "field 'recyclerViewFouces'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.emptyViewLl = null;
    target.emptyViewIv = null;
    target.emptyTv = null;
    target.recyclerViewFouces = null;

    this.target = null;
  }
}
