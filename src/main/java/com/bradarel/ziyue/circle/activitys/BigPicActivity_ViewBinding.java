/*
 * Butter Knife binding for BigPicActivity. The constructor finds the screen's views in source,
 * stores them in the activity's fields, and sends clicks on the left image, centre text and right
 * text to the activity's onClick. It keeps the three clicked views in its own fields so that
 * unbind can detach their listeners. unbind reverses the binding and may run only once after
 * construction, because a second call throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class BigPicActivity_ViewBinding<T extends BigPicActivity> implements Unbinder {
  protected T target;

  private View viewLeft;

  private View viewRight;

  private View viewCenter;

  @UiThread
  public BigPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or holds another type there, and
    // the quoted text names the field in the message.
    target.activityBigPic = Utils.findRequiredViewAsType(source, R.id.activity_big_pic, "field 'activityBigPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    viewLeft = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter' and method 'onClick'");
    target.textViewCenter = Utils.castView(view, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for clicks and the activity has no field for it, so viewRight is the
    // only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.text_view_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.iv_big_pic, "field 'ivBigPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails at once instead of
    // touching views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityBigPic = null;
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.ivBigPic = null;

    // Removing each listener stops the view from reaching the target through the anonymous
    // listener once the binding is gone.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewRight.setOnClickListener(null);
    viewRight = null;

    this.target = null;
  }
}
