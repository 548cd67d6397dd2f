/*
 * Binds the six views of the publish layout onto a PublishActivity's fields and clears them again
 * on unbind. No click listeners are attached here, so the activity wires its own. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing from source or
   * the view has a different class.
   */
  @UiThread
  public PublishActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.lvContentPublish = Utils.findRequiredViewAsType(source, R.id.lv_content_publish, "field 'lvContentPublish'", ListView.class);
    target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", LinearLayout.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.lvContentPublish = null;
    target.activityPublish = null;
    target.twinklingRefreshLayout = null;
    target.reNoresult = null;

    // Clearing target marks the binding as used up, which the null check above relies on.
    this.target = null;
  }
}
