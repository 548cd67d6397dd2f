/*
 * Connects a ShopCarItemAdapter.ShopCarItemHolder's nine fields to the views of one cart goods
 * row. These are the check icon, product picture, name, price, the quantity texts, the two image
 * views beside the count and the row container. Each lookup goes by id and casts to the field's
 * type, failing with the quoted field name when the view is missing or has another type. unbind
 * nulls all nine fields and then the holder, so it works once; a later call throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ShopCarItemAdapter$ShopCarItemHolder_ViewBinding<T extends ShopCarItemAdapter.ShopCarItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarItemAdapter$ShopCarItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGoodsRedGou = Utils.findRequiredViewAsType(source, R.id.iv_goods_red_gou, "field 'ivGoodsRedGou'", ImageView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvShopingTips = Utils.findRequiredViewAsType(source, R.id.tv_shoping_tips, "field 'tvShopingTips'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.returnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'returnNum'", TextView.class);
    // tvSubNum is bound as an ImageView, matching its field declaration in the holder.
    target.tvSubNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tvSubNum'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAddNum = Utils.findRequiredViewAsType(source, R.id.iv_add_num, "field 'ivAddNum'", ImageView.class);
    target.liItemShopcar = Utils.findRequiredViewAsType(source, R.id.li_item_shopcar, "field 'liItemShopcar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsRedGou = null;
    target.ivProductPic = null;
    target.tvShopingTips = null;
    target.tvPrice = null;
    target.returnNum = null;
    target.tvSubNum = null;
    target.tvNum = null;
    target.ivAddNum = null;
    target.liItemShopcar = null;

    this.target = null;
  }
}
