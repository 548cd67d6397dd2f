/*
 * Connects each view field of an order row holder to the child view with the same resource id in
 * the row, and clears those fields on request. The constructor looks up every id in the source
 * view and casts the result to the field's widget type. Utils.findRequiredViewAsType throws an
 * exception that names the field if an id is missing or has the wrong type. unbind nulls every
 * field it set and then drops its own target, so it works only once per binding.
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

public class MineCommentOrderAdapter$OrderHolder_ViewBinding<T extends MineCommentOrderAdapter.OrderHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public MineCommentOrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderLogoIv = Utils.findRequiredViewAsType(source, R.id.order_logo_iv, "field 'orderLogoIv'", ImageView.class);
    target.orderBrandTv = Utils.findRequiredViewAsType(source, R.id.order_brand_tv, "field 'orderBrandTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderitemLogoIv = Utils.findRequiredViewAsType(source, R.id.orderitem_logo_iv, "field 'orderitemLogoIv'", ImageView.class);
    target.orderitemOrderNameTv = Utils.findRequiredViewAsType(source, R.id.orderitem_orderName_tv, "field 'orderitemOrderNameTv'", TextView.class);
    target.orderitemPayCountTv = Utils.findRequiredViewAsType(source, R.id.orderitem_payCount_tv, "field 'orderitemPayCountTv'", TextView.class);
    target.orderitemOrderCountTv = Utils.findRequiredViewAsType(source, R.id.orderitem_orderCount_tv, "field 'orderitemOrderCountTv'", TextView.class);
    target.toCommentTv = Utils.findRequiredViewAsType(source, R.id.toComment_tv, "field 'toCommentTv'", TextView.class);
    target.orderDetItemLl = Utils.findRequiredViewAsType(source, R.id.order_det_item_ll, "field 'orderDetItemLl'", LinearLayout.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    target.payCountTv = Utils.findRequiredViewAsType(source, R.id.payCount_tv, "field 'payCountTv'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", Button.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", Button.class);
    target.orderItemLl = Utils.findRequiredViewAsType(source, R.id.order_item_ll, "field 'orderItemLl'", LinearLayout.class);
    target.liButtomItem = Utils.findRequiredViewAsType(source, R.id.li_buttom_item, "field 'liButtomItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared through it, while this.target is set to null only
    // after all of them are done.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderLogoIv = null;
    target.orderBrandTv = null;
    target.orderStatusTv = null;
    target.orderitemLogoIv = null;
    target.orderitemOrderNameTv = null;
    target.orderitemPayCountTv = null;
    target.orderitemOrderCountTv = null;
    target.toCommentTv = null;
    target.orderDetItemLl = null;
    target.orderCountTv = null;
    target.payCountTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.orderItemLl = null;
    target.liButtomItem = null;

    // Clearing the reference here is what makes a second unbind call reach the
    // IllegalStateException above.
    this.target = null;
  }
}
