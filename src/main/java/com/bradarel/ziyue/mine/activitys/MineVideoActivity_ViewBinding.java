/*
 * Binds MineVideoActivity's recycler list and upload row, and sends taps on the upload row to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener, and
 * throws on a second call because target is already null.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class MineVideoActivity_ViewBinding<T extends MineVideoActivity> implements Unbinder {
  protected T target;

  private View view2131755643;

  @UiThread
  public MineVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mineVideoRcView = Utils.findRequiredViewAsType(source, R.id.mineVideoRcView, "field 'mineVideoRcView'", XRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rl_upload_video, "field 'mRlUploadVideo' and method 'onViewClicked'");
    target.mRlUploadVideo = Utils.castView(view, R.id.rl_upload_video, "field 'mRlUploadVideo'", RelativeLayout.class);
    // Kept only so unbind can remove the listener from the upload row.
    view2131755643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mineVideoRcView = null;
    target.mRlUploadVideo = null;

    view2131755643.setOnClickListener(null);
    view2131755643 = null;

    this.target = null;
  }
}
