/*
 * Connects the fragment's lvProductList field to the grid view with that id in a source view.
 * unbind clears the field and drops the fragment reference.
 */
package com.bradarel.ziyue.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.wight.XiXiGridView;

public class GoodsShopListFragment_ViewBinding<T extends GoodsShopListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsShopListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a XiXiGridView, naming the field in the
    // message.
    target.lvProductList = Utils.findRequiredViewAsType(source, R.id.lv_product_List, "field 'lvProductList'", XiXiGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvProductList = null;

    this.target = null;
  }
}
