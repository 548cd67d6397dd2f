/*
 * Wires OrderDetActivity's fields to the views of its layout and routes their clicks. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * target. Four views, the back row, both buttons and the mall row, also get a debouncing listener
 * that forwards to target.onClick, and they are kept in fields so unbind can detach those
 * listeners. unbind reverses all of this once; a second call throws because target is already
 * null.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

/**
 * T lets a subclass of OrderDetActivity reuse these bindings.
 */
public class OrderDetActivity_ViewBinding<T extends OrderDetActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the same view object; the next three fields
   * play the same role for the other clickable views.
   */
  private View view2131755275;

  private View view2131755725;

  private View view2131755726;

  private View view2131755704;

  @UiThread
  public OrderDetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that need both a field and a
    // listener; the others use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the current click has
    // been handled and the main thread has run again, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.orderIdDetTv = Utils.findRequiredViewAsType(source, R.id.orderId_det_tv, "field 'orderIdDetTv'", TextView.class);
    target.orderDetStatusTv = Utils.findRequiredViewAsType(source, R.id.order_det_status_tv, "field 'orderDetStatusTv'", TextView.class);
    target.userNameOrderDetTv = Utils.findRequiredViewAsType(source, R.id.userName_orderDet_tv, "field 'userNameOrderDetTv'", TextView.class);
    target.userPhoNumOrderDetTv = Utils.findRequiredViewAsType(source, R.id.userPhoNum_orderDet_tv, "field 'userPhoNumOrderDetTv'", TextView.class);
    target.regionOrderDetTv = Utils.findRequiredViewAsType(source, R.id.region_orderDet_tv, "field 'regionOrderDetTv'", TextView.class);
    target.orderDetGv = Utils.findRequiredViewAsType(source, R.id.order_det_gv, "field 'orderDetGv'", SubGridView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.payType_tv, "field 'payTypeTv'", TextView.class);
    target.payTypeOrderDetRl = Utils.findRequiredViewAsType(source, R.id.payType_orderDet_rl, "field 'payTypeOrderDetRl'", RelativeLayout.class);
    target.remakeTv = Utils.findRequiredViewAsType(source, R.id.remake_tv, "field 'remakeTv'", TextView.class);
    target.orderRemakeTrl = Utils.findRequiredViewAsType(source, R.id.order_remake_trl, "field 'orderRemakeTrl'", RelativeLayout.class);
    target.notOrderDoneTv = Utils.findRequiredViewAsType(source, R.id.notOrder_done_tv, "field 'notOrderDoneTv'", TextView.class);
    target.noRoderDoneRl = Utils.findRequiredViewAsType(source, R.id.noRoder_done_rl, "field 'noRoderDoneRl'", RelativeLayout.class);
    target.invoiceCompanyTv = Utils.findRequiredViewAsType(source, R.id.invoice_company_tv, "field 'invoiceCompanyTv'", TextView.class);
    target.invoiceContentTv = Utils.findRequiredViewAsType(source, R.id.invoice_content_tv, "field 'invoiceContentTv'", TextView.class);
    target.invoiceMsgLl = Utils.findRequiredViewAsType(source, R.id.invoice_msg_ll, "field 'invoiceMsgLl'", LinearLayout.class);
    target.logisticTv = Utils.findRequiredViewAsType(source, R.id.logistic_tv, "field 'logisticTv'", TextView.class);
    target.peiSongTypeRl = Utils.findRequiredViewAsType(source, R.id.peiSong_type_rl, "field 'peiSongTypeRl'", RelativeLayout.class);
    target.orderPayCounTv = Utils.findRequiredViewAsType(source, R.id.orderPayCoun_tv, "field 'orderPayCounTv'", TextView.class);
    target.youHuiTv = Utils.findRequiredViewAsType(source, R.id.youHui_tv, "field 'youHuiTv'", TextView.class);
    target.logosticTv = Utils.findRequiredViewAsType(source, R.id.logostic_tv, "field 'logosticTv'", TextView.class);
    target.orderPayCounLl = Utils.findRequiredViewAsType(source, R.id.orderPayCoun_ll, "field 'orderPayCounLl'", LinearLayout.class);
    target.payCountRealTv = Utils.findRequiredViewAsType(source, R.id.payCount_real_tv, "field 'payCountRealTv'", TextView.class);
    target.creatOrderDateRl = Utils.findRequiredViewAsType(source, R.id.creatOrder_date_rl, "field 'creatOrderDateRl'", RelativeLayout.class);
    target.lessTimeTopayLl = Utils.findRequiredViewAsType(source, R.id.lessTime_topay_ll, "field 'lessTimeTopayLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancle_order_btn, "field 'cancleOrderBtn' and method 'onClick'");
    target.cancleOrderBtn = Utils.castView(view, R.id.cancle_order_btn, "field 'cancleOrderBtn'", Button.class);
    view2131755725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPay_order_btn, "field 'toPayOrderBtn' and method 'onClick'");
    target.toPayOrderBtn = Utils.castView(view, R.id.toPay_order_btn, "field 'toPayOrderBtn'", Button.class);
    view2131755726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyLogoIv = Utils.findRequiredViewAsType(source, R.id.company_logo_iv, "field 'companyLogoIv'", ImageView.class);
    target.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderMall_ll, "field 'orderMallLl' and method 'onClick'");
    target.orderMallLl = Utils.castView(view, R.id.orderMall_ll, "field 'orderMallLl'", LinearLayout.class);
    view2131755704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's view references; code that touches them after
    // unbinding gets null.
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.orderIdDetTv = null;
    target.orderDetStatusTv = null;
    target.userNameOrderDetTv = null;
    target.userPhoNumOrderDetTv = null;
    target.regionOrderDetTv = null;
    target.orderDetGv = null;
    target.payTypeTv = null;
    target.payTypeOrderDetRl = null;
    target.remakeTv = null;
    target.orderRemakeTrl = null;
    target.notOrderDoneTv = null;
    target.noRoderDoneRl = null;
    target.invoiceCompanyTv = null;
    target.invoiceContentTv = null;
    target.invoiceMsgLl = null;
    target.logisticTv = null;
    target.peiSongTypeRl = null;
    target.orderPayCounTv = null;
    target.youHuiTv = null;
    target.logosticTv = null;
    target.orderPayCounLl = null;
    target.payCountRealTv = null;
    target.creatOrderDateRl = null;
    target.lessTimeTopayLl = null;
    target.cancleOrderBtn = null;
    target.toPayOrderBtn = null;
    target.companyLogoIv = null;
    target.enterIv = null;
    target.orderMallLl = null;

    // Listeners are cleared through the stored views, not through target, because target's fields
    // were just nulled above.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755726.setOnClickListener(null);
    view2131755726 = null;
    view2131755704.setOnClickListener(null);
    view2131755704 = null;

    // Set last so the state check above fires on any later call.
    this.target = null;
  }
}
