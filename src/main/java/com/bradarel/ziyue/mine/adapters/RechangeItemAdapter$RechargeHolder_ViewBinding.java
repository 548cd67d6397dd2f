/*
 * Connects a RechargeHolder to the views of its row by id, filling its two text fields and its row
 * layout, and unbind clears them again. Here both amounts are bound as plain TextViews, unlike the
 * edit row.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class RechangeItemAdapter$RechargeHolder_ViewBinding<T extends RechangeItemAdapter.RechargeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RechangeItemAdapter$RechargeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type, so
    // no holder field is quietly left null.
    target.weMoneyTv = Utils.findRequiredViewAsType(source, R.id.weMoney_tv, "field 'weMoneyTv'", TextView.class);
    target.rmbMoneyTv = Utils.findRequiredViewAsType(source, R.id.rmbMoney_tv, "field 'rmbMoneyTv'", TextView.class);
    target.rechargeItemLl = Utils.findRequiredViewAsType(source, R.id.recharge_item_ll, "field 'rechargeItemLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weMoneyTv = null;
    target.rmbMoneyTv = null;
    target.rechargeItemLl = null;

    this.target = null;
  }
}
