/*
 * Binds the target activity's collection ListView when constructed. unbind later sets that field
 * to null and drops the target, and a second unbind throws IllegalStateException.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped view raises an error that names the field in quotes.
    target.lvMyCollect = Utils.findRequiredViewAsType(source, R.id.lv_my_collect, "field 'lvMyCollect'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMyCollect = null;

    this.target = null;
  }
}
