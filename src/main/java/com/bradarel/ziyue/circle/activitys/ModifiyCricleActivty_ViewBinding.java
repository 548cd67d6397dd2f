/*
 * Binds the modify-circle screen's views to fields of a ModifiyCricleActivty and later releases
 * them. The constructor looks up each view by id under the given root and casts it to the field's
 * type. Butterknife's required lookup throws when an id is missing or has an unexpected type.
 * unbind clears the same fields, so it must run only after the constructor and only once.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

public class ModifiyCricleActivty_ViewBinding<T extends ModifiyCricleActivty> implements Unbinder {
  protected T target;

  @UiThread
  public ModifiyCricleActivty_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    target.etTitleModifycricle = Utils.findRequiredViewAsType(source, R.id.et_title_modifycricle, "field 'etTitleModifycricle'", EditText.class);
    target.et_content_modifycricle = Utils.findRequiredViewAsType(source, R.id.et_content_modifycricle, "field 'et_content_modifycricle'", EditText.class);
    target.ivBackgroModifycricle = Utils.findRequiredViewAsType(source, R.id.iv_backgro_modifycricle, "field 'ivBackgroModifycricle'", RoundAngleImageView.class);
    target.tvPrivateCirclemodify = Utils.findRequiredViewAsType(source, R.id.tv_private_circlemodify, "field 'tvPrivateCirclemodify'", TextView.class);
    target.ivStartModifycricle = Utils.findRequiredViewAsType(source, R.id.iv_start_modifycricle, "field 'ivStartModifycricle'", ImageView.class);
    target.activityModifiyCricleActivty = Utils.findRequiredViewAsType(source, R.id.activity_modifiy_cricle_activty, "field 'activityModifiyCricleActivty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.etTitleModifycricle = null;
    target.et_content_modifycricle = null;
    target.ivBackgroModifycricle = null;
    target.tvPrivateCirclemodify = null;
    target.ivStartModifycricle = null;
    target.activityModifiyCricleActivty = null;

    this.target = null;
  }
}
