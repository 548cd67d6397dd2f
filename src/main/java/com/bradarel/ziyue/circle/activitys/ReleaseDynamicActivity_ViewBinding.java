/*
 * Binds the release screen's views by id into seven fields of the activity, each required and cast
 * to its widget type. unbind sets the same seven fields back to null and drops its reference to
 * the activity.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ReleaseDynamicActivity_ViewBinding<T extends ReleaseDynamicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", TextView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    target.dynamicReleaseEt = Utils.findRequiredViewAsType(source, R.id.dynamic_release_et, "field 'dynamicReleaseEt'", EditText.class);
    target.dynamicReleaseIv = Utils.findRequiredViewAsType(source, R.id.dynamic_release_iv, "field 'dynamicReleaseIv'", ImageView.class);
    target.mvSendUploadPb = Utils.findRequiredViewAsType(source, R.id.mv_send_upload_pb, "field 'mvSendUploadPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLl = null;
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.dynamicReleaseEt = null;
    target.dynamicReleaseIv = null;
    target.mvSendUploadPb = null;

    // Dropping the reference lets the activity be collected while the binder is still held, and
    // marks this binder as used.
    this.target = null;
  }
}
