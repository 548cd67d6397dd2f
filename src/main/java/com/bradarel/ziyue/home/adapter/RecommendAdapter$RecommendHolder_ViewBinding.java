/*
 * Binds and releases the nineteen view fields of a RecommendAdapter.RecommendHolder. These are the
 * section title, the more link, the type image and four tiles, each with a picture, title, comment
 * count and view count. The constructor finds each id under the source view as the field's type,
 * and unbind nulls the same fields and the holder reference.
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

public class RecommendAdapter$RecommendHolder_ViewBinding<T extends RecommendAdapter.RecommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendAdapter$RecommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, and a failure names the field given in the string argument.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.recommend_title_tv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.recommend_more_tv, "field 'moreTv'", TextView.class);
    target.mTitleTv1 = Utils.findRequiredViewAsType(source, R.id.recommend_mtitle_tv1, "field 'mTitleTv1'", TextView.class);
    target.mTitleTv2 = Utils.findRequiredViewAsType(source, R.id.recommend_mtitle_tv2, "field 'mTitleTv2'", TextView.class);
    target.mTitleTv3 = Utils.findRequiredViewAsType(source, R.id.recommend_mtitle_tv3, "field 'mTitleTv3'", TextView.class);
    target.mTitleTv4 = Utils.findRequiredViewAsType(source, R.id.recommend_mtitle_tv4, "field 'mTitleTv4'", TextView.class);
    target.commentTv1 = Utils.findRequiredViewAsType(source, R.id.recommend_comment_tv1, "field 'commentTv1'", TextView.class);
    target.commentTv2 = Utils.findRequiredViewAsType(source, R.id.recommend_comment_tv2, "field 'commentTv2'", TextView.class);
    target.commentTv3 = Utils.findRequiredViewAsType(source, R.id.recommend_comment_tv3, "field 'commentTv3'", TextView.class);
    target.commentTv4 = Utils.findRequiredViewAsType(source, R.id.recommend_comment_tv4, "field 'commentTv4'", TextView.class);
    target.lookTv1 = Utils.findRequiredViewAsType(source, R.id.recommend_look_tv1, "field 'lookTv1'", TextView.class);
    target.lookTv2 = Utils.findRequiredViewAsType(source, R.id.recommend_look_tv2, "field 'lookTv2'", TextView.class);
    target.lookTv3 = Utils.findRequiredViewAsType(source, R.id.recommend_look_tv3, "field 'lookTv3'", TextView.class);
    target.lookTv4 = Utils.findRequiredViewAsType(source, R.id.recommend_look_tv4, "field 'lookTv4'", TextView.class);
    // The first tile's picture uses id type_mv_iv, while tiles two to four use recomend_iv2 to
    // recomend_iv4. The suffix 1 to 4 in every other field name matches its tile.
    target.picIv1 = Utils.findRequiredViewAsType(source, R.id.type_mv_iv, "field 'picIv1'", ImageView.class);
    target.picIv2 = Utils.findRequiredViewAsType(source, R.id.recomend_iv2, "field 'picIv2'", ImageView.class);
    target.picIv3 = Utils.findRequiredViewAsType(source, R.id.recomend_iv3, "field 'picIv3'", ImageView.class);
    target.picIv4 = Utils.findRequiredViewAsType(source, R.id.recomend_iv4, "field 'picIv4'", ImageView.class);
    // RecommendAdapter fills typeIv from the section bean's own picture, not from any video.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.recommend_type_iv, "field 'typeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once the first unbind has run, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.moreTv = null;
    target.mTitleTv1 = null;
    target.mTitleTv2 = null;
    target.mTitleTv3 = null;
    target.mTitleTv4 = null;
    target.commentTv1 = null;
    target.commentTv2 = null;
    target.commentTv3 = null;
    target.commentTv4 = null;
    target.lookTv1 = null;
    target.lookTv2 = null;
    target.lookTv3 = null;
    target.lookTv4 = null;
    target.picIv1 = null;
    target.picIv2 = null;
    target.picIv3 = null;
    target.picIv4 = null;
    target.typeIv = null;

    // Dropping the holder reference last marks this binding as used up.
    this.target = null;
  }
}
