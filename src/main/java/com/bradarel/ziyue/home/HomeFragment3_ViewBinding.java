/*
 * Connects HomeFragment3's pager, its tab strip and its search icon to views in the layout, and
 * sends search taps to viewClick. unbind nulls those fields and removes the listener. It then
 * clears the target, so calling it twice throws.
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

public class HomeFragment3_ViewBinding<T extends HomeFragment3> implements Unbinder {
  protected T target;

  /**
   * The search icon is kept so unbind can detach its click listener.
   */
  private View searchIvView;

  @UiThread
  public HomeFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.homeTl = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'homeTl'", SlidingTabLayout.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
    // A missing id makes this lookup throw, with a message that names the field and viewClick.
    view = Utils.findRequiredView(source, R.id.mv_fragment_search_iv, "field 'searchIv' and method 'viewClick'");
    target.searchIv = Utils.castView(view, R.id.mv_fragment_search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    // Rapid repeat taps are dropped before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeTl = null;
    target.homeVp = null;
    target.searchIv = null;

    searchIvView.setOnClickListener(null);
    searchIvView = null;

    this.target = null;
  }
}
