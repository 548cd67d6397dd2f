/*
 * Connects a ShopCarAdapter.ViewHolder's shop logo, shop name and nested goods grid to the views
 * with matching ids in a cart group row. A lookup fails, citing the quoted field name, when an id
 * is missing or its view has another type. unbind nulls those three fields and then the holder, so
 * a second call throws.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

public class ShopCarAdapter$ViewHolder_ViewBinding<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderLogoIv = Utils.findRequiredViewAsType(source, R.id.order_logo_iv, "field 'orderLogoIv'", ImageView.class);
    target.orderBrandTv = Utils.findRequiredViewAsType(source, R.id.order_brand_tv, "field 'orderBrandTv'", TextView.class);
    target.lvSusShopcar = Utils.findRequiredViewAsType(source, R.id.lv_sus_shopcar, "field 'lvSusShopcar'", SubGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderLogoIv = null;
    target.orderBrandTv = null;
    target.lvSusShopcar = null;

    this.target = null;
  }
}
