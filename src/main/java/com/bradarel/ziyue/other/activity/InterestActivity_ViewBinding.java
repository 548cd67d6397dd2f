/*
 * Fills InterestActivity's view fields with views found by id in the given layout root, and routes
 * clicks on the confirm and skip views to the activity's onClick. The constructor throws if a
 * required view is missing or has the wrong type. unbind reverses the work: it nulls every bound
 * field, detaches both click listeners and clears target, so a second call throws.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class InterestActivity_ViewBinding<T extends InterestActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View interestBtnSeletedView;
  private View interestTvJumpView;

  @UiThread
  public InterestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleIvLeft = Utils.findRequiredViewAsType(source, R.id.title_iv_left, "field 'titleIvLeft'", ImageView.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.titleTvRight = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    target.transparentTitleBar = Utils.findRequiredViewAsType(source, R.id.transparent_title_bar, "field 'transparentTitleBar'", RelativeLayout.class);
    target.tipsOne = Utils.findRequiredViewAsType(source, R.id.tips_one, "field 'tipsOne'", TextView.class);
    target.tipsTwo = Utils.findRequiredViewAsType(source, R.id.tips_two, "field 'tipsTwo'", TextView.class);
    target.gvTipsList = Utils.findRequiredViewAsType(source, R.id.gv_tips_list, "field 'gvTipsList'", GridView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves the typed field, the saved
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.interest_btn_seleted, "field 'interestBtnSeleted' and method 'onClick'");
    target.interestBtnSeleted = Utils.castView(view, R.id.interest_btn_seleted, "field 'interestBtnSeleted'", TextView.class);
    interestBtnSeletedView = view;
    // The debouncing listener ignores a click that arrives before the first one has been handled,
    // so a quick double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interest_tv_jump, "field 'interestTvJump' and method 'onClick'");
    target.interestTvJump = Utils.castView(view, R.id.interest_tv_jump, "field 'interestTvJump'", TextView.class);
    interestTvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.interestLlPopwindow = Utils.findRequiredViewAsType(source, R.id.interest_ll_popwindow, "field 'interestLlPopwindow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleIvLeft = null;
    target.titleCenterText = null;
    target.titleTvRight = null;
    target.transparentTitleBar = null;
    target.tipsOne = null;
    target.tipsTwo = null;
    target.gvTipsList = null;
    target.interestBtnSeleted = null;
    target.interestTvJump = null;
    target.interestLlPopwindow = null;

    // The listeners are removed because each one holds the activity through target.
    interestBtnSeletedView.setOnClickListener(null);
    interestBtnSeletedView = null;
    interestTvJumpView.setOnClickListener(null);
    interestTvJumpView = null;

    this.target = null;
  }
}
