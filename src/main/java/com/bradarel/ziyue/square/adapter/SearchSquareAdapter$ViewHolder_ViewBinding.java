/*
 * Connects the eight view fields of SearchSquareAdapter.ViewHolder to views inside one inflated
 * search row, and clears them again in unbind. ViewHolder's constructor starts the binding with
 * that row as the source, so every lookup searches only within that row. unbind is allowed once; a
 * second call throws.
 */
package com.bradarel.ziyue.square.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SearchSquareAdapter$ViewHolder_ViewBinding<T extends SearchSquareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchSquareAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    // This one uses findRequiredView without a type, because the field is a plain View and any
    // view type with this id is accepted.
    target.zdyXian3 = Utils.findRequiredView(source, R.id.zdy_xian_3, "field 'zdyXian3'");
    target.itemSearchXian = Utils.findRequiredViewAsType(source, R.id.item_search_xian, "field 'itemSearchXian'", LinearLayout.class);
    target.itemSearchIvHeaderIcon = Utils.findRequiredViewAsType(source, R.id.item_search_iv_header_icon, "field 'itemSearchIvHeaderIcon'", ImageView.class);
    target.itemSearchTvName = Utils.findRequiredViewAsType(source, R.id.item_search_tv_name, "field 'itemSearchTvName'", TextView.class);
    target.itemIvContent = Utils.findRequiredViewAsType(source, R.id.item_iv_content, "field 'itemIvContent'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check on target is what makes a second unbind fail with an exception instead of
    // acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTvType = null;
    target.zdyXian3 = null;
    target.itemSearchXian = null;
    target.itemSearchIvHeaderIcon = null;
    target.itemSearchTvName = null;
    target.itemIvContent = null;
    target.itemTvTime = null;
    target.rlContact = null;

    // After this the binding keeps no reference to the holder, so the row's views can be freed
    // along with it.
    this.target = null;
  }
}
