/*
 * Sets LiveHotFragment's three bound view fields by looking up their ids in a source view, and
 * fails if a view is missing or has the wrong type. unbind nulls those fields and then forgets the
 * target, so a second call throws.
 */
package com.bradarel.ziyue.live.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class LiveHotFragment_ViewBinding<T extends LiveHotFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveHotFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hotRv'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyView'", LinearLayout.class);
    target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so calling it again is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotRv = null;
    target.emptyView = null;
    target.llUnData = null;

    this.target = null;
  }
}
