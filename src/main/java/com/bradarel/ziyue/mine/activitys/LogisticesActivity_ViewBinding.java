/*
 * Binds LogisticesActivity's annotated fields to the views in a layout and wires its back click.
 * The constructor looks up each id in the source view, casts it to the field's type and assigns it
 * to the target. It routes back_Ll clicks to target.onClick through a debouncing listener. unbind
 * nulls every field, detaches that listener and clears the target, and a second unbind throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

public class LogisticesActivity_ViewBinding<T extends LogisticesActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131755275;

  @UiThread
  public LogisticesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Does the lookup and the cast in one step for views that have no click handler.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.logisticGv = Utils.findRequiredViewAsType(source, R.id.logistic_gv, "field 'logisticGv'", SubGridView.class);
    target.logisticLogoIv = Utils.findRequiredViewAsType(source, R.id.logistic_logo_iv, "field 'logisticLogoIv'", ImageView.class);
    target.logisticNameTv = Utils.findRequiredViewAsType(source, R.id.logisticName_tv, "field 'logisticNameTv'", TextView.class);
    target.waybillNumTv = Utils.findRequiredViewAsType(source, R.id.waybillNum_tv, "field 'waybillNumTv'", TextView.class);
    target.logisticStatusTv = Utils.findRequiredViewAsType(source, R.id.logisticStatus_tv, "field 'logisticStatusTv'", TextView.class);
    target.logisticDetGv = Utils.findRequiredViewAsType(source, R.id.logisticDet_gv, "field 'logisticDetGv'", SubGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.logisticGv = null;
    target.logisticLogoIv = null;
    target.logisticNameTv = null;
    target.waybillNumTv = null;
    target.logisticStatusTv = null;
    target.logisticDetGv = null;

    // Removing the listener stops the view from holding a path back to the activity.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;

    this.target = null;
  }
}
