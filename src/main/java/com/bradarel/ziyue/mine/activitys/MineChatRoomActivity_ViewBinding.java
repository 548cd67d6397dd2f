/*
 * Binds the chat-room screen's back row, personal-info image and username text into the activity's
 * fields. The first two also get debounced listeners that call the activity's onClick(View), which
 * must tell them apart by the view passed in. The binding keeps its own references to these two
 * views so unbind() can remove their listeners after clearing the fields. unbind() throws if the
 * bindings were already cleared.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds MineChatRoomActivity's views and sends their clicks to the target, as ButterKnife would generate it.
 */
public class MineChatRoomActivity_ViewBinding<T extends MineChatRoomActivity> implements Unbinder {
  protected T target;

  private View viewChatRoomBackLl;

  private View viewPersonalInfoChatroomClick;

  @UiThread
  public MineChatRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so one object can be cast into the field and also given the
    // listener. The lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.chatRoomBack_ll, "field 'chatRoomBackLl' and method 'onClick'");
    target.chatRoomBackLl = Utils.castView(view, R.id.chatRoomBack_ll, "field 'chatRoomBackLl'", LinearLayout.class);
    viewChatRoomBackLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_chatroom_click, "field 'personalInfoChatroomClick' and method 'onClick'");
    target.personalInfoChatroomClick = Utils.castView(view, R.id.personal_info_chatroom_click, "field 'personalInfoChatroomClick'", ImageView.class);
    viewPersonalInfoChatroomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only, so it is looked up and cast in one step, with no listener.
    target.userNameChatRoomTv = Utils.findRequiredViewAsType(source, R.id.userName_chatRoom_tv, "field 'userNameChatRoomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatRoomBackLl = null;
    target.personalInfoChatroomClick = null;
    target.userNameChatRoomTv = null;

    // Removing the listeners means the views no longer reach the activity through the captured
    // target.
    viewChatRoomBackLl.setOnClickListener(null);
    viewChatRoomBackLl = null;
    viewPersonalInfoChatroomClick.setOnClickListener(null);
    viewPersonalInfoChatroomClick = null;

    this.target = null;
  }
}
