/*
 * Fills the six view fields of a MineMsgAdapter.ViewHolderTypeOne from the ids in its row and
 * releases them on unbind; the holder is kept in target between the two calls, and unbind works
 * only once.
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

public class MineMsgAdapter$ViewHolderTypeOne_ViewBinding<T extends MineMsgAdapter.ViewHolderTypeOne> implements Unbinder {
  protected T target;

  @UiThread
  public MineMsgAdapter$ViewHolderTypeOne_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes construction fail, so the row layout must
    // contain all six ids.
    target.typeLogoIv = Utils.findRequiredViewAsType(source, R.id.type_logo_iv, "field 'typeLogoIv'", ImageView.class);
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.type_title_tv, "field 'typeTitleTv'", TextView.class);
    target.typeContextTv = Utils.findRequiredViewAsType(source, R.id.type_context_tv, "field 'typeContextTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.typeOneItemLl = Utils.findRequiredViewAsType(source, R.id.type_one_item_ll, "field 'typeOneItemLl'", RelativeLayout.class);
    // underLineType is fetched as a plain View, so no cast is applied.
    target.underLineType = Utils.findRequiredView(source, R.id.underLine_type, "field 'underLineType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a subclass
    // overriding unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeLogoIv = null;
    target.typeTitleTv = null;
    target.typeContextTv = null;
    target.dateTv = null;
    target.typeOneItemLl = null;
    target.underLineType = null;

    this.target = null;
  }
}
