/*
 * Binds PerCircleragment's eight annotated view fields to the views with matching ids in source,
 * and clears them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is missing or has another type, so the layout must contain all eight. unbind sets
 * every field and the stored target to null. The target check makes a second unbind throw
 * IllegalStateException.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.BGridView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PerCircleragment_ViewBinding<T extends PerCircleragment> implements Unbinder {
  protected T target;

  @UiThread
  public PerCircleragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the lookup fails.
    target.mineCreateCircleTv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_tv, "field 'mineCreateCircleTv'", TextView.class);
    target.mineCreateCircleRlv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_rlv, "field 'mineCreateCircleRlv'", BGridView.class);
    target.mineJoinCircleTv = Utils.findRequiredViewAsType(source, R.id.mine_join_circle_tv, "field 'mineJoinCircleTv'", TextView.class);
    target.mineJoinCircleRlv = Utils.findRequiredViewAsType(source, R.id.mine_join_circle_rlv, "field 'mineJoinCircleRlv'", BGridView.class);
    target.tvGotoLogin = Utils.findRequiredViewAsType(source, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'llUnlogin'", LinearLayout.class);
    target.mineCircleTrl = Utils.findRequiredViewAsType(source, R.id.mine_circle_trl, "field 'mineCircleTrl'", TwinklingRefreshLayout.class);
    target.mineCreateCircleSv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_sv, "field 'mineCreateCircleSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, these fields read as null until a new binding is made.
    target.mineCreateCircleTv = null;
    target.mineCreateCircleRlv = null;
    target.mineJoinCircleTv = null;
    target.mineJoinCircleRlv = null;
    target.tvGotoLogin = null;
    target.llUnlogin = null;
    target.mineCircleTrl = null;
    target.mineCreateCircleSv = null;

    this.target = null;
  }
}
