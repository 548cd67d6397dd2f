/*
 * Connects GoodsShopActivity's annotated fields to views under a given layout root, and removes
 * those links again. The constructor looks up each view by id, checks its type and assigns it into
 * the target's field. For the back and change-type views it also installs click listeners that
 * forward to target.onClick. unbind reverses this once: it nulls every view field, detaches both
 * listeners and drops the target, and a second call throws.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.wight.XiXiSrcollView;

/**
 * The type parameter lets the same binder fill fields for GoodsShopActivity or any subclass of it.
 */
public class GoodsShopActivity_ViewBinding<T extends GoodsShopActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  private View ivBackShopView;

  private View ivChangeTypeView;

  @UiThread
  public GoodsShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.ivLogoShop = Utils.findRequiredViewAsType(source, R.id.iv_logo_shop, "field 'ivLogoShop'", ImageView.class);
    target.tvNameShop = Utils.findRequiredViewAsType(source, R.id.tv_name_shop, "field 'tvNameShop'", TextView.class);
    target.tvAbstractShop = Utils.findRequiredViewAsType(source, R.id.tv_abstract_shop, "field 'tvAbstractShop'", TextView.class);
    target.llTitleSign = Utils.findRequiredViewAsType(source, R.id.ll_title_sign, "field 'llTitleSign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "field 'ivBackShop' and method 'onClick'");
    target.ivBackShop = Utils.castView(view, R.id.iv_back_shop, "field 'ivBackShop'", ImageView.class);
    ivBackShopView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.taylayout = Utils.findRequiredViewAsType(source, R.id.taylayout, "field 'taylayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_type, "field 'ivChangeType' and method 'onClick'");
    target.ivChangeType = Utils.castView(view, R.id.iv_change_type, "field 'ivChangeType'", ImageView.class);
    ivChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBarClassify = Utils.findRequiredViewAsType(source, R.id.ll_bar_classify, "field 'llBarClassify'", LinearLayout.class);
    target.mallViewPager = Utils.findRequiredViewAsType(source, R.id.mall_viewPager, "field 'mallViewPager'", ViewPager.class);
    target.shopScrollView = Utils.findRequiredViewAsType(source, R.id.xixiSrcollView, "field 'shopScrollView'", XiXiSrcollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogoShop = null;
    target.tvNameShop = null;
    target.tvAbstractShop = null;
    target.llTitleSign = null;
    target.ivBackShop = null;
    target.titleText = null;
    target.llTitle = null;
    target.taylayout = null;
    target.ivChangeType = null;
    target.llBarClassify = null;
    target.mallViewPager = null;
    target.shopScrollView = null;

    // Removing the listeners stops the views from keeping the activity reachable through
    // target.onClick.
    ivBackShopView.setOnClickListener(null);
    ivBackShopView = null;
    ivChangeTypeView.setOnClickListener(null);
    ivChangeTypeView = null;

    this.target = null;
  }
}
