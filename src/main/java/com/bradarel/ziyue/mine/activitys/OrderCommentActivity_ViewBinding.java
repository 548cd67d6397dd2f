/*
 * Butter Knife binding for OrderCommentActivity. The constructor finds each annotated view by id
 * in the source view, casts it and stores it in the activity's fields. It also routes clicks on
 * back_Ll and toComment_btn to the activity's onClick. unbind reverses this work and may run only
 * once.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RatingBarView;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

public class OrderCommentActivity_ViewBinding<T extends OrderCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener; the activity's backLl field is nulled
   * separately.
   */
  private View backLlView;

  /**
   * Same role as backLlView, for the submit button.
   */
  private View toCommentBtnView;

  @UiThread
  public OrderCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick, so a
    // double tap cannot trigger two submits or finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderName_tv, "field 'orderNameTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPrice_tv, "field 'orderPriceTv'", TextView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", RatingBarView.class);
    target.orderCommentGv = Utils.findRequiredViewAsType(source, R.id.orderComment_gv, "field 'orderCommentGv'", SubGridView.class);
    view = Utils.findRequiredView(source, R.id.toComment_btn, "field 'toCommentBtn' and method 'onClick'");
    target.toCommentBtn = Utils.castView(view, R.id.toComment_btn, "field 'toCommentBtn'", Button.class);
    toCommentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'commentEdt'", EditText.class);
    target.ivGoodComment = Utils.findRequiredViewAsType(source, R.id.iv_good_comment, "field 'ivGoodComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.orderNameTv = null;
    target.orderPriceTv = null;
    target.starView = null;
    target.orderCommentGv = null;
    target.toCommentBtn = null;
    target.commentEdt = null;
    target.ivGoodComment = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    toCommentBtnView.setOnClickListener(null);
    toCommentBtnView = null;

    this.target = null;
  }
}
