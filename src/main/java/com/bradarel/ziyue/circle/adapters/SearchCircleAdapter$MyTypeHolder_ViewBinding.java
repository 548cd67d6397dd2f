/*
 * Looks up the seven child views of a search result row by resource id and stores them in the
 * matching fields of a SearchCircleAdapter.MyTypeHolder, then clears those fields again on unbind.
 * The constructor fills the fields and unbind empties them, so unbind may run only once after
 * construction.
 */
package com.bradarel.ziyue.circle.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class SearchCircleAdapter$MyTypeHolder_ViewBinding<T extends SearchCircleAdapter.MyTypeHolder> implements
    Unbinder {
  protected T target;

  @UiThread
  public SearchCircleAdapter$MyTypeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, quoting the field
    // description, when the layout has no view with this id or the view is not of the requested
    // class.
    target.ivContentCricle1 = Utils.findRequiredViewAsType(source, R.id.iv_content_cricle1, "field 'ivContentCricle1'", RoundImageView.class);
    target.tvContentCricle = Utils.findRequiredViewAsType(source, R.id.tv_content_cricle, "field 'tvContentCricle'", TextView.class);
    target.tvTimeCricle = Utils.findRequiredViewAsType(source, R.id.tv_time_cricle, "field 'tvTimeCricle'", TextView.class);
    target.tvStageCricle = Utils.findRequiredViewAsType(source, R.id.tv_stage_cricle, "field 'tvStageCricle'", TextView.class);
    target.ivDelCricle = Utils.findRequiredViewAsType(source, R.id.iv_del_cricle, "field 'ivDelCricle'", ImageView.class);
    target.tvMineCircle = Utils.findRequiredViewAsType(source, R.id.tv_mine_circle, "field 'tvMineCircle'", TextView.class);
    // The view with this id must be a RelativeLayout, because the holder field is declared with
    // that type.
    target.tvJoinSearch = Utils.findRequiredViewAsType(source, R.id.tv_join_search, "field 'tvJoinSearch'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivContentCricle1 = null;
    target.tvContentCricle = null;
    target.tvTimeCricle = null;
    target.tvStageCricle = null;
    target.ivDelCricle = null;
    target.tvMineCircle = null;
    target.tvJoinSearch = null;

    // Dropping the reference lets the holder be collected and marks these bindings as cleared for
    // the check above.
    this.target = null;
  }
}
