/*
 * Finds the required XRecyclerView in source and stores it in the target's squareLvList; Utils
 * fails with the quoted description if the id is missing or has the wrong type. unbind nulls that
 * field and then target, so a second call throws.
 */
package com.bradarel.ziyue.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

/**
 * Binds PlayFragment's list.
 */
public class PlayFragment_ViewBinding<T extends PlayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.squareLvList = Utils.findRequiredViewAsType(source, R.id.square_lv_list, "field 'squareLvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.squareLvList = null;

    this.target = null;
  }
}
