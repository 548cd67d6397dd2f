/*
 * Looks up LiveContentFragment's four required TextViews by id in the source view and assigns them
 * to its fields; unbind nulls those fields and the target.
 */
package com.bradarel.ziyue.live.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LiveContentFragment_ViewBinding<T extends LiveContentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view is not a TextView.
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.live_content_place_tv, "field 'placeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.live_content_time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.live_content_title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.live_content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a repeated unbind throws IllegalStateException rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.placeTv = null;
    target.timeTv = null;
    target.titleTv = null;
    target.contentTv = null;

    this.target = null;
  }
}
