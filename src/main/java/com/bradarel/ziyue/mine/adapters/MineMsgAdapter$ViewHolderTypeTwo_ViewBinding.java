/*
 * Looks up the eight view fields of a MineMsgAdapter.ViewHolderTypeTwo by id inside its row,
 * including the agree and disagree buttons, and nulls them again in unbind. Every lookup happens
 * in the constructor. unbind may run only once, since it clears target and checks it on entry.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MineMsgAdapter$ViewHolderTypeTwo_ViewBinding<T extends MineMsgAdapter.ViewHolderTypeTwo> implements Unbinder {
  protected T target;

  @UiThread
  public MineMsgAdapter$ViewHolderTypeTwo_ViewBinding(T target, View source) {
    this.target = target;

    // head_user and msg_line are also used by the agree row's binding, but each binding searches
    // only its own source view.
    target.headUser = Utils.findRequiredViewAsType(source, R.id.head_user, "field 'headUser'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'userNameTv'", TextView.class);
    target.msgContentTv = Utils.findRequiredViewAsType(source, R.id.msgContent_tv, "field 'msgContentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // The buttons are cast to Button; a different widget under agree_btn or disagree_btn makes
    // this throw.
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.disagree_btn, "field 'disagreeBtn'", Button.class);
    target.msgLine = Utils.findRequiredView(source, R.id.msg_line, "field 'msgLine'");
    target.typeTwoItemRl = Utils.findRequiredViewAsType(source, R.id.type_two_item_rl, "field 'typeTwoItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headUser = null;
    target.userNameTv = null;
    target.msgContentTv = null;
    target.dateTv = null;
    target.agreeBtn = null;
    target.disagreeBtn = null;
    target.msgLine = null;
    target.typeTwoItemRl = null;

    this.target = null;
  }
}
