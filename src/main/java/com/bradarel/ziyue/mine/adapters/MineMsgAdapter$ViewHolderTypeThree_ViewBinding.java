/*
 * Binds the nine view fields of a MineMsgAdapter.ViewHolderTypeThree to views found by id in its
 * row, then clears them when unbind is called. All lookups happen in the constructor, which is
 * marked for the UI thread. The stored target is what unbind nulls, and it can do so only once.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MineMsgAdapter$ViewHolderTypeThree_ViewBinding<T extends MineMsgAdapter.ViewHolderTypeThree> implements Unbinder {
  protected T target;

  @UiThread
  public MineMsgAdapter$ViewHolderTypeThree_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, with the quoted field name in its message.
    target.msgResponseHeadIv = Utils.findRequiredViewAsType(source, R.id.msg_response_head_iv, "field 'msgResponseHeadIv'", ImageView.class);
    target.userNameAnthor = Utils.findRequiredViewAsType(source, R.id.userName_anthor, "field 'userNameAnthor'", TextView.class);
    target.contextTvAnthor = Utils.findRequiredViewAsType(source, R.id.context_tv_anthor, "field 'contextTvAnthor'", TextView.class);
    target.dateVideoTv = Utils.findRequiredViewAsType(source, R.id.date_video_tv, "field 'dateVideoTv'", TextView.class);
    target.videoLogoIv = Utils.findRequiredViewAsType(source, R.id.video_logo_iv, "field 'videoLogoIv'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoLineV = Utils.findRequiredView(source, R.id.video_line_v, "field 'videoLineV'");
    target.msgVideoItemLl = Utils.findRequiredViewAsType(source, R.id.msg_video_item_ll, "field 'msgVideoItemLl'", LinearLayout.class);
    // The field name and the id differ here: tackRl is read from video_tack, so renaming either
    // side means updating this line.
    target.tackRl = Utils.findRequiredViewAsType(source, R.id.video_tack, "field 'tackRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msgResponseHeadIv = null;
    target.userNameAnthor = null;
    target.contextTvAnthor = null;
    target.dateVideoTv = null;
    target.videoLogoIv = null;
    target.videoTitle = null;
    target.videoLineV = null;
    target.msgVideoItemLl = null;
    target.tackRl = null;

    // Clearing target last marks the binding as released for the guard above.
    this.target = null;
  }
}
