/*
 * Binds classifyTitle and the MyGridViewCp classifySub of ClassifyContentAdapter.ViewHolder from a
 * row view, and unbind nulls both. ButterKnife.bind in the holder's constructor looks this class
 * up by the name ClassifyContentAdapter$ViewHolder plus "_ViewBinding". Calling unbind twice
 * throws.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.wight.MyGridViewCp;

public class ClassifyContentAdapter$ViewHolder_ViewBinding<T extends ClassifyContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.classifyTitle = Utils.findRequiredViewAsType(source, R.id.classify_title, "field 'classifyTitle'", TextView.class);
    // classify_sub must be a MyGridViewCp or a subclass in item_classify_content, or this lookup
    // throws.
    target.classifySub = Utils.findRequiredViewAsType(source, R.id.classify_sub, "field 'classifySub'", MyGridViewCp.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classifyTitle = null;
    target.classifySub = null;

    this.target = null;
  }
}
