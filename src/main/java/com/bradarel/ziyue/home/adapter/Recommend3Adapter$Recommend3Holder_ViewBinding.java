/*
 * Binds and releases the six view fields of a Recommend3Adapter.Recommend3Holder. The constructor
 * finds each id under the source view, casts it to the field's type and stores it. unbind nulls
 * the same six fields and the holder reference, and it throws if called again after that.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class Recommend3Adapter$Recommend3Holder_ViewBinding<T extends Recommend3Adapter.Recommend3Holder> implements Unbinder {
  protected T target;

  @UiThread
  public Recommend3Adapter$Recommend3Holder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or a view of another type, ends binding with an error naming the field given
    // in the string argument.
    target.picIv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_iv, "field 'picIv'", ImageView.class);
    target.typeTimeTv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_type_time_tv, "field 'typeTimeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.home_recommend_mv_title_tv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_look_tv, "field 'lookTv'", TextView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_collect_iv, "field 'collectIv'", ImageView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.home_recommend_mv_more_iv, "field 'moreIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picIv = null;
    target.typeTimeTv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.collectIv = null;
    target.moreIv = null;

    // Clearing target last is what makes a repeated unbind fail.
    this.target = null;
  }
}
