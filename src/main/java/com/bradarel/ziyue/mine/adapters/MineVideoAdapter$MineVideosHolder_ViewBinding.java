/*
 * Connects a collected-video row holder to its seven views and later lets them go. The constructor
 * finds each view by id in the source view and stores it in the holder's field. Unbind nulls all
 * seven fields and the stored target, so a binding can be unbound once.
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
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class MineVideoAdapter$MineVideosHolder_ViewBinding<T extends MineVideoAdapter.MineVideosHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public MineVideoAdapter$MineVideosHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or wrong view class makes the lookup throw with the quoted field name, so the
    // row layout must hold every id.
    target.colleVdRoundImg = Utils.findRequiredViewAsType(source, R.id.colle_vd_roundImg, "field 'colleVdRoundImg'", RoundImageView.class);
    target.coloeVdTitle = Utils.findRequiredViewAsType(source, R.id.coloe_vd_title, "field 'coloeVdTitle'", TextView.class);
    target.colleVdPlayCount = Utils.findRequiredViewAsType(source, R.id.colle_vd_playCount, "field 'colleVdPlayCount'", TextView.class);
    target.colleVdItemClick = Utils.findRequiredViewAsType(source, R.id.colle_vd_itemClick, "field 'colleVdItemClick'", RelativeLayout.class);
    // These two fields are plain View, so they are looked up without a type check.
    target.videoLin = Utils.findRequiredView(source, R.id.video_lin, "field 'videoLin'");
    target.videoTopView = Utils.findRequiredView(source, R.id.video_topView_v, "field 'videoTopView'");
    target.foucesLogIv = Utils.findRequiredViewAsType(source, R.id.fouces_log_iv, "field 'foucesLogIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.colleVdRoundImg = null;
    target.coloeVdTitle = null;
    target.colleVdPlayCount = null;
    target.colleVdItemClick = null;
    target.videoLin = null;
    target.videoTopView = null;
    target.foucesLogIv = null;

    this.target = null;
  }
}
