/*
 * Connects the view fields of a ReturnGoodsAdapter row holder to the views inside one return-list
 * row, and later releases them. The constructor finds each required view by id, casts it to the
 * field's declared type and stores it on the holder. unbind clears every field and the holder
 * reference, so the row's views are no longer held through this object.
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

public class ReturnGoodsAdapter$ViewHolder_ViewBinding<T extends ReturnGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGoodsRedGou = Utils.findRequiredViewAsType(source, R.id.iv_goods_red_gou, "field 'ivGoodsRedGou'", ImageView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvShopingTips = Utils.findRequiredViewAsType(source, R.id.tv_shoping_tips, "field 'tvShopingTips'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.returnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'returnNum'", TextView.class);
    // The view with id tv_sub_num must be an ImageView, or this lookup throws.
    target.tvSubNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tvSubNum'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAddNum = Utils.findRequiredViewAsType(source, R.id.iv_add_num, "field 'ivAddNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no holder left and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsRedGou = null;
    target.ivProductPic = null;
    target.tvShopingTips = null;
    target.tvPrice = null;
    target.returnNum = null;
    target.tvSubNum = null;
    target.tvNum = null;
    target.ivAddNum = null;

    this.target = null;
  }
}
