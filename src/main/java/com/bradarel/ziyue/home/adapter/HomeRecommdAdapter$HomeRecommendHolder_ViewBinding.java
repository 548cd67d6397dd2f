/*
 * Looks up the six required views of a recommend card inside the source view and stores them in
 * the holder's fields: the more button, view count, favourite icon, cover, title and type/time
 * text. unbind nulls each field and the target again, so the holder releases the card's views.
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
import com.bradarel.ziyue.home.widget.TopRoundImageView;

public class HomeRecommdAdapter$HomeRecommendHolder_ViewBinding<T extends HomeRecommdAdapter.HomeRecommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommdAdapter$HomeRecommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or its view is not of the given type,
    // and the quoted field name appears in that failure.
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.home_recommend_mv_more_iv, "field 'moreIv'", ImageView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.adapter_home_recommend_look_tv, "field 'lookTv'", TextView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.adapter_home_recommend_collect_iv, "field 'collectIv'", ImageView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.adapter_home_recommend_pic_iv, "field 'picIv'", TopRoundImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.home_recommend_mv_title_tv, "field 'titleTv'", TextView.class);
    target.typeTimeTv = Utils.findRequiredViewAsType(source, R.id.adapter_home_recommend_type_time_tv, "field 'typeTimeTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreIv = null;
    target.lookTv = null;
    target.collectIv = null;
    target.picIv = null;
    target.titleTv = null;
    target.typeTimeTv = null;

    this.target = null;
  }
}
