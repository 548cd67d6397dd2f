/*
 * Connects the twelve views of the type-choice screen to fields of the given activity, and later
 * sets them back to null. Each view is found by id under the source view and cast to its field's
 * type. The constructor fills the fields and unbind clears the same list. A field added to one
 * must also be added to the other.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class CircleTypeChooseActivity_ViewBinding<T extends CircleTypeChooseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleTypeChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if an id is absent from the inflated layout or its view
    // has another type, so layout and fields must match.
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.privateCircleNameTv = Utils.findRequiredViewAsType(source, R.id.private_circle_name_tv, "field 'privateCircleNameTv'", TextView.class);
    target.privateCircleChooseIv = Utils.findRequiredViewAsType(source, R.id.private_circle_choose_iv, "field 'privateCircleChooseIv'", ImageView.class);
    target.closeCircleNameTv = Utils.findRequiredViewAsType(source, R.id.close_circle_name_tv, "field 'closeCircleNameTv'", TextView.class);
    target.closeCircleChooseIv = Utils.findRequiredViewAsType(source, R.id.close_circle_choose_iv, "field 'closeCircleChooseIv'", ImageView.class);
    target.publicCircleNameTv = Utils.findRequiredViewAsType(source, R.id.public_circle_name_tv, "field 'publicCircleNameTv'", TextView.class);
    target.publicCircleChooseIv = Utils.findRequiredViewAsType(source, R.id.public_circle_choose_iv, "field 'publicCircleChooseIv'", ImageView.class);
    target.privateCircleNameRl = Utils.findRequiredViewAsType(source, R.id.private_circle_name_rl, "field 'privateCircleNameRl'", RelativeLayout.class);
    target.closeCircleNameRl = Utils.findRequiredViewAsType(source, R.id.close_circle_name_rl, "field 'closeCircleNameRl'", RelativeLayout.class);
    target.publicCircleNameRl = Utils.findRequiredViewAsType(source, R.id.public_circle_name_rl, "field 'publicCircleNameRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLl = null;
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.privateCircleNameTv = null;
    target.privateCircleChooseIv = null;
    target.closeCircleNameTv = null;
    target.closeCircleChooseIv = null;
    target.publicCircleNameTv = null;
    target.publicCircleChooseIv = null;
    target.privateCircleNameRl = null;
    target.closeCircleNameRl = null;
    target.publicCircleNameRl = null;

    // Dropping the target lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
