/*
 * Wires the views of a MineOrderActivity into its fields and sends clicks on the back and right
 * title views to its onClick. The constructor looks up each view in source by id and fails with
 * the quoted field name if one is missing. unbind reverses every assignment and can run only once:
 * a second call finds target null and throws.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;

public class MineOrderActivity_ViewBinding<T extends MineOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view after binding so unbind can detach the click listener set on it.
   */
  private View view2131755275;

  private View view2131755277;

  @UiThread
  public MineOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabLayoutMineOrder = Utils.findRequiredViewAsType(source, R.id.tabLayout_mineOrder, "field 'tabLayoutMineOrder'", SlidingTabLayout.class);
    target.mineOrderVp = Utils.findRequiredViewAsType(source, R.id.mineOrder_vp, "field 'mineOrderVp'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // onClick sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    // The local view is reused so the right title view gets its own listener and its own reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.acBarRight_Tv, "field 'acBarRightTv' and method 'onClick'");
    target.acBarRightTv = Utils.castView(view, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabLayoutMineOrder = null;
    target.mineOrderVp = null;
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;

    this.target = null;
  }
}
