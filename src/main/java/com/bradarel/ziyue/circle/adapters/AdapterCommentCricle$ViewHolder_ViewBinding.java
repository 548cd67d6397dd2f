/*
 * Binder for a comment row holder. The constructor resolves eight views from a row layout into the
 * ViewHolder's fields, and unbind() clears them and forgets the holder, throwing if it is called
 * twice.
 */
package com.bradarel.ziyue.circle.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AdapterCommentCricle$ViewHolder_ViewBinding<T extends AdapterCommentCricle.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdapterCommentCricle$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemUserIcon = Utils.findRequiredViewAsType(source, R.id.item_user_icon, "field 'itemUserIcon'", ImageView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.dianzhanNum = Utils.findRequiredViewAsType(source, R.id.dianzhanNum, "field 'dianzhanNum'", TextView.class);
    // The field name differs from the resource id: the row's RelativeLayout with id toBa is stored
    // in nameRow.
    target.nameRow = Utils.findRequiredViewAsType(source, R.id.toBa, "field 'nameRow'", RelativeLayout.class);
    target.itemContentText = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'itemContentText'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The holder's dianzan and pinglun_pic views are not set here, because ViewHolder's
    // constructor finds those itself, so unbind leaves them in place.
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemUserIcon = null;
    target.itemUserName = null;
    target.dianzhanNum = null;
    target.nameRow = null;
    target.itemContentText = null;
    target.commentTv = null;
    target.timeTv = null;
    target.item_del = null;

    this.target = null;
  }
}
