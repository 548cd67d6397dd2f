/*
 * Binds the activity's list view and count label from the given root view, failing when either id
 * is missing, and sets both fields back to null on unbind.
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

public class VideolateWatchActivity_ViewBinding<T extends VideolateWatchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideolateWatchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRcvVideoLate = Utils.findRequiredViewAsType(source, R.id.rcv_video_late, "field 'mRcvVideoLate'", XRecyclerView.class);
    target.mTvVideoLate = Utils.findRequiredViewAsType(source, R.id.tv_video_late, "field 'mTvVideoLate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvVideoLate = null;
    target.mTvVideoLate = null;

    this.target = null;
  }
}
