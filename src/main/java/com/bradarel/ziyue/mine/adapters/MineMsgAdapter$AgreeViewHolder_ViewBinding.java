/*
 * Connects each view field of a MineMsgAdapter.AgreeViewHolder to the view with the matching id
 * inside its row, and later drops those references. The constructor does every lookup at once
 * against the source view. unbind clears the same seven fields and then the stored target, after
 * which a second unbind is refused.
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

public class MineMsgAdapter$AgreeViewHolder_ViewBinding<T extends MineMsgAdapter.AgreeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineMsgAdapter$AgreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, with an error naming the quoted field, if the id is missing from
    // the layout; otherwise it casts the view to the stated class.
    target.headUser = Utils.findRequiredViewAsType(source, R.id.head_user, "field 'headUser'", ImageView.class);
    target.agreeUserNameTv = Utils.findRequiredViewAsType(source, R.id.agree_userName_tv, "field 'agreeUserNameTv'", TextView.class);
    target.agreeMsgContentTv = Utils.findRequiredViewAsType(source, R.id.agree_msgContent_tv, "field 'agreeMsgContentTv'", TextView.class);
    target.agreeDateTv = Utils.findRequiredViewAsType(source, R.id.agree_date_tv, "field 'agreeDateTv'", TextView.class);
    target.agreeOrDisagreeTv = Utils.findRequiredViewAsType(source, R.id.agreeOrDisagree_tv, "field 'agreeOrDisagreeTv'", TextView.class);
    target.msgLine = Utils.findRequiredView(source, R.id.msg_line, "field 'msgLine'");
    target.agreeItemRl = Utils.findRequiredViewAsType(source, R.id.agree_item_rl, "field 'agreeItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headUser = null;
    target.agreeUserNameTv = null;
    target.agreeMsgContentTv = null;
    target.agreeDateTv = null;
    target.agreeOrDisagreeTv = null;
    target.msgLine = null;
    target.agreeItemRl = null;

    this.target = null;
  }
}
