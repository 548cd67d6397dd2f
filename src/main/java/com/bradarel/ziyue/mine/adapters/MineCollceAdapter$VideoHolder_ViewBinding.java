/*
 * Connects the seven view fields of a video row holder to views in its row, and clears them on
 * unbind. Each field is found by resource id and cast to its widget type, except the divider,
 * which stays a plain View. unbind nulls the fields and then the holder reference, so a second
 * call throws.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class MineCollceAdapter$VideoHolder_ViewBinding<T extends MineCollceAdapter.VideoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineCollceAdapter$VideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.huatiTitle = Utils.findRequiredViewAsType(source, R.id.huati_title, "field 'huatiTitle'", TextView.class);
    // The thumbnail must be the app's RoundImageView. A plain ImageView under this id fails the
    // type check and the constructor throws.
    target.colleVdRoundImg = Utils.findRequiredViewAsType(source, R.id.colle_vd_roundImg, "field 'colleVdRoundImg'", RoundImageView.class);
    target.coloeVdTitle = Utils.findRequiredViewAsType(source, R.id.coloe_vd_title, "field 'coloeVdTitle'", TextView.class);
    target.colleVdPlayCount = Utils.findRequiredViewAsType(source, R.id.colle_vd_playCount, "field 'colleVdPlayCount'", TextView.class);
    target.colleVdItemClick = Utils.findRequiredViewAsType(source, R.id.colle_vd_itemClick, "field 'colleVdItemClick'", RelativeLayout.class);
    target.videoTitleTack = Utils.findRequiredViewAsType(source, R.id.video_title_tack, "field 'videoTitleTack'", LinearLayout.class);
    // The field view_line binds the id video_lin, so renaming either side has to keep this
    // pairing.
    target.view_line = Utils.findRequiredView(source, R.id.video_lin, "field 'view_line'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huatiTitle = null;
    target.colleVdRoundImg = null;
    target.coloeVdTitle = null;
    target.colleVdPlayCount = null;
    target.colleVdItemClick = null;
    target.videoTitleTack = null;
    target.view_line = null;

    this.target = null;
  }
}
