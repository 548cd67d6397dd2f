/*
 * Connects HomeFragment2's annotated fields to views in an inflated layout. The constructor looks
 * up each view by id, casts it to its field's type and assigns it. It also routes taps on the
 * search icon to onViewClick. unbind nulls those fields and detaches the click listener. It then
 * clears the target, so a second unbind throws.
 */
package com.bradarel.ziyue.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.wight.HeiHeiSrcollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.widget.CarouselView;

public class HomeFragment2_ViewBinding<T extends HomeFragment2> implements Unbinder {
  protected T target;

  /**
   * The search icon is kept here so unbind can remove its click listener.
   */
  private View searchIvView;

  @UiThread
  public HomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from the layout, so every view listed must exist.
    target.homeTl = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'homeTl'", SlidingTabLayout.class);
    target.homeTl3 = Utils.findRequiredViewAsType(source, R.id.tab_layout3, "field 'homeTl3'", SlidingTabLayout.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.widget_carousel_view, "field 'carouselView'", CarouselView.class);
    // The view is looked up first and cast afterwards, because the same instance also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.home_search_iv, "field 'searchIv' and method 'onViewClick'");
    target.searchIv = Utils.castView(view, R.id.home_search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    // A debouncing listener drops rapid repeat taps, so onViewClick is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", TwinklingRefreshLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.heiheiSrcollView, "field 'scrollView'", HeiHeiSrcollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeTl = null;
    target.homeTl3 = null;
    target.carouselView = null;
    target.searchIv = null;
    target.swipeLayout = null;
    target.homeVp = null;
    target.scrollView = null;

    searchIvView.setOnClickListener(null);
    searchIvView = null;

    // Clearing the target last makes this binding refuse any further unbind.
    this.target = null;
  }
}
