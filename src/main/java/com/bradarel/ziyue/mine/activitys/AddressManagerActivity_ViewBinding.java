/*
 * Connects AddressManagerActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's field, and it sends clicks on the back row and the right
 * title-bar text to the activity's onClick. Those two views are also kept here so that unbind,
 * valid once, can remove their listeners before clearing every field it set.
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

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> implements Unbinder {
  protected T target;

  private View view2131755275;

  private View view2131755277;

  @UiThread
  public AddressManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If back_Ll is missing from source, findRequiredView fails at bind time with the quoted
    // description instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // DebouncingOnClickListener filters rapid repeat taps; onClick tells the two views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acBarRight_Tv, "field 'acBarRightTv' and method 'onClick'");
    target.acBarRightTv = Utils.castView(view, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, refresh layout and placeholder get no click bindings here; the activity attaches
    // their listeners itself in bindEvent.
    target.addressManagerLv = Utils.findRequiredViewAsType(source, R.id.addressManagerLv, "field 'addressManagerLv'", ListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", TwinklingRefreshLayout.class);
    target.emptyViewLl = Utils.findRequiredViewAsType(source, R.id.empty_view_ll, "field 'emptyViewLl'", LinearLayout.class);
    target.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.emptyView_iv, "field 'emptyViewIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.addressManagerLv = null;
    target.refreshView = null;
    target.emptyViewLl = null;
    target.emptyViewIv = null;
    target.emptyTv = null;

    // Listeners are removed first, since the anonymous listeners capture the target activity.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;

    this.target = null;
  }
}
