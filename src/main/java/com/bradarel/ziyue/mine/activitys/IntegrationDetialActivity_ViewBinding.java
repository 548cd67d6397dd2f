/*
 * Connects an IntegrationDetialActivity to its layout's views and disconnects it again. The
 * constructor finds each required view by id in the source view, casts it to the field's type and
 * assigns it to the target, including the list, refresh layout and empty-view parts. The back row
 * also gets a debounced listener that calls the target's onClick. unbind nulls every bound field,
 * removes that listener and clears target, after which the binding cannot be used again.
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

public class IntegrationDetialActivity_ViewBinding<T extends IntegrationDetialActivity>
    implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Kept so the listener can be removed even after the target's backLl field is nulled.
   */
  private View backLlView;

  @UiThread
  public IntegrationDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when back_Ll is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps finishes the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.inteLv = Utils.findRequiredViewAsType(source, R.id.inteLv, "field 'inteLv'", ListView.class);
    // The activity's bindEvent and initialize use these views, so each id must exist in the layout
    // or binding throws here.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the null backLlView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.inteLv = null;
    target.refreshView = null;
    target.emptyViewLl = null;
    target.emptyViewIv = null;
    target.emptyTv = null;

    // Clearing the listener releases the anonymous class that captures target.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
