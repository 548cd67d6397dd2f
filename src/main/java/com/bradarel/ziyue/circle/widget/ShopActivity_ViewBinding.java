/*
 * Looks up each required view of the shop layout in source, casts it and stores it in the target's
 * fields; Utils fails with the quoted field description when an id is missing or the view has the
 * wrong type. The back and change image views also get debouncing listeners that forward clicks to
 * target.onClick. unbind undoes all of this in one pass and clears target, so it can only be
 * called once.
 */
package com.bradarel.ziyue.circle.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds the shop screen's views and sends clicks on its back and change buttons to the target's onClick.
 */
public class ShopActivity_ViewBinding<T extends ShopActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can take their listeners off again.
   */
  private View view_iv_back_shop;

  private View view_iv_change_shop;

  @UiThread
  public ShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once, then both stored in the field and given the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "field 'ivBackShop' and method 'onClick'");
    target.ivBackShop = Utils.castView(view, R.id.iv_back_shop, "field 'ivBackShop'", ImageView.class);
    view_iv_back_shop = view;
    // Both click listeners call the same onClick, so the target tells the two buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogoShop = Utils.findRequiredViewAsType(source, R.id.iv_logo_shop, "field 'ivLogoShop'", ImageView.class);
    target.tvNameShop = Utils.findRequiredViewAsType(source, R.id.tv_name_shop, "field 'tvNameShop'", TextView.class);
    target.tvAbstractShop = Utils.findRequiredViewAsType(source, R.id.tv_abstract_shop, "field 'tvAbstractShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_shop, "field 'iv_change_shop' and method 'onClick'");
    target.iv_change_shop = Utils.castView(view, R.id.iv_change_shop, "field 'iv_change_shop'", ImageView.class);
    view_iv_change_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reHeadShop = Utils.findRequiredViewAsType(source, R.id.re_head_shop, "field 'reHeadShop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContentShop = Utils.findRequiredViewAsType(source, R.id.vp_content_shop, "field 'vpContentShop'", ViewPager.class);
    target.activityShop = Utils.findRequiredViewAsType(source, R.id.activity_shop, "field 'activityShop'", RelativeLayout.class);
    target.reLayoutShop = Utils.findRequiredViewAsType(source, R.id.re_layout_shop, "field 'reLayoutShop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackShop = null;
    target.ivLogoShop = null;
    target.tvNameShop = null;
    target.tvAbstractShop = null;
    target.iv_change_shop = null;
    target.reHeadShop = null;
    target.tabLayout = null;
    target.vpContentShop = null;
    target.activityShop = null;
    target.reLayoutShop = null;

    // Removing the listeners drops their reference to the target held through the view.
    view_iv_back_shop.setOnClickListener(null);
    view_iv_back_shop = null;
    view_iv_change_shop.setOnClickListener(null);
    view_iv_change_shop = null;

    // Cleared last, after the fields and listeners, marking the bindings as gone.
    this.target = null;
  }
}
