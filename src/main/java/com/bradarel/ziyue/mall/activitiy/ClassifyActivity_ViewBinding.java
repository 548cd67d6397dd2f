/*
 * Connects ClassifyActivity's two view fields to the layout. The constructor, marked to run on the
 * UI thread, finds mall_lv_list as a ListView and mall_vp_content as a ViewPager inside the source
 * view. unbind nulls both fields and then the stored target, so a second unbind call throws
 * IllegalStateException. Overriding subclasses must call super.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ClassifyActivity_ViewBinding<T extends ClassifyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mallLvList = Utils.findRequiredViewAsType(source, R.id.mall_lv_list, "field 'mallLvList'", ListView.class);
    target.mallVpContent = Utils.findRequiredViewAsType(source, R.id.mall_vp_content, "field 'mallVpContent'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallLvList = null;
    target.mallVpContent = null;

    this.target = null;
  }
}
