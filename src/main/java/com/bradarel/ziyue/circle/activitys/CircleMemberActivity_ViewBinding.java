/*
 * Connects four views from a circle-member layout to fields of the given activity, and later
 * disconnects them. The constructor finds each view by id under the source view and casts it to
 * the field's type, so an id missing from the layout fails at bind time. unbind sets those same
 * fields to null and drops the target.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class CircleMemberActivity_ViewBinding<T extends CircleMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.circleMemberRlv = Utils.findRequiredViewAsType(source, R.id.circle_member_rlv, "field 'circleMemberRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first call, so a second call throws here; each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLl = null;
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.circleMemberRlv = null;

    this.target = null;
  }
}
