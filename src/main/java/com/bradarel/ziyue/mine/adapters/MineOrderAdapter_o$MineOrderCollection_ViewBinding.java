/*
 * Binds the seven views of a collected-goods row into the MineOrderCollection fields by resource
 * id, and clears them on unbind. The constructor looks up and casts every view. unbind nulls every
 * field and then the target, so a second call throws.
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

public class MineOrderAdapter_o$MineOrderCollection_ViewBinding<T extends MineOrderAdapter_o.MineOrderCollection> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required and cast to the field's type. The view under tv_goods_num is cast to
   * ImageView, so the layout must use an ImageView, or a subclass, for that id.
   */
  @UiThread
  public MineOrderAdapter_o$MineOrderCollection_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.goodIscellIv = Utils.findRequiredViewAsType(source, R.id.good_iscell_iv, "field 'goodIscellIv'", ImageView.class);
    target.tvGoodsTips = Utils.findRequiredViewAsType(source, R.id.tv_goods_tips, "field 'tvGoodsTips'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", ImageView.class);
    target.topViewTv = Utils.findRequiredViewAsType(source, R.id.topView_tv, "field 'topViewTv'", TextView.class);
    target.goodItemLl = Utils.findRequiredViewAsType(source, R.id.good_item_ll, "field 'goodItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsPic = null;
    target.goodIscellIv = null;
    target.tvGoodsTips = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.topViewTv = null;
    target.goodItemLl = null;

    this.target = null;
  }
}
