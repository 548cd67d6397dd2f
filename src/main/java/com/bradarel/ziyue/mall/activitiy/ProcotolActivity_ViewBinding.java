/*
 * Wires ProcotolActivity's four annotated fields to views found in source and routes taps on
 * image_view_left through a DebouncingOnClickListener to the no-argument onClick. Each lookup
 * throws if the id is missing or the view has the wrong type. The back-arrow view is also kept in
 * a field of its own so unbind can remove its listener; unbind then nulls the target's fields and
 * throws if called a second time.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ProcotolActivity_ViewBinding<T extends ProcotolActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the target's fields are cleared.
   */
  private View view2131755289;

  @UiThread
  public ProcotolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no View, so the tapped view is not passed on.
        target.onClick();
      }
    });
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleSellercommit = Utils.findRequiredViewAsType(source, R.id.re_title_sellercommit, "field 'reTitleSellercommit'", RelativeLayout.class);
    target.activityProcotol = Utils.findRequiredViewAsType(source, R.id.activity_procotol, "field 'activityProcotol'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind from dereferencing the cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleSellercommit = null;
    target.activityProcotol = null;

    view2131755289.setOnClickListener(null);
    view2131755289 = null;

    this.target = null;
  }
}
