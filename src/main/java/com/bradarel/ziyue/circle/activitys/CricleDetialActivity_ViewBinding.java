/*
 * Binds eleven view fields of CricleDetialActivity and routes taps on five of them to
 * target.onClick. Each clickable view is found, cast to its field type, given a
 * DebouncingOnClickListener and also stored in a private field here. The plain fields use a single
 * typed lookup. unbind nulls the target's fields, then uses the stored views to remove the
 * listeners, and finally drops target.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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

public class CricleDetialActivity_ViewBinding<T extends CricleDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Set to the image_view_left view in the constructor; used only by unbind to detach its
   * listener.
   */
  private View view2131755289;

  private View view2131755290;

  private View view2131755412;

  private View view2131755415;

  private View view2131755367;

  @UiThread
  public CricleDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the uncast view is also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    // DebouncingOnClickListener from ButterKnife drops repeat clicks that arrive before its reset
    // runs. All five listeners pass the tapped view to the same onClick, which must tell them
    // apart by id.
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
    view = Utils.findRequiredView(source, R.id.re_title_detial, "field 'reTitleDetial' and method 'onClick'");
    target.reTitleDetial = Utils.castView(view, R.id.re_title_detial, "field 'reTitleDetial'", RelativeLayout.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the other non-clickable views get only a typed lookup and no stored view.
    target.lvCommentDetial = Utils.findRequiredViewAsType(source, R.id.lv_comment_detial, "field 'lvCommentDetial'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_detail, "field 'ivCommentDetail' and method 'onClick'");
    target.ivCommentDetail = Utils.castView(view, R.id.iv_comment_detail, "field 'ivCommentDetail'", ImageView.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityCricleDetial = Utils.findRequiredViewAsType(source, R.id.activity_cricle_detial, "field 'activityCricleDetial'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.etCommentDetail = Utils.findRequiredViewAsType(source, R.id.et_comment_detail, "field 'etCommentDetail'", EditText.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    // Bound as an ImageView here, whereas HomePageActivity binds the same id as a TextView.
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", ImageView.class);
    view2131755367 = view;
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
    // Fails on a second unbind instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleDetial = null;
    target.lvCommentDetial = null;
    target.ivCommentDetail = null;
    target.activityCricleDetial = null;
    target.refreshView = null;
    target.etCommentDetail = null;
    target.bottomView = null;
    target.topBarLl = null;
    target.imageViewRight = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;

    // Clearing target last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
