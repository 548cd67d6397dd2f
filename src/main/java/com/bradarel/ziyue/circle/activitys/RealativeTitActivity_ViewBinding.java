/*
 * Butter Knife binding for RealativeTitActivity. The constructor binds the title bar's three
 * views, the topic list and the root layout to the activity's fields. It gives the three title-bar
 * views and the root layout a debounced listener that passes the clicked view to the activity's
 * onClick. The four clickable views are kept here so that unbind can remove their listeners.
 * unbind then nulls the five fields and target, and a second call throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds the related-topics screen's views and sends clicks on the title bar and the screen's root to the target's onClick.
 */
public class RealativeTitActivity_ViewBinding<T extends RealativeTitActivity> implements Unbinder {
  /**
   * Cleared by unbind, and its null value is the already-unbound check.
   */
  protected T target;

  private View view_image_view_left;

  private View view_text_view_center;

  private View view_image_view_right;

  private View view_activity_realative_tit;

  @UiThread
  public RealativeTitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws with the quoted description, so a layout mismatch shows up
    // when the screen is built.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view_image_view_left = view;
    // The debounced listener lets only one click through until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter' and method 'onClick'");
    target.textViewCenter = Utils.castView(view, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    view_text_view_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list needs no listener, so it takes only the typed lookup. Its place between the
    // clickable views does not matter because each lookup stands alone.
    target.lvContentReactit = Utils.findRequiredViewAsType(source, R.id.lv_content_reactit, "field 'lvContentReactit'", ListView.class);
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    // castView requires a TextView at image_view_right and throws on any other type.
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    view_image_view_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is both a field and a click source, so taps that no child view consumes also
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.activity_realative_tit, "field 'activityRealativeTit' and method 'onClick'");
    target.activityRealativeTit = Utils.castView(view, R.id.activity_realative_tit, "field 'activityRealativeTit'", LinearLayout.class);
    view_activity_realative_tit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the listeners below would otherwise be cleared on null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.lvContentReactit = null;
    target.imageViewRight = null;
    target.activityRealativeTit = null;

    // Each of the four kept views loses its listener before the reference is dropped, so no view
    // keeps the target reachable.
    view_image_view_left.setOnClickListener(null);
    view_image_view_left = null;
    view_text_view_center.setOnClickListener(null);
    view_text_view_center = null;
    view_image_view_right.setOnClickListener(null);
    view_image_view_right = null;
    view_activity_realative_tit.setOnClickListener(null);
    view_activity_realative_tit = null;

    this.target = null;
  }
}
