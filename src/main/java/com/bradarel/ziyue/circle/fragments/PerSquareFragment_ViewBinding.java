/*
 * Binds the fragment's annotated view fields: the constructor looks up each id in the source view
 * and assigns it to the target, and unbind sets them back to null. gotoLogin is not among them;
 * initialize looks it up separately.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PerSquareFragment_ViewBinding<T extends PerSquareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PerSquareFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error message.
    target.squareLvList = Utils.findRequiredViewAsType(source, R.id.square_lv_list, "field 'squareLvList'", SquareListView.class);
    target.tvGotoLogin = Utils.findRequiredViewAsType(source, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'llUnlogin'", LinearLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", TwinklingRefreshLayout.class);
    target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.reNodata = Utils.findRequiredViewAsType(source, R.id.re_nodata, "field 'reNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.squareLvList = null;
    target.tvGotoLogin = null;
    target.llUnlogin = null;
    target.refreshHeader = null;
    target.llUnData = null;
    target.llNoData = null;
    target.reNodata = null;

    // Dropping the reference both releases the fragment and marks the bindings as cleared.
    this.target = null;
  }
}
