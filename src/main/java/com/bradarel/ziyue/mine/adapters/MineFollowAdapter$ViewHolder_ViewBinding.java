/*
 * Connects the view fields of a followed-user row holder to the child views with the same ids, and
 * clears them on request. Most fields are found and cast to their widget type. fouceLineV is found
 * as a plain View with no cast. unbind can run only once; a second call throws
 * IllegalStateException.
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

public class MineFollowAdapter$ViewHolder_ViewBinding<T extends MineFollowAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  protected T target;

  @UiThread
  public MineFollowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.userHead_iv, "field 'userHeadIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'userNameTv'", TextView.class);
    target.msgContentTv = Utils.findRequiredViewAsType(source, R.id.msg_content_tv, "field 'msgContentTv'", TextView.class);
    target.fouceLineV = Utils.findRequiredView(source, R.id.fouceLine_v, "field 'fouceLineV'");
    target.fouceItemRl = Utils.findRequiredViewAsType(source, R.id.fouceItem_rl, "field 'fouceItemRl'", RelativeLayout.class);
    target.ivMoreFollow = Utils.findRequiredViewAsType(source, R.id.iv_more_follow, "field 'ivMoreFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fields are cleared through this local copy, and the binding's own reference is dropped
    // only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeadIv = null;
    target.userNameTv = null;
    target.msgContentTv = null;
    target.fouceLineV = null;
    target.fouceItemRl = null;
    target.ivMoreFollow = null;

    // From here on, a repeat unbind throws instead of clearing the fields again.
    this.target = null;
  }
}
