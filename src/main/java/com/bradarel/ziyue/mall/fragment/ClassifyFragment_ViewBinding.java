/*
 * Uses ButterKnife to bind ClassifyFragment's ListView: the constructor looks the view up by id,
 * throws if it is missing, and stores it on the target. unbind() sets that field and then the
 * target to null. A second unbind() throws IllegalStateException because the first call already
 * cleared the target.
 */
package com.bradarel.ziyue.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvClassifyContent = Utils.findRequiredViewAsType(source, R.id.classify_content, "field 'lvClassifyContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvClassifyContent = null;

    this.target = null;
  }
}
