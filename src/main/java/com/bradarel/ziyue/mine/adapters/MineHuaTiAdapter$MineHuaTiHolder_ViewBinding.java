/*
 * Connects the view fields of a collected-topic row holder to the child views with the same ids,
 * and clears them on request. Lookups cast to each field's widget type, except topViewV, which is
 * kept as a plain View. unbind nulls every field and then the target, so a second call throws
 * IllegalStateException.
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

public class MineHuaTiAdapter$MineHuaTiHolder_ViewBinding<T extends MineHuaTiAdapter.MineHuaTiHolder> implements Unbinder {
  /**
   * Holder whose fields are set here; null once unbind has run.
   */
  protected T target;

  @UiThread
  public MineHuaTiAdapter$MineHuaTiHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.topViewV = Utils.findRequiredView(source, R.id.topView_v, "field 'topViewV'");
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.commentNum_tv, "field 'commentNumTv'", TextView.class);
    target.huatiTitleTv = Utils.findRequiredViewAsType(source, R.id.huati_title_tv, "field 'huatiTitleTv'", TextView.class);
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.userHead_iv, "field 'userHeadIv'", ImageView.class);
    target.huatiLogoIv = Utils.findRequiredViewAsType(source, R.id.huati_logo_iv, "field 'huatiLogoIv'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", RelativeLayout.class);
    target.huatiItemLl = Utils.findRequiredViewAsType(source, R.id.huati_item_ll, "field 'huatiItemLl'", LinearLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'userNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is used to clear the fields before the binding drops its own reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topViewV = null;
    target.commentNumTv = null;
    target.huatiTitleTv = null;
    target.userHeadIv = null;
    target.huatiLogoIv = null;
    target.dateTv = null;
    target.rightLl = null;
    target.huatiItemLl = null;
    target.userNameTv = null;

    // Clearing the reference turns any later unbind call into the IllegalStateException above.
    this.target = null;
  }
}
