/*
 * Wires ProductListActivity's annotated fields to views found in the source view. It routes clicks
 * on the back icon, the search-cancel text and the grid/list icon to target.onClick. The
 * constructor fills every field and also keeps each clickable view in a field of its own, so
 * unbind can remove the listener it set. unbind then nulls the target's fields and its own
 * reference to the target.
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
import com.bradarel.ziyue.square.wights.ClearEditText;

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  protected T target;

  /**
   * The product_iv_back view, held only so unbind can clear its click listener.
   */
  private View view2131755852;

  /**
   * The tv_search_cancle view, held for the same reason.
   */
  private View view2131755856;

  /**
   * The iv_change_type view, held for the same reason.
   */
  private View view2131755489;

  @UiThread
  public ProductListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or has the wrong type, so the
    // layout must hold every one of these ids.
    target.tilteText = Utils.findRequiredViewAsType(source, R.id.tilte_text, "field 'tilteText'", TextView.class);
    target.titleSearchInput = Utils.findRequiredViewAsType(source, R.id.title_search_input, "field 'titleSearchInput'", LinearLayout.class);
    // Clickable views are found once, cast for the field, and given a debouncing listener that
    // forwards to the activity's single onClick switch.
    view = Utils.findRequiredView(source, R.id.product_iv_back, "field 'productIvBack' and method 'onClick'");
    target.productIvBack = Utils.castView(view, R.id.product_iv_back, "field 'productIvBack'", ImageView.class);
    view2131755852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productEtSearch = Utils.findRequiredViewAsType(source, R.id.product_et_search, "field 'productEtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancle, "field 'tvSearchCancle' and method 'onClick'");
    target.tvSearchCancle = Utils.castView(view, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    view2131755856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleBarSearch = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_search, "field 'llTitleBarSearch'", LinearLayout.class);
    target.taylayout = Utils.findRequiredViewAsType(source, R.id.taylayout, "field 'taylayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_type, "field 'ivChangeType' and method 'onClick'");
    target.ivChangeType = Utils.castView(view, R.id.iv_change_type, "field 'ivChangeType'", ImageView.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBarClassify = Utils.findRequiredViewAsType(source, R.id.ll_bar_classify, "field 'llBarClassify'", LinearLayout.class);
    target.mallViewPager = Utils.findRequiredViewAsType(source, R.id.mall_viewPager, "field 'mallViewPager'", ViewPager.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tilteText = null;
    target.titleSearchInput = null;
    target.productIvBack = null;
    target.productEtSearch = null;
    target.tvSearchCancle = null;
    target.llTitleBarSearch = null;
    target.taylayout = null;
    target.ivChangeType = null;
    target.llBarClassify = null;
    target.mallViewPager = null;
    target.reNoresult = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    view2131755852.setOnClickListener(null);
    view2131755852 = null;
    view2131755856.setOnClickListener(null);
    view2131755856 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;

    this.target = null;
  }
}
