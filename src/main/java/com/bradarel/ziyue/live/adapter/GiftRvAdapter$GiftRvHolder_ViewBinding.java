/*
 * Connects a GiftRvAdapter.GiftRvHolder to the five views of a gift row. The constructor finds
 * each id under the source view and assigns it to the holder's field. unbind() then nulls every
 * field and the target, which makes a repeated unbind() throw.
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

public class GiftRvAdapter$GiftRvHolder_ViewBinding<T extends GiftRvAdapter.GiftRvHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftRvAdapter$GiftRvHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has a different class.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.gift_cord_tv, "field 'priceTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.selIv = Utils.findRequiredViewAsType(source, R.id.sel, "field 'selIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'nameTv'", TextView.class);
    target.rootRL = Utils.findRequiredViewAsType(source, R.id.gift_root_rl, "field 'rootRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target is the signal that this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceTv = null;
    target.giftIv = null;
    target.selIv = null;
    target.nameTv = null;
    target.rootRL = null;

    this.target = null;
  }
}
