/*
 * Connects HomeDiscoverFragment's annotated fields to views found by id in a source view and
 * routes clicks on more_bottom_tv to viewClick. On unbind it clears those fields and the listener.
 */
package com.bradarel.ziyue.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.OiMoveScrollView;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

public class HomeDiscoverFragment_ViewBinding<T extends HomeDiscoverFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View moreBottomTvView;

  @UiThread
  public HomeDiscoverFragment_ViewBinding( final T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a required view is missing or has
    // another type.
    target.topCarouseView = Utils.findRequiredViewAsType( source, R.id.widget_carousel_view, "field 'topCarouseView'", CarouselView.class);
    target.tabLayout3 = Utils.findRequiredViewAsType( source, R.id.tab_layout3, "field 'tabLayout3'", SlidingTabLayout.class);
    target.llUnData = Utils.findRequiredViewAsType( source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
    target.svLayout = Utils.findRequiredViewAsType( source, R.id.sv_layout, "field 'svLayout'", OiMoveScrollView.class);
    target.hotRv = Utils.findRequiredViewAsType( source, R.id.fragment_discover_home_hot_rv, "field 'hotRv'", RecyclerView.class);
    target.carouselView = Utils.findRequiredViewAsType( source, R.id.widget_carousel_view2, "field 'carouselView'", CarouselView.class);
    target.dotView = Utils.findRequiredViewAsType( source, R.id.dotView, "field 'dotView'", DotView.class);
    target.topRv = Utils.findRequiredViewAsType( source, R.id.fragment_discover_home_top_rv, "field 'topRv'", RecyclerView.class);
    target.newRv = Utils.findRequiredViewAsType( source, R.id.fragment_discover_home_new_rv, "field 'newRv'", RecyclerView.class);
    View view;
    // more_bottom_tv is looked up once as a plain View, then cast for the field and kept for its
    // listener.
    view = Utils.findRequiredView( source, R.id.more_bottom_tv, "field 'bottomTv' and method 'viewClick'");
    target.bottomTv = Utils.castView( view, R.id.more_bottom_tv, "field 'bottomTv'", TextView.class);
    moreBottomTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to viewClick, which
    // switches on the view id.
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.viewClick( p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these fields to null is what the fragment's null check on dotView detects.
    target.topCarouseView = null;
    target.tabLayout3 = null;
    target.llUnData = null;
    target.svLayout = null;
    target.hotRv = null;
    target.carouselView = null;
    target.dotView = null;
    target.topRv = null;
    target.newRv = null;
    target.bottomTv = null;

    // The listener is removed before the reference is dropped, so the view stops calling back into
    // the fragment.
    moreBottomTvView.setOnClickListener(null);
    moreBottomTvView = null;

    this.target = null;
  }
}
