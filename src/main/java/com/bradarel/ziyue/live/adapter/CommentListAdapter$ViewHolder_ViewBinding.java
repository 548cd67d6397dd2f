/*
 * Connects a CommentListAdapter.ViewHolder to the four views of its comment row. The constructor
 * looks up each id under the source view and stores the result in the matching holder field.
 * unbind() later clears those fields, so the two calls must happen in that order, and unbind() can
 * run only once for each binding.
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

public class CommentListAdapter$ViewHolder_ViewBinding<T extends CommentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // under source or the view found there has a different type.
    target.itemUserIcon = Utils.findRequiredViewAsType(source, R.id.item_user_icon, "field 'itemUserIcon'", ImageView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.rowLayout = Utils.findRequiredViewAsType(source, R.id.toBa, "field 'rowLayout'", RelativeLayout.class);
    target.itemContentText = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'itemContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() sees the null target and throws, so one binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUserIcon = null;
    target.itemUserName = null;
    target.rowLayout = null;
    target.itemContentText = null;

    this.target = null;
  }
}
