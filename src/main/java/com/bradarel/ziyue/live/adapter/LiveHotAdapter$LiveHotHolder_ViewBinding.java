/*
 * Connects a LiveHotAdapter.LiveHotHolder to eight views of a live-listing row. These are the
 * header container with its title and more texts, the cover image, and the label, title, host and
 * viewer texts. The constructor finds each id under source, and unbind() clears each field once.
 */
package com.bradarel.ziyue.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LiveHotAdapter$LiveHotHolder_ViewBinding<T extends LiveHotAdapter.LiveHotHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiveHotAdapter$LiveHotHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws with the quoted
    // field name. For example, hot_icon_iv must be a TextView here.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.this_ra, "field 'titleRl'", RelativeLayout.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.recommend_more_tv, "field 'moreTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.recommend_title_tv, "field 'typeTv'", TextView.class);
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
    target.iconTv = Utils.findRequiredViewAsType(source, R.id.hot_icon_iv, "field 'iconTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'titleTv'", TextView.class);
    target.anthorTv = Utils.findRequiredViewAsType(source, R.id.hot_anthor_tv, "field 'anthorTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.hot_person_tv, "field 'lookTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so a second unbind() throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRl = null;
    target.moreTv = null;
    target.typeTv = null;
    target.hotIv = null;
    target.iconTv = null;
    target.titleTv = null;
    target.anthorTv = null;
    target.lookTv = null;

    this.target = null;
  }
}
