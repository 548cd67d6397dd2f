/*
 * Binds the address-selection screen's views onto the activity passed in and clears them again.
 * The constructor looks each view up in `source` by resource id and stores it in a field of
 * `target`. For the back image and the confirm button it also routes clicks to `target.onClick`.
 * It keeps its own references to those two clickable views so that `unbind` can detach their
 * listeners after the target's fields are nulled. Construct it once per inflated layout and call
 * `unbind` at most once.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so `unbind` can still reach this view to remove its click
   * listener.
   */
  private View imageViewLeftView;

  private View btnSureSeaddressView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class makes the lookup throw,
   * and fields assigned before that point stay set on the target.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    // Both clickable views share one `onClick` on the target, so that method has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleOrder = Utils.findRequiredViewAsType(source, R.id.re_title_order, "field 'reTitleOrder'", RelativeLayout.class);
    target.lvAddressSeadress = Utils.findRequiredViewAsType(source, R.id.lv_address_seadress, "field 'lvAddressSeadress'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_seaddress, "field 'btnSureSeaddress' and method 'onClick'");
    target.btnSureSeaddress = Utils.castView(view, R.id.btn_sure_seaddress, "field 'btnSureSeaddress'", Button.class);
    btnSureSeaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySelectAddress = Utils.findRequiredViewAsType(source, R.id.activity_select_address, "field 'activitySelectAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds `target` already null and throws, so callers must pair each binding with
    // exactly one `unbind`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleOrder = null;
    target.lvAddressSeadress = null;
    target.btnSureSeaddress = null;
    target.activitySelectAddress = null;

    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    btnSureSeaddressView.setOnClickListener(null);
    btnSureSeaddressView = null;

    this.target = null;
  }
}
