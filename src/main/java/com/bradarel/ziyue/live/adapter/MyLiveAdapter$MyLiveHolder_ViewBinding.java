/*
 * Connects a MyLiveAdapter.MyLiveHolder to the five views of a live-card row. The constructor
 * finds each id under source and stores it in the holder. unbind() nulls all five fields and the
 * target, so it can run once.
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

public class MyLiveAdapter$MyLiveHolder_ViewBinding<T extends MyLiveAdapter.MyLiveHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyLiveAdapter$MyLiveHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another class throws with the quoted
    // field name.
    target.typeMvIv = Utils.findRequiredViewAsType(source, R.id.type_mv_iv, "field 'typeMvIv'", ImageView.class);
    target.typeLookTv = Utils.findRequiredViewAsType(source, R.id.type_look_tv, "field 'typeLookTv'", TextView.class);
    target.typeCommentTv = Utils.findRequiredViewAsType(source, R.id.type_comment_tv, "field 'typeCommentTv'", TextView.class);
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.type_title_tv, "field 'typeTitleTv'", TextView.class);
    target.moreViewItemRl = Utils.findRequiredViewAsType(source, R.id.moreView_item_rl, "field 'moreViewItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeMvIv = null;
    target.typeLookTv = null;
    target.typeCommentTv = null;
    target.typeTitleTv = null;
    target.moreViewItemRl = null;

    this.target = null;
  }
}
