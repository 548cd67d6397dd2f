/*
 * Binds the twelve view fields of MineCircleFragment to views looked up by id in a source view,
 * and sets them back to null on unbind. The constructor must run before the fragment touches those
 * fields, and unbind can succeed only once per binding.
 */
package com.bradarel.ziyue.circle.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.BGridView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MineCircleFragment_ViewBinding<T extends MineCircleFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks a binding that has
   * already been released.
   */
  protected T target;

  @UiThread
  public MineCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws with the quoted field name when the id
    // is missing or the view has another type, so a layout change fails at bind time.
    target.mineCircleNoDataLayout = Utils.findRequiredViewAsType(source, R.id.mine_circle_no_data_layout, "field 'mineCircleNoDataLayout'", RelativeLayout.class);
    target.mineCreateCircleTv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_tv, "field 'mineCreateCircleTv'", TextView.class);
    target.mineCreateCircleRlv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_rlv, "field 'mineCreateCircleRlv'", BGridView.class);
    target.mineJoinCircleTv = Utils.findRequiredViewAsType(source, R.id.mine_join_circle_tv, "field 'mineJoinCircleTv'", TextView.class);
    target.mineJoinCircleRlv = Utils.findRequiredViewAsType(source, R.id.mine_join_circle_rlv, "field 'mineJoinCircleRlv'", BGridView.class);
    target.tvGotoLogin = Utils.findRequiredViewAsType(source, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'llUnlogin'", LinearLayout.class);
    target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
    target.mineCircleNoDataLl = Utils.findRequiredViewAsType(source, R.id.mine_circle_no_data_ll, "field 'mineCircleNoDataLl'", LinearLayout.class);
    target.mineCircleTrl = Utils.findRequiredViewAsType(source, R.id.mine_circle_trl, "field 'mineCircleTrl'", TwinklingRefreshLayout.class);
    target.mineCircleNoDataIv = Utils.findRequiredViewAsType(source, R.id.mine_circle_no_data_iv, "field 'mineCircleNoDataIv'", ImageView.class);
    target.mineCreateCircleSv = Utils.findRequiredViewAsType(source, R.id.mine_create_circle_sv, "field 'mineCreateCircleSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because the target reference is cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the released view tree; after this,
    // code that reads these fields sees null.
    target.mineCircleNoDataLayout = null;
    target.mineCreateCircleTv = null;
    target.mineCreateCircleRlv = null;
    target.mineJoinCircleTv = null;
    target.mineJoinCircleRlv = null;
    target.tvGotoLogin = null;
    target.llUnlogin = null;
    target.llUnData = null;
    target.mineCircleNoDataLl = null;
    target.mineCircleTrl = null;
    target.mineCircleNoDataIv = null;
    target.mineCreateCircleSv = null;

    this.target = null;
  }
}
