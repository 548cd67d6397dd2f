/*
 * Fills TodayRecommend3Activity's two bound view fields from a source view and clears them again
 * on unbind.
 */
package com.bradarel.ziyue.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class TodayRecommend3Activity_ViewBinding<T extends TodayRecommend3Activity> implements Unbinder {
  protected T target;

  @UiThread
  public TodayRecommend3Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.recommend3TodayXrv = Utils.findRequiredViewAsType(source, R.id.recommend3_today_xrv, "field 'recommend3TodayXrv'", XRecyclerView.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommend3TodayXrv = null;
    target.viewTitleTop = null;

    this.target = null;
  }
}
