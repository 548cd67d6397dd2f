/*
 * Fills the eight view fields of a PlayListAdapter.ViewHolder from a comment row and clears them
 * again. The constructor looks up each view by id under the given source view, casts it to the
 * field's type and stores it in the holder. unbind nulls those same fields and then drops the
 * holder reference, so the two methods must list the same fields whenever one is added or removed.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class PlayListAdapter$ViewHolder_ViewBinding<T extends PlayListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlayListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an error
    // that names the field given in the string argument.
    target.itemUserIcon = Utils.findRequiredViewAsType(source, R.id.item_user_icon, "field 'itemUserIcon'", RoundImageView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.parentCommentLayout = Utils.findRequiredViewAsType(source, R.id.toBa, "field 'parentCommentLayout'", RelativeLayout.class);
    target.itemContentText = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'itemContentText'", TextView.class);
    target.pinglunPic = Utils.findRequiredViewAsType(source, R.id.pinglun_pic, "field 'pinglunPic'", ImageView.class);
    target.zhanIv = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'zhanIv'", ImageView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.dianzanTv = Utils.findRequiredViewAsType(source, R.id.dianzhanNum, "field 'dianzanTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is already null, so any further call throws and each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUserIcon = null;
    target.itemUserName = null;
    target.parentCommentLayout = null;
    target.itemContentText = null;
    target.pinglunPic = null;
    target.zhanIv = null;
    target.commentTv = null;
    target.dianzanTv = null;

    this.target = null;
  }
}
