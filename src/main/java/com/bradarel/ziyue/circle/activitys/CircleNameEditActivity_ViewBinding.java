/*
 * Connects the six views of the name-edit screen to fields of the given activity, and later sets
 * them back to null. Each view is found by id under the source view and cast to its field's type.
 * The edit field is cast to the app's LimitEditText, so the layout must declare that class for
 * this id.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.LimitEditText;

public class CircleNameEditActivity_ViewBinding<T extends CircleNameEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleNameEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    target.circleNameEditDelIv = Utils.findRequiredViewAsType(source, R.id.circle_name_edit_del_iv, "field 'circleNameEditDelIv'", ImageView.class);
    // A cast failure or a missing id surfaces here when the activity calls ButterKnife.bind.
    target.circleNameEditEt = Utils.findRequiredViewAsType(source, R.id.circle_name_edit_et, "field 'circleNameEditEt'", LimitEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears the target, so a repeated call throws instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLl = null;
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.circleNameEditDelIv = null;
    target.circleNameEditEt = null;

    this.target = null;
  }
}
