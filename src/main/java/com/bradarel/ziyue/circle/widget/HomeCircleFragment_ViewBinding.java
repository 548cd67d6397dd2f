/*
 * Connects a HomeCircleFragment to the views of its inflated layout. The constructor looks up
 * seven views by resource ID inside source and stores them in the fragment's fields. unbind clears
 * those same fields and drops the target, so it must run once after construction and never twice.
 */
package com.bradarel.ziyue.circle.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;

public class HomeCircleFragment_ViewBinding<T extends HomeCircleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the ID is absent from source.
    // The typed variants also cast the found view to the given class.
    target.titleDivider = Utils.findRequiredView(source, R.id.tt_tt, "field 'titleDivider'");
    target.squareViewPager = Utils.findRequiredViewAsType(source, R.id.square_viewPager, "field 'squareViewPager'", ViewPager.class);
    target.circleIvSearch = Utils.findRequiredViewAsType(source, R.id.circle_iv_search, "field 'circleIvSearch'", ImageView.class);
    target.circleIvBell = Utils.findRequiredViewAsType(source, R.id.circle_iv_bell, "field 'circleIvBell'", ImageView.class);
    target.ivRedpointCir = Utils.findRequiredViewAsType(source, R.id.iv_redpoint_cir, "field 'ivRedpointCir'", TextView.class);
    target.taylayout = Utils.findRequiredViewAsType(source, R.id.taylayout, "field 'taylayout'", SlidingTabLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of unbind is what turns a second call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleDivider = null;
    target.squareViewPager = null;
    target.circleIvSearch = null;
    target.circleIvBell = null;
    target.ivRedpointCir = null;
    target.taylayout = null;
    target.titleLl = null;

    this.target = null;
  }
}
