/*
 * Binds three views of ReturnGoodsActivity's layout (the goods grid, the reason field and the
 * submit button) to the activity's fields, with no listeners attached. The constructor fails if
 * any id is missing or has another type. unbind nulls the fields and the target, and throws
 * IllegalStateException if called a second time.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.wight.MyGridViewCp;

public class ReturnGoodsActivity_ViewBinding<T extends ReturnGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvReturnGoods = Utils.findRequiredViewAsType(source, R.id.lv_return_goods, "field 'lvReturnGoods'", MyGridViewCp.class);
    target.etReturnReason = Utils.findRequiredViewAsType(source, R.id.et_return_reason, "field 'etReturnReason'", EditText.class);
    target.btnReturnCommtit = Utils.findRequiredViewAsType(source, R.id.btn_return_commtit, "field 'btnReturnCommtit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvReturnGoods = null;
    target.etReturnReason = null;
    target.btnReturnCommtit = null;

    this.target = null;
  }
}
