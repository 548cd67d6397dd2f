/*
 * Connects MineMessageActivity's views to its fields and sends taps on back_Ll to its onClick();
 * unbind undoes both. The constructor looks up each view by id in source through ButterKnife's
 * Utils, which fails when a required view is missing or has the wrong type.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.llkj.v7widget.recycler.XRecyclerView;

public class MineMessageActivity_ViewBinding<T extends MineMessageActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  @UiThread
  public MineMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mineMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.mineMsgRecyclerView, "field 'mineMsgRecyclerView'", XRecyclerView.class);
    View view;
    // back_Ll is kept in backLlView so unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener ignores further clicks that arrive right after one it has just
    // handled, so a double tap triggers one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once; target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineMsgRecyclerView = null;
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.emptyViewLl = null;
    target.emptyViewIv = null;
    target.emptyTv = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
