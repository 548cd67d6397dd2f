/*
 * Connects the views of OrderDetialCancleActivity's layout to that activity's annotated fields and
 * sends clicks on three of them to its onClick. The constructor looks up every id in the given
 * source view, casts the result to the field's type and assigns it on the target. For back_Ll,
 * cancle_order_btn and toPay_order_btn it also keeps the view and installs a debouncing listener.
 * unbind reverses all of this: it nulls every field, detaches the three listeners and drops the
 * target, so a second call fails.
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
 * The generic T lets this same binder serve the activity or any subclass of it.
 */
public class OrderDetialCancleActivity_ViewBinding<T extends OrderDetialCancleActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  protected T target;

  /**
   * These three views are kept only so that unbind can remove the listeners the constructor
   * installed; the matching fields on the target are nulled before that step.
   */
  private View backLlView;
  private View cancleOrderBtnView;
  private View toPayOrderBtnView;

  /**
   * Must run on the main thread, because it touches views and sets listeners on them.
   */
  @UiThread
  public OrderDetialCancleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The local variable view is reused for each lookup that needs a listener. The cast, the
    // stored reference and setOnClickListener must each use it before it is reassigned.
    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, again naming the field in the
    // message.
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick passes the view to
    // the activity's single onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.orderIdDetTv = Utils.findRequiredViewAsType(source, R.id.orderId_det_tv, "field 'orderIdDetTv'", TextView.class);
    target.orderDetStatusTv = Utils.findRequiredViewAsType(source, R.id.order_det_status_tv, "field 'orderDetStatusTv'", TextView.class);
    target.userNameOrderDetTv = Utils.findRequiredViewAsType(source, R.id.userName_orderDet_tv, "field 'userNameOrderDetTv'", TextView.class);
    target.userPhoNumOrderDetTv = Utils.findRequiredViewAsType(source, R.id.userPhoNum_orderDet_tv, "field 'userPhoNumOrderDetTv'", TextView.class);
    target.regionOrderDetTv = Utils.findRequiredViewAsType(source, R.id.region_orderDet_tv, "field 'regionOrderDetTv'", TextView.class);
    target.companyLogoIv = Utils.findRequiredViewAsType(source, R.id.company_logo_iv, "field 'companyLogoIv'", ImageView.class);
    target.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
    target.orderMallLl = Utils.findRequiredViewAsType(source, R.id.orderMall_ll, "field 'orderMallLl'", LinearLayout.class);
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
    // The delete button is both stored as a field and used as a click source, so it follows the
    // same three steps as back_Ll.
    view = Utils.findRequiredView(source, R.id.cancle_order_btn, "field 'cancleOrderBtn' and method 'onClick'");
    target.cancleOrderBtn = Utils.castView(view, R.id.cancle_order_btn, "field 'cancleOrderBtn'", Button.class);
    cancleOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button also gets a listener, even though the activity hides it in initialize.
    view = Utils.findRequiredView(source, R.id.toPay_order_btn, "field 'toPayOrderBtn' and method 'onClick'");
    target.toPayOrderBtn = Utils.castView(view, R.id.toPay_order_btn, "field 'toPayOrderBtn'", Button.class);
    toPayOrderBtnView = view;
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
    // Stops a second unbind: after the first call the target is null, and this throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removes the activity's references to its views so they do not outlive the binding.
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.orderIdDetTv = null;
    target.orderDetStatusTv = null;
    target.userNameOrderDetTv = null;
    target.userPhoNumOrderDetTv = null;
    target.regionOrderDetTv = null;
    target.companyLogoIv = null;
    target.enterIv = null;
    target.orderMallLl = null;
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
    target.cancleOrderBtn = null;
    target.toPayOrderBtn = null;

    // Each listener is removed before its view reference is dropped. Every anonymous listener
    // captures target, so leaving it attached would keep the activity reachable from the view.
    backLlView.setOnClickListener(null);
    backLlView = null;
    cancleOrderBtnView.setOnClickListener(null);
    cancleOrderBtnView = null;
    toPayOrderBtnView.setOnClickListener(null);
    toPayOrderBtnView = null;

    // Done last; from this point any further call to unbind throws at the guard above.
    this.target = null;
  }
}
