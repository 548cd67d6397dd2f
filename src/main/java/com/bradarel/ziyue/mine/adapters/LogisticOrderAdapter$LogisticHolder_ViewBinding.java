/*
 * Finds the six views of an order row holder (top line, logo image, name, pay amount, order count
 * and item container) by id and stores them in its fields. unbind nulls each one, then the target,
 * so a second call is rejected with IllegalStateException.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LogisticOrderAdapter$LogisticHolder_ViewBinding<T extends LogisticOrderAdapter.LogisticHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticOrderAdapter$LogisticHolder_ViewBinding(T target, View source) {
    this.target = target;

    // lineAboveV is a plain View with no class check. Each later lookup verifies the view's class,
    // and any missing id or mismatch throws with the quoted field name.
    target.lineAboveV = Utils.findRequiredView(source, R.id.lineAbove_v, "field 'lineAboveV'");
    target.orderDetLogoIv = Utils.findRequiredViewAsType(source, R.id.orderDet_logo_iv, "field 'orderDetLogoIv'", ImageView.class);
    target.orderDetOrderNameTv = Utils.findRequiredViewAsType(source, R.id.orderDet_orderName_tv, "field 'orderDetOrderNameTv'", TextView.class);
    target.orderDetPayCountTv = Utils.findRequiredViewAsType(source, R.id.orderDet_payCount_tv, "field 'orderDetPayCountTv'", TextView.class);
    target.orderDetOrderCountTv = Utils.findRequiredViewAsType(source, R.id.orderDet_orderCount_tv, "field 'orderDetOrderCountTv'", TextView.class);
    target.orderDetItemLl = Utils.findRequiredViewAsType(source, R.id.order_det_item_ll, "field 'orderDetItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineAboveV = null;
    target.orderDetLogoIv = null;
    target.orderDetOrderNameTv = null;
    target.orderDetPayCountTv = null;
    target.orderDetOrderCountTv = null;
    target.orderDetItemLl = null;

    // Clearing target last is what lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
