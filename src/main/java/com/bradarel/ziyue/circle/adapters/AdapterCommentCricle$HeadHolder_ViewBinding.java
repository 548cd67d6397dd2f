/*
 * ButterKnife-style binder for the comment list's header holder. The constructor looks up ten
 * views in an inflated header layout and stores each one in the matching HeadHolder field.
 * unbind() nulls those same fields and drops the target. A binder is meant to be built once and
 * unbound at most once.
 */
package com.bradarel.ziyue.circle.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AdapterCommentCricle$HeadHolder_ViewBinding<T extends AdapterCommentCricle.HeadHolder> implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public AdapterCommentCricle$HeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested class, so the header layout must contain all ten ids.
    target.ivIconDetial = Utils.findRequiredViewAsType(source, R.id.iv_icon_detial, "field 'ivIconDetial'", ImageView.class);
    target.tvNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'tvNameDetail'", TextView.class);
    target.headContentLl = Utils.findRequiredViewAsType(source, R.id.head_content_ll, "field 'headContentLl'", LinearLayout.class);
    target.tvTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_time_detail, "field 'tvTimeDetail'", TextView.class);
    target.tvDelTitleDetial = Utils.findRequiredViewAsType(source, R.id.tv_del_title_detial, "field 'tvDelTitleDetial'", TextView.class);
    target.tvNumDetial = Utils.findRequiredViewAsType(source, R.id.tv_num_detial, "field 'tvNumDetial'", TextView.class);
    target.ivCollectTitledetial = Utils.findRequiredViewAsType(source, R.id.iv_collect_titledetial, "field 'ivCollectTitledetial'", ImageView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.commentNum_tv, "field 'commentNumTv'", TextView.class);
    target.subGv = Utils.findRequiredViewAsType(source, R.id.subGv, "field 'subGv'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitle_tv, "field 'topTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIconDetial = null;
    target.tvNameDetail = null;
    target.headContentLl = null;
    target.tvTimeDetail = null;
    target.tvDelTitleDetial = null;
    target.tvNumDetial = null;
    target.ivCollectTitledetial = null;
    target.commentNumTv = null;
    target.subGv = null;
    target.topTitleTv = null;

    this.target = null;
  }
}
