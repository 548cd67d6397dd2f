/*
 * Connects the view fields of a MyDisCountAdapter row holder to the views inside one row layout,
 * and later releases them. The constructor finds each required view in the source view by id,
 * casts it to the field's type and stores it on the holder. unbind sets every field back to null
 * and drops the holder reference, so the row's views are no longer held through it.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MyDisCountAdapter$ViewHolder_ViewBinding<T extends MyDisCountAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyDisCountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change must keep these ids and types.
    target.tvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
    target.tvDiscountLimit = Utils.findRequiredViewAsType(source, R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
    target.tvDiscountUseTime = Utils.findRequiredViewAsType(source, R.id.tv_discount_use_time, "field 'tvDiscountUseTime'", TextView.class);
    target.tvDiscountMeney = Utils.findRequiredViewAsType(source, R.id.tv_discount_meney, "field 'tvDiscountMeney'", TextView.class);
    target.tvDiscountUseStatu = Utils.findRequiredViewAsType(source, R.id.tv_discount_use_statu, "field 'tvDiscountUseStatu'", TextView.class);
    target.itemClick = Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", RelativeLayout.class);
    target.llIsUsed = Utils.findRequiredViewAsType(source, R.id.ll_is_used, "field 'llIsUsed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no holder left and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDiscountNum = null;
    target.tvDiscountLimit = null;
    target.tvDiscountUseTime = null;
    target.tvDiscountMeney = null;
    target.tvDiscountUseStatu = null;
    target.itemClick = null;
    target.llIsUsed = null;

    this.target = null;
  }
}
