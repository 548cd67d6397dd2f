/*
 * Binds the views of the order-writing screen to fields of a WriteOrderActivity and later clears
 * them. The constructor looks up each view by resource ID inside source and stores it in the
 * matching target field. unbind sets those same fields back to null and drops the target. The
 * calls must come in that order, and unbind only once: a second unbind throws. ButterKnife.bind on
 * the activity finds this class by adding "_ViewBinding" to the activity's class name.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;

/**
 * T may be WriteOrderActivity or a subclass, so one binding serves both. The fields are written
 * directly, so the activity must not declare them private.
 */
public class WriteOrderActivity_ViewBinding<T extends WriteOrderActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards; that null is what marks the
   * binding as cleared.
   */
  protected T target;

  @UiThread
  public WriteOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the ID and casts the view to the given
    // class. If the view is missing or has another type, it fails with an IllegalStateException
    // that names the quoted field. So if a layout edit drops or retypes any of these IDs, the
    // screen breaks when it binds.
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleOrder = Utils.findRequiredViewAsType(source, R.id.re_title_order, "field 'reTitleOrder'", RelativeLayout.class);
    target.btnCommitOrder = Utils.findRequiredViewAsType(source, R.id.btn_commit_order, "field 'btnCommitOrder'", Button.class);
    target.ivMapOrder = Utils.findRequiredViewAsType(source, R.id.iv_map_order, "field 'ivMapOrder'", ImageView.class);
    target.ivMore1Order = Utils.findRequiredViewAsType(source, R.id.iv_more1_order, "field 'ivMore1Order'", ImageView.class);
    target.tvNameOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_order, "field 'tvNameOrder'", TextView.class);
    target.tvPhoneOrder = Utils.findRequiredViewAsType(source, R.id.tv_phone_order, "field 'tvPhoneOrder'", TextView.class);
    target.tvAddressOrder = Utils.findRequiredViewAsType(source, R.id.tv_address_order, "field 'tvAddressOrder'", TextView.class);
    // The layout must declare ListViewForScrollView or a subclass under lv_goods_order; a plain
    // ListView fails the cast.
    target.lvGoodsOrder = Utils.findRequiredViewAsType(source, R.id.lv_goods_order, "field 'lvGoodsOrder'", ListViewForScrollView.class);
    target.reFaxOrder = Utils.findRequiredViewAsType(source, R.id.re_fax_order, "field 'reFaxOrder'", RelativeLayout.class);
    target.tvDateOrder = Utils.findRequiredViewAsType(source, R.id.tv_date_order, "field 'tvDateOrder'", TextView.class);
    target.reTimeOrder = Utils.findRequiredViewAsType(source, R.id.re_time_order, "field 'reTimeOrder'", RelativeLayout.class);
    target.tcComOrder = Utils.findRequiredViewAsType(source, R.id.tc_com_order, "field 'tcComOrder'", TextView.class);
    target.reShortOrder = Utils.findRequiredViewAsType(source, R.id.re_short_order, "field 'reShortOrder'", RelativeLayout.class);
    target.tvRecieptOrder = Utils.findRequiredViewAsType(source, R.id.tv_reciept_order, "field 'tvRecieptOrder'", TextView.class);
    target.liHasreciept = Utils.findRequiredViewAsType(source, R.id.li_hasreciept, "field 'liHasreciept'", LinearLayout.class);
    // The cast type decides what the layout must hold, not the field prefix: tv_beicontent_order
    // has to be an EditText.
    target.tvBeicontentOrder = Utils.findRequiredViewAsType(source, R.id.tv_beicontent_order, "field 'tvBeicontentOrder'", EditText.class);
    target.tvGoodpriceOrder = Utils.findRequiredViewAsType(source, R.id.tv_goodprice_order, "field 'tvGoodpriceOrder'", TextView.class);
    target.priceOrder = Utils.findRequiredViewAsType(source, R.id.price_order, "field 'priceOrder'", RelativeLayout.class);
    target.tvDiscountOrder = Utils.findRequiredViewAsType(source, R.id.tv_discount_order, "field 'tvDiscountOrder'", TextView.class);
    target.reDiscountOrder = Utils.findRequiredViewAsType(source, R.id.re_discount_order, "field 'reDiscountOrder'", RelativeLayout.class);
    // In the same way, iv_button_writord has to be a CheckBox, and li_receipt_order below has to
    // be a RelativeLayout.
    target.ivButtonWritord = Utils.findRequiredViewAsType(source, R.id.iv_button_writord, "field 'ivButtonWritord'", CheckBox.class);
    target.reFareOrder = Utils.findRequiredViewAsType(source, R.id.re_fare_order, "field 'reFareOrder'", RelativeLayout.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.reTotalOrder = Utils.findRequiredViewAsType(source, R.id.re_total_order, "field 'reTotalOrder'", RelativeLayout.class);
    // findViewById also matches the view it is called on, so source may be the
    // activity_write_order view itself.
    target.activityWriteOrder = Utils.findRequiredViewAsType(source, R.id.activity_write_order, "field 'activityWriteOrder'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.reFirstWriteord = Utils.findRequiredViewAsType(source, R.id.re_first_writeord, "field 'reFirstWriteord'", RelativeLayout.class);
    target.tvNorecieptOrder = Utils.findRequiredViewAsType(source, R.id.tv_noreciept_order, "field 'tvNorecieptOrder'", TextView.class);
    target.liReceiptOrder = Utils.findRequiredViewAsType(source, R.id.li_receipt_order, "field 'liReceiptOrder'", RelativeLayout.class);
    target.criditOrder = Utils.findRequiredViewAsType(source, R.id.cridit_order, "field 'criditOrder'", TextView.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    target.liAddress = Utils.findRequiredViewAsType(source, R.id.li_address, "field 'liAddress'", LinearLayout.class);
    target.tvBeizhuOrder = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_order, "field 'tvBeizhuOrder'", TextView.class);
    target.tvFareOrder = Utils.findRequiredViewAsType(source, R.id.tv_fare_order, "field 'tvFareOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // Guards against a double unbind: after the first call target is null, so every later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its references to the view tree. This list must
    // match the constructor's assignments one for one, or a field keeps pointing at an old view.
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleOrder = null;
    target.btnCommitOrder = null;
    target.ivMapOrder = null;
    target.ivMore1Order = null;
    target.tvNameOrder = null;
    target.tvPhoneOrder = null;
    target.tvAddressOrder = null;
    target.lvGoodsOrder = null;
    target.reFaxOrder = null;
    target.tvDateOrder = null;
    target.reTimeOrder = null;
    target.tcComOrder = null;
    target.reShortOrder = null;
    target.tvRecieptOrder = null;
    target.liHasreciept = null;
    target.tvBeicontentOrder = null;
    target.tvGoodpriceOrder = null;
    target.priceOrder = null;
    target.tvDiscountOrder = null;
    target.reDiscountOrder = null;
    target.ivButtonWritord = null;
    target.reFareOrder = null;
    target.tvTotalOrder = null;
    target.reTotalOrder = null;
    target.activityWriteOrder = null;
    target.tvUnit = null;
    target.tvDetail = null;
    target.reFirstWriteord = null;
    target.tvNorecieptOrder = null;
    target.liReceiptOrder = null;
    target.criditOrder = null;
    target.tvNoAddress = null;
    target.liAddress = null;
    target.tvBeizhuOrder = null;
    target.tvFareOrder = null;

    this.target = null;
  }
}
