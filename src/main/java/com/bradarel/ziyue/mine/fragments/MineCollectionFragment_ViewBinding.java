/*
 * Wires a fragment's list, refresh layout and empty-state views from its inflated layout, then
 * clears them again. The constructor looks up each id in source and stores the cast view in the
 * fragment's field; unbind nulls those same fields and drops the target, so it can run only once
 * per binding.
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

/**
 * Binds MineCollectionFragment's views, as ButterKnife would generate it.
 */
public class MineCollectionFragment_ViewBinding<T extends MineCollectionFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  protected T target;

  @UiThread
  public MineCollectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not a
    // RecyclerView; the quoted text names the field in that error.
    target.mineCollecRcView = Utils.findRequiredViewAsType(source, R.id.mineCollecRcView, "field 'mineCollecRcView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version (CallSuper), or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineCollecRcView = null;
    target.refreshView = null;
    target.emptyTv = null;
    target.emptyViewIv = null;
    target.emptyViewLl = null;

    this.target = null;
  }
}
