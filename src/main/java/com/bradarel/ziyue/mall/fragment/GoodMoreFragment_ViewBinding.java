/*
 * Uses ButterKnife to bind GoodMoreFragment's GridView: the constructor looks the view up by id,
 * throws if it is missing, and stores it on the target. unbind() sets that field and then the
 * target to null. A second unbind() throws IllegalStateException.
 */
package com.bradarel.ziyue.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class GoodMoreFragment_ViewBinding<T extends GoodMoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodMoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvMoregoodList = Utils.findRequiredViewAsType(source, R.id.lv_goodmore_List, "field 'lvMoregoodList'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMoregoodList = null;

    this.target = null;
  }
}
