/*
 * Binds the nine views of an order list row into the matching OrderHolder fields by resource id,
 * and clears them again on unbind. The constructor looks up each view under the given source view
 * and casts it to its field's type. unbind nulls every field and then the held target, so it works
 * only once for each binding.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

public class MineOrderAdapter$OrderHolder_ViewBinding<T extends MineOrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. A missing id, or a view of the wrong class, makes the lookup throw
   * with the quoted field name in the message, so the item layout must contain all nine ids.
   */
  @UiThread
  public MineOrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderLogoIv = Utils.findRequiredViewAsType(source, R.id.order_logo_iv, "field 'orderLogoIv'", ImageView.class);
    target.orderBrandTv = Utils.findRequiredViewAsType(source, R.id.order_brand_tv, "field 'orderBrandTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderDetGv = Utils.findRequiredViewAsType(source, R.id.orderDet_gv, "field 'orderDetGv'", SubGridView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.payCountTv = Utils.findRequiredViewAsType(source, R.id.payCount_tv, "field 'payCountTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", Button.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", Button.class);
    target.orderItemLl = Utils.findRequiredViewAsType(source, R.id.order_item_ll, "field 'orderItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderLogoIv = null;
    target.orderBrandTv = null;
    target.orderStatusTv = null;
    target.orderDetGv = null;
    target.orderCountTv = null;
    target.payCountTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.orderItemLl = null;

    // Clearing target last is what lets the null check above catch a repeated call.
    this.target = null;
  }
}
