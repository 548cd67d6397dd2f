/*
 * Connects an EditHolder to the views of its row. The constructor looks up three views by id
 * inside the row and stores them in the holder's fields, and unbind clears those fields again. The
 * amount field is bound as an editable EditText.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class RechangeItemAdapter$EditHolder_ViewBinding<T extends RechangeItemAdapter.EditHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RechangeItemAdapter$EditHolder_ViewBinding(T target, View source) {
    // Kept so that unbind can reach the same holder. unbind sets it to null, so a second unbind
    // call throws instead of clearing anything twice.
    this.target = target;

    target.weMoneyTv = Utils.findRequiredViewAsType(source, R.id.weMoney_tv, "field 'weMoneyTv'", TextView.class);
    target.rmbMoneyTv = Utils.findRequiredViewAsType(source, R.id.rmbMoney_tv, "field 'rmbMoneyTv'", EditText.class);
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
