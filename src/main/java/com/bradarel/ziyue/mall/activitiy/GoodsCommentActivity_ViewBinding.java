/*
 * Binds GoodsCommentActivity's fields to its layout by id and forwards clicks on the left and
 * right title icons to target.onClick; unbind clears those fields and listeners and may run only
 * once.
 */
package com.bradarel.ziyue.mall.activitiy;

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
import com.llkj.v7widget.recycler.XRecyclerView;

public class GoodsCommentActivity_ViewBinding<T extends GoodsCommentActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Keeps the right icon so unbind can detach its click listener.
   */
  private View view2131755367;

  /**
   * Keeps the left icon so unbind can detach its click listener.
   */
  private View view2131755289;

  @UiThread
  public GoodsCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it, throwing if the view is missing or has
    // another type.
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", ImageView.class);
    view2131755367 = view;
    // The debouncing listener ignores a click that follows the previous one too closely before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reTitleGoodcomment = Utils.findRequiredViewAsType(source, R.id.re_title_goodcomment, "field 'reTitleGoodcomment'", RelativeLayout.class);
    target.recCommentGoodcomment = Utils.findRequiredViewAsType(source, R.id.rec_comment_goodcomment, "field 'recCommentGoodcomment'", XRecyclerView.class);
    target.activityGoodsComment = Utils.findRequiredViewAsType(source, R.id.activity_goods_comment, "field 'activityGoodsComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewCenter = null;
    target.imageViewRight = null;
    target.imageViewLeft = null;
    target.reTitleGoodcomment = null;
    target.recCommentGoodcomment = null;
    target.activityGoodsComment = null;

    // Detaching the listeners releases their captured target, so the icons no longer keep the
    // activity reachable.
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755289.setOnClickListener(null);
    view2131755289 = null;

    this.target = null;
  }
}
