/*
 * Looks up the two views by id in source and stores them in the activity's fields, and fails if
 * either view is missing or of the wrong type. unbind clears both fields and the target.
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

public class VideoCollectionActivity_ViewBinding<T extends VideoCollectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoCollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'mTvVideoSize'", TextView.class);
    target.mRcvVideoCollection = Utils.findRequiredViewAsType(source, R.id.rcv_video_collection, "field 'mRcvVideoCollection'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVideoSize = null;
    target.mRcvVideoCollection = null;

    this.target = null;
  }
}
