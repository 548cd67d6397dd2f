/*
 * Fills the activity's recycler view and count label fields by looking up their ids in the given
 * root view, failing if either view is missing or of the wrong type. unbind sets both fields to
 * null and drops the target, so a second unbind call throws IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class VideoHistroyActivity_ViewBinding<T extends VideoHistroyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoHistroyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvVideoHistroy = Utils.findRequiredViewAsType(source, R.id.rcv_video_histroy, "field 'mRcvVideoHistroy'", XRecyclerView.class);
    target.mTvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'mTvVideoSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvVideoHistroy = null;
    target.mTvVideoSize = null;

    this.target = null;
  }
}
