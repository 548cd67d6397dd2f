/*
 * Binds MineFollowActivity's back layout, pager and tab layout fields, and routes a back click to
 * target.onClick. unbind clears those fields and the listener, and a second call throws.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;

public class MineFollowActivity_ViewBinding<T extends MineFollowActivity> implements Unbinder {
  protected T target;

  private View backLlFouceView;

  @UiThread
  public MineFollowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_ll_fouce view. The message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.back_ll_fouce, "field 'backLlFouce' and method 'onClick'");
    target.backLlFouce = Utils.castView(view, R.id.back_ll_fouce, "field 'backLlFouce'", LinearLayout.class);
    // The view is kept separately so that unbind can remove its listener after the target field
    // has been set to null.
    backLlFouceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.fouceViewPager = Utils.findRequiredViewAsType(source, R.id.fouce_viewPager, "field 'fouceViewPager'", ViewPager.class);
    target.tabLayoutFollow = Utils.findRequiredViewAsType(source, R.id.tabLayout_follow, "field 'tabLayoutFollow'", SlidingTabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLlFouce = null;
    target.fouceViewPager = null;
    target.tabLayoutFollow = null;

    // Detaching the listener drops the view's reference to the activity.
    backLlFouceView.setOnClickListener(null);
    backLlFouceView = null;

    this.target = null;
  }
}
