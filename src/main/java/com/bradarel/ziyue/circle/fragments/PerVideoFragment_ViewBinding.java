/*
 * Looks up four views in the fragment's layout by id and writes them into fields of the target, so
 * those fields must be visible to this class in the same package. unbind nulls the same fields, so
 * the fragment holds no views once its layout is gone.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

/**
 * Binds the video tab's list and its empty view, and clears them on unbind.
 */
public class PerVideoFragment_ViewBinding<T extends PerVideoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PerVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, and
    // the quoted field name appears in that error.
    target.mineVideoRcView = Utils.findRequiredViewAsType(source, R.id.mineVideoRcView, "field 'mineVideoRcView'", XRecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineVideoRcView = null;
    target.emptyTv = null;
    target.emptyViewIv = null;
    target.emptyViewLl = null;

    this.target = null;
  }
}
