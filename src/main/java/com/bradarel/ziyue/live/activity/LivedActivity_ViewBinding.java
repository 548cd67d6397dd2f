/*
 * Butter Knife binding for LivedActivity. It fills three view fields and routes back and close
 * clicks to the same click method, which tells them apart by the view it receives. unbind clears
 * the fields, detaches both listeners, and throws if called again.
 */
package com.bradarel.ziyue.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds the views of LivedActivity; back and close both go to its click method.
 */
public class LivedActivity_ViewBinding<T extends LivedActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View backTvView;

  private View closeTvView;

  @UiThread
  public LivedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.lived_bg_iv, "field 'bgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lived_back_tv, "field 'backTv' and method 'click'");
    target.backTv = Utils.castView(view, R.id.lived_back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Passes the tapped view on, so click can see which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lived_close_tv, "field 'closeTv' and method 'click'");
    target.closeTv = Utils.castView(view, R.id.lived_close_tv, "field 'closeTv'", TextView.class);
    closeTvView = view;
    // Same handler as back; only the view argument differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgIv = null;
    target.backTv = null;
    target.closeTv = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;

    this.target = null;
  }
}
