/*
 * Looks up the views of WeMoneyDetialActivity by id, stores them in its package-visible fields,
 * and routes taps on the back area to its onClick. Each lookup requires the id to exist in source
 * and the view to have the field's type, and fails otherwise. unbind undoes every step and may be
 * called only once.
 */
package com.bradarel.ziyue.mine.activitys;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WeMoneyDetialActivity_ViewBinding<T extends WeMoneyDetialActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  @UiThread
  public WeMoneyDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what appears in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    // The view is kept so unbind can still detach its click listener after the field on target has
    // been cleared.
    backLlView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.inteLv = Utils.findRequiredViewAsType(source, R.id.inteLv, "field 'inteLv'", ListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.inteLv = null;
    target.refreshView = null;
    target.emptyViewLl = null;
    target.emptyViewIv = null;
    target.emptyTv = null;

    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
