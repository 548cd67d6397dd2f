/*
 * Wires the fifteen view fields of a topic row holder to views in its inflated row, and releases
 * them on unbind. The constructor resolves each field by resource id and casts it to the declared
 * widget type, except the divider, which stays a plain View. unbind clears the same fifteen fields
 * and then forgets the holder, so unbinding twice throws. Binding happens once per holder, from
 * its constructor through ButterKnife.bind.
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

public class MineCollceAdapter$HuaTiHolder_ViewBinding<T extends MineCollceAdapter.HuaTiHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineCollceAdapter$HuaTiHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id absent from the row, or bound to a view of another class, makes this constructor
    // throw with the quoted field name in the message. The row layout must therefore contain all
    // fifteen ids.
    target.collecHuatiTitle = Utils.findRequiredViewAsType(source, R.id.collec_huati_title, "field 'collecHuatiTitle'", TextView.class);
    target.colleHuatiHead = Utils.findRequiredViewAsType(source, R.id.colle_huati_head, "field 'colleHuatiHead'", ImageView.class);
    target.colleHuatiLogoTack = Utils.findRequiredViewAsType(source, R.id.colle_huati_logo_tack, "field 'colleHuatiLogoTack'", LinearLayout.class);
    target.collecHuatiUserName = Utils.findRequiredViewAsType(source, R.id.collec_huati_userName, "field 'collecHuatiUserName'", TextView.class);
    target.collecHuatiConetnt = Utils.findRequiredViewAsType(source, R.id.collec_huati_conetnt, "field 'collecHuatiConetnt'", TextView.class);
    target.collecHuatiDate = Utils.findRequiredViewAsType(source, R.id.collec_huati_date, "field 'collecHuatiDate'", TextView.class);
    target.fouceIv = Utils.findRequiredViewAsType(source, R.id.fouce_iv, "field 'fouceIv'", ImageView.class);
    target.fouceNumTv = Utils.findRequiredViewAsType(source, R.id.fouceNum_tv, "field 'fouceNumTv'", TextView.class);
    target.msgColleIv = Utils.findRequiredViewAsType(source, R.id.msg_colle_iv, "field 'msgColleIv'", ImageView.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msgNum_tv, "field 'msgNumTv'", TextView.class);
    target.collecHuatiPicIv = Utils.findRequiredViewAsType(source, R.id.collec_huati_pic_iv, "field 'collecHuatiPicIv'", ImageView.class);
    target.colleHuatiPicTack = Utils.findRequiredViewAsType(source, R.id.colle_huati_pic_tack, "field 'colleHuatiPicTack'", LinearLayout.class);
    target.colleHuatiItemClick = Utils.findRequiredViewAsType(source, R.id.colle_huatiItem_click, "field 'colleHuatiItemClick'", RelativeLayout.class);
    // The divider is looked up without a type check, so any View under this id is accepted.
    target.colleHuatiLine = Utils.findRequiredView(source, R.id.colle_huati_line, "field 'colleHuatiLine'");
    target.huatiTitleTack = Utils.findRequiredViewAsType(source, R.id.huati_title_tack, "field 'huatiTitleTack'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind reaches this exception instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collecHuatiTitle = null;
    target.colleHuatiHead = null;
    target.colleHuatiLogoTack = null;
    target.collecHuatiUserName = null;
    target.collecHuatiConetnt = null;
    target.collecHuatiDate = null;
    target.fouceIv = null;
    target.fouceNumTv = null;
    target.msgColleIv = null;
    target.msgNumTv = null;
    target.collecHuatiPicIv = null;
    target.colleHuatiPicTack = null;
    target.colleHuatiItemClick = null;
    target.colleHuatiLine = null;
    target.huatiTitleTack = null;

    // Dropping the holder reference means this binding no longer points at the holder or, through
    // it, at the row's views.
    this.target = null;
  }
}
