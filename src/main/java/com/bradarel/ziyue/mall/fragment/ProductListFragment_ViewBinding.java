/*
 * Connects ProductListFragment's three bound fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.bradarel.ziyue.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Function:  商品列表fragment的ViewBinding
 */
public class ProductListFragment_ViewBinding<T extends ProductListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is of another type; the
    // quoted text names the field in that error.
    target.lvProductList = Utils.findRequiredViewAsType(source, R.id.lv_product_List, "field 'lvProductList'", GridView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvProductList = null;
    target.twinklingRefreshLayout = null;
    target.reNoresult = null;

    this.target = null;
  }
}
