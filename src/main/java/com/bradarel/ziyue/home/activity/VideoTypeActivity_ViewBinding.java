/*
 * Finds the required XRecyclerView in source and stores it in the target's field; Utils fails with
 * the quoted description if the id is missing or has the wrong type. unbind nulls that field and
 * then target.
 */
package com.bradarel.ziyue.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

/**
 * Binds VideoTypeActivity's list.
 */
public class VideoTypeActivity_ViewBinding<T extends VideoTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recommend3TodayXrv = Utils.findRequiredViewAsType(source, R.id.recommend3_today_xrv, "field 'recommend3TodayXrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommend3TodayXrv = null;

    this.target = null;
  }
}
