/*
 * Links an OrderDetAdapter row holder to the six views of its order-row layout and releases them
 * on request. The constructor looks each view up by id in the source view and assigns it to the
 * holder field of the same name. Unbind nulls all six and the stored target, which makes a second
 * unbind fail.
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

public class OrderDetAdapter$OrderItemHolder_ViewBinding<T extends OrderDetAdapter.OrderItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetAdapter$OrderItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when the id is not in the source view or the found
    // view is not of the given class.
    target.orderDetLogoIv = Utils.findRequiredViewAsType(source, R.id.orderDet_logo_iv, "field 'orderDetLogoIv'", ImageView.class);
    target.orderDetOrderNameTv = Utils.findRequiredViewAsType(source, R.id.orderDet_orderName_tv, "field 'orderDetOrderNameTv'", TextView.class);
    target.orderDetPayCountTv = Utils.findRequiredViewAsType(source, R.id.orderDet_payCount_tv, "field 'orderDetPayCountTv'", TextView.class);
    target.orderDetOrderCountTv = Utils.findRequiredViewAsType(source, R.id.orderDet_orderCount_tv, "field 'orderDetOrderCountTv'", TextView.class);
    target.orderDetItemLl = Utils.findRequiredViewAsType(source, R.id.order_det_item_ll, "field 'orderDetItemLl'", LinearLayout.class);
    target.toCommentTv = Utils.findRequiredViewAsType(source, R.id.toComment_tv, "field 'toCommentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderDetLogoIv = null;
    target.orderDetOrderNameTv = null;
    target.orderDetPayCountTv = null;
    target.orderDetOrderCountTv = null;
    target.orderDetItemLl = null;
    target.toCommentTv = null;

    this.target = null;
  }
}
