/*
 * Connects a HelpCenterActivity to the views of its layout and disconnects it again. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and stores it on the target. The back row also gets a debounced click listener that calls the
 * target's onClick. unbind undoes all of this and may run only once, because a second call finds
 * target null and throws.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from target.backLl so unbind can still reach the view to remove its listener after
   * the field has been nulled.
   */
  private View backLlView;

  @UiThread
  public HelpCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The ButterKnife debouncing listener suppresses rapid repeat clicks, so a double tap on back
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.helpCenterReView = Utils.findRequiredViewAsType(source, R.id.helpCenterReView, "field 'helpCenterReView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.helpCenterReView = null;
    target.refreshView = null;
    target.emptyViewLl = null;

    // Removing the listener drops the view's hold on the anonymous class, which captures target.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
