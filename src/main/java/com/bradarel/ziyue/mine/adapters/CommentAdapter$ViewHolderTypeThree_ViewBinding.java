/*
 * Fills the nine view fields of a CommentAdapter.ViewHolderTypeThree by resource id when
 * constructed, and sets them back to null on unbind. The constructor stores the holder and looks
 * each view up in source, casting it to the field's type where a type is given. unbind clears the
 * same fields and then the stored holder, so the binding can be released only once.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class CommentAdapter$ViewHolderTypeThree_ViewBinding<T extends CommentAdapter.ViewHolderTypeThree> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public CommentAdapter$ViewHolderTypeThree_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the description Utils uses when it reports that the id is missing
    // from source or the view has another type.
    target.msgResponseHeadIv = Utils.findRequiredViewAsType(source, R.id.msg_response_head_iv, "field 'msgResponseHeadIv'", ImageView.class);
    target.userNameAnthor = Utils.findRequiredViewAsType(source, R.id.userName_anthor, "field 'userNameAnthor'", TextView.class);
    target.contextTvAnthor = Utils.findRequiredViewAsType(source, R.id.context_tv_anthor, "field 'contextTvAnthor'", TextView.class);
    target.dateVideoTv = Utils.findRequiredViewAsType(source, R.id.date_video_tv, "field 'dateVideoTv'", TextView.class);
    target.videoLogoIv = Utils.findRequiredViewAsType(source, R.id.video_logo_iv, "field 'videoLogoIv'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    // This field is a plain View, so it is looked up without a type cast.
    target.videoLineV = Utils.findRequiredView(source, R.id.video_line_v, "field 'videoLineV'");
    target.msgVideoItemLl = Utils.findRequiredViewAsType(source, R.id.msg_video_item_ll, "field 'msgVideoItemLl'", RelativeLayout.class);
    target.tackRl = Utils.findRequiredViewAsType(source, R.id.video_tack, "field 'tackRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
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

    // Dropping the holder reference after its fields are cleared is what makes the guard above
    // fire on any later call.
    this.target = null;
  }
}
