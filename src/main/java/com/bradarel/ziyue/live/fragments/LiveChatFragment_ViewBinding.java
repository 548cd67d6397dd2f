/*
 * Assigns LiveChatFragment's chatListView from the square_lv_list view found in the source view,
 * and clears it again on unbind.
 */
package com.bradarel.ziyue.live.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.rongyun.ChatListView;

public class LiveChatFragment_ViewBinding<T extends LiveChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.chatListView = Utils.findRequiredViewAsType(source, R.id.square_lv_list, "field 'chatListView'", ChatListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatListView = null;

    this.target = null;
  }
}
