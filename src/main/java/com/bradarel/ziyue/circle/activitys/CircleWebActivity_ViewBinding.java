/*
 * Connects eleven views of the circle web screen to fields of the given activity, and later
 * disconnects them. They include a progress bar, an error image with a retry area, and the app's
 * ObservableWebView. Each view is found by id under the source view and cast to its field's type.
 * unbind sets the same fields to null and drops the target.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ObservableWebView;

public class CircleWebActivity_ViewBinding<T extends CircleWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    // Here image_view_right is cast to ImageView, so this layout must use an image for that id.
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", ImageView.class);
    target.centerHeadRl = Utils.findRequiredViewAsType(source, R.id.center_head_rl, "field 'centerHeadRl'", RelativeLayout.class);
    target.footmarkPb = Utils.findRequiredViewAsType(source, R.id.footmark_pb, "field 'footmarkPb'", ProgressBar.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.onlineErrorBtnRetry = Utils.findRequiredViewAsType(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", LinearLayout.class);
    target.circleWebWv = Utils.findRequiredViewAsType(source, R.id.circle_web_wv, "field 'circleWebWv'", ObservableWebView.class);
    target.errorWebRl = Utils.findRequiredViewAsType(source, R.id.error_web_rl, "field 'errorWebRl'", RelativeLayout.class);
    target.centerHeadBg = Utils.findRequiredViewAsType(source, R.id.center_head_bg, "field 'centerHeadBg'", ImageView.class);
    target.headShadowBg = Utils.findRequiredViewAsType(source, R.id.head_shadow_bg, "field 'headShadowBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.centerHeadRl = null;
    target.footmarkPb = null;
    target.imgError = null;
    target.onlineErrorBtnRetry = null;
    target.circleWebWv = null;
    target.errorWebRl = null;
    target.centerHeadBg = null;
    target.headShadowBg = null;

    this.target = null;
  }
}
