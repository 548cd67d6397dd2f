/*
 * Fills the eight view fields of a chat row holder from its inflated row, and clears them again on
 * unbind. The constructor looks up each view by its resource id and casts it to the field's type.
 * unbind nulls the same fields and then drops the holder, so a second call throws. The holder's
 * own constructor starts this through ButterKnife.bind.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MineChatAdapter$MineChatHolder_ViewBinding<T extends MineChatAdapter.MineChatHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineChatAdapter$MineChatHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another class, and the
    // quoted text names the field in that error.
    target.msgHeadIv = Utils.findRequiredViewAsType(source, R.id.msg_head_iv, "field 'msgHeadIv'", ImageView.class);
    target.msgTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_title_tv, "field 'msgTitleTv'", TextView.class);
    target.msgContentTv = Utils.findRequiredViewAsType(source, R.id.msg_content_tv, "field 'msgContentTv'", TextView.class);
    target.titleTack = Utils.findRequiredViewAsType(source, R.id.title_tack, "field 'titleTack'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.redIv = Utils.findRequiredViewAsType(source, R.id.red_iv, "field 'redIv'", TextView.class);
    target.mineChatItemLl = Utils.findRequiredViewAsType(source, R.id.mineChatItem_ll, "field 'mineChatItemLl'", RelativeLayout.class);
    target.underLineV = Utils.findRequiredView(source, R.id.underLine_v, "field 'underLineV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeated unbinding ends here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msgHeadIv = null;
    target.msgTitleTv = null;
    target.msgContentTv = null;
    target.titleTack = null;
    target.dateTv = null;
    target.redIv = null;
    target.mineChatItemLl = null;
    target.underLineV = null;

    this.target = null;
  }
}
