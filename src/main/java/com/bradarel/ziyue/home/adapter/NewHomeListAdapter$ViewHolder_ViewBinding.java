/*
 * Looks up the five required views of a list row inside the source view: cover, title, view count,
 * comment count and duration. unbind nulls all five fields and then the target, so the holder no
 * longer references the row.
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

public class NewHomeListAdapter$ViewHolder_ViewBinding<T extends NewHomeListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups fail when an id is absent or the found view is not of the requested class, and the
    // quoted field name marks which one failed.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.home_type_iv, "field 'typeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.home_look_tv, "field 'lookTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.home_comment_tv, "field 'commentTv'", TextView.class);
    target.videoLongTv = Utils.findRequiredViewAsType(source, R.id.video_long_tv, "field 'videoLongTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only reachable as null after an earlier unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeIv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.commentTv = null;
    target.videoLongTv = null;

    this.target = null;
  }
}
