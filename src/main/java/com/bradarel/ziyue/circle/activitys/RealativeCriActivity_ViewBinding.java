/*
 * Butter Knife binding for RealativeCriActivity. The constructor takes the title bar's left image,
 * centre text and right text from source and gives each a debounced listener that calls the
 * activity's onClick with the clicked view. It then binds the list, the root layout and the
 * no-result layout as plain fields. unbind clears the six fields, detaches the three listeners and
 * nulls target, so it can run only once.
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

/**
 * Binds the related-circles screen's views and sends clicks on the title bar to the target's onClick.
 */
public class RealativeCriActivity_ViewBinding<T extends RealativeCriActivity> implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  protected T target;

  private View view_image_view_left;

  private View view_text_view_center;

  private View view_image_view_right;

  @UiThread
  public RealativeCriActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the quoted field and method named, so a layout change that
    // drops a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view_image_view_left = view;
    // The debounced listener lets only one click through until the current one has been handled,
    // which keeps a double tap from running onClick twice.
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
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    // The found view is checked against TextView, so the layout must put a TextView at
    // image_view_right or castView throws.
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    view_image_view_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the two layouts only need a typed lookup because nothing here listens to them.
    target.lvContentReacri = Utils.findRequiredViewAsType(source, R.id.lv_content_reacri, "field 'lvContentReacri'", ListView.class);
    target.activityRealativeCri = Utils.findRequiredViewAsType(source, R.id.activity_realative_cri, "field 'activityRealativeCri'", LinearLayout.class);
    // re_noresult is bound under its underscored field name, exactly as the activity declares it.
    target.re_noresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 're_noresult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so this throws rather than
    // dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.lvContentReacri = null;
    target.activityRealativeCri = null;
    target.re_noresult = null;

    // Listeners are removed from the kept views, because the activity's fields for them were
    // nulled just above.
    view_image_view_left.setOnClickListener(null);
    view_image_view_left = null;
    view_text_view_center.setOnClickListener(null);
    view_text_view_center = null;
    view_image_view_right.setOnClickListener(null);
    view_image_view_right = null;

    this.target = null;
  }
}
