/*
 * Binds six views of a Recommend3Holder row by id: the picture, the type and time text, the title,
 * the view count, and two clickable image views. unbind sets all six fields and target to null.
 * Each binding can be unbound only once, since a second call finds target null and throws.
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

public class TodayRecommendAdapter$Recommend3Holder_ViewBinding<T extends TodayRecommendAdapter.Recommend3Holder> implements Unbinder {
  protected T target;

  @UiThread
  public TodayRecommendAdapter$Recommend3Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_iv, "field 'picIv'", ImageView.class);
    target.typeTimeTv = Utils.findRequiredViewAsType(source, R.id.adapter_recommend3_type_time_tv, "field 'typeTimeTv'", TextView.class);
    // The ids come from two naming groups, but every one must be present in source, or the lookup
    // throws with the quoted field name.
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

    this.target = null;
  }
}
