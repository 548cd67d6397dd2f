/*
 * Binds eight view fields of HomePageActivity and forwards taps on four of them (left icon, center
 * title, right text and publish icon) to target.onClick. Each clickable view is cast into its
 * field, wrapped in a DebouncingOnClickListener and kept in a private field. Others get a single
 * typed lookup. unbind nulls the target's fields, detaches the four listeners through the kept
 * views and then clears target, after which another unbind throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HomePageActivity_ViewBinding<T extends HomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the image_view_left view only so unbind can remove its listener.
   */
  private View view2131755289;

  private View view2131755290;

  private View view2131755367;

  private View view2131755502;

  @UiThread
  public HomePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    // Debounced so a quick double tap reaches onClick once. Every clickable view shares that
    // method, which must switch on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter' and method 'onClick'");
    target.textViewCenter = Utils.castView(view, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    view2131755290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    // Bound as a TextView here, unlike the ImageView binding of the same id in
    // CricleDetialActivity.
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityHomePage = Utils.findRequiredViewAsType(source, R.id.activity_home_page, "field 'activityHomePage'", LinearLayout.class);
    // The field name with underscores is used verbatim from the activity, so renaming it there
    // requires the same change here.
    target.lv_content_homepage = Utils.findRequiredViewAsType(source, R.id.lv_content_homepage, "field 'lv_content_homepage'", ListView.class);
    target.reTitleCrihomepage = Utils.findRequiredViewAsType(source, R.id.re_title_crihomepage, "field 'reTitleCrihomepage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_homepage, "field 'ivPublishHomepage' and method 'onClick'");
    target.ivPublishHomepage = Utils.castView(view, R.id.iv_publish_homepage, "field 'ivPublishHomepage'", ImageView.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.activityHomePage = null;
    target.lv_content_homepage = null;
    target.reTitleCrihomepage = null;
    target.ivPublishHomepage = null;
    target.twinklingRefreshLayout = null;

    // The stored views are used because the matching target fields were nulled just above.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;

    this.target = null;
  }
}
