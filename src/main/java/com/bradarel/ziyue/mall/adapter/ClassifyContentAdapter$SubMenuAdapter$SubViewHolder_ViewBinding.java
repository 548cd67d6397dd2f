/*
 * Binds ivPicSub and tvNameSub of ClassifyContentAdapter.SubMenuAdapter.SubViewHolder, and unbind
 * nulls them. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding", which is why the name carries two $ separators. A second unbind throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ClassifyContentAdapter$SubMenuAdapter$SubViewHolder_ViewBinding<T extends ClassifyContentAdapter.SubMenuAdapter.SubViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyContentAdapter$SubMenuAdapter$SubViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both IDs must exist in item_classify_sub with these types; otherwise binding fails.
    target.ivPicSub = Utils.findRequiredViewAsType(source, R.id.iv_pic_sub, "field 'ivPicSub'", ImageView.class);
    target.tvNameSub = Utils.findRequiredViewAsType(source, R.id.tv_name_sub, "field 'tvNameSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPicSub = null;
    target.tvNameSub = null;

    this.target = null;
  }
}
