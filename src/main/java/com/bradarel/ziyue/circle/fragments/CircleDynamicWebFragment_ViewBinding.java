/*
 * Binds the six view fields of CircleDynamicWebFragment to views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.tencent.smtt.sdk.WebView;

public class CircleDynamicWebFragment_ViewBinding<T extends CircleDynamicWebFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view has the
   * wrong type. The quoted field name identifies that failure.
   */
  @UiThread
  public CircleDynamicWebFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.onlineErrorBtnRetry = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", LinearLayout.class);
    target.footmarkPb = Utils.findRequiredViewAsType(source, R.id.footmark_pb, "field 'footmarkPb'", ProgressBar.class);
    target.circleDynamicWv = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_wv, "field 'circleDynamicWv'", WebView.class);
    target.errorWebRl = Utils.findRequiredViewAsType(source, R.id.error_web_rl, "field 'errorWebRl'", RelativeLayout.class);
    target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
  }

  /**
   * All six fields are set to null so the fragment drops its view references. Clearing target
   * makes a second unbind throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgError = null;
    target.onlineErrorBtnRetry = null;
    target.footmarkPb = null;
    target.circleDynamicWv = null;
    target.errorWebRl = null;
    target.llUnData = null;

    this.target = null;
  }
}
