/*
 * Connects PayActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id in source, failing if a required view is missing or of the
 * wrong type, and assigns it to the target's field. For the five clickable ids it installs a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick, which switches on the
 * view id. Those five views are also kept in this class's own fields so unbind can later remove
 * their listeners; unbind nulls everything it set and may be called only once.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Activity whose fields were filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next four fields hold the views that received click listeners, so unbind can
   * detach them even after the target's fields are cleared.
   */
  private View view2131755289;

  private View view2131755733;

  private View view2131755734;

  private View view2131755735;

  private View view2131755732;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message if the id is absent or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding, so a quick double
    // tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and need no field of their
    // own here.
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleOrder = Utils.findRequiredViewAsType(source, R.id.re_title_order, "field 'reTitleOrder'", RelativeLayout.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
    target.etTypeReceipt = Utils.findRequiredViewAsType(source, R.id.et_type_receipt, "field 'etTypeReceipt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin_pay, "field 'ivWeixinPay' and method 'onClick'");
    target.ivWeixinPay = Utils.castView(view, R.id.iv_weixin_pay, "field 'ivWeixinPay'", ImageView.class);
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_select, "field 'ivWeixinSelect' and method 'onClick'");
    target.ivWeixinSelect = Utils.castView(view, R.id.iv_weixin_select, "field 'ivWeixinSelect'", ImageView.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.iv_ali_select, "field 'ivAliSelect'", ImageView.class);
    target.activityPay = Utils.findRequiredViewAsType(source, R.id.activity_pay, "field 'activityPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_ali_pay, "field 'reAliPay' and method 'onClick'");
    target.reAliPay = Utils.castView(view, R.id.re_ali_pay, "field 'reAliPay'", RelativeLayout.class);
    view2131755735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_weichat_pay, "field 'reWeichatPay' and method 'onClick'");
    target.reWeichatPay = Utils.castView(view, R.id.re_weichat_pay, "field 'reWeichatPay'", RelativeLayout.class);
    view2131755732 = view;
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
    // A second call fails loudly instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleOrder = null;
    target.tvPricePay = null;
    target.etTypeReceipt = null;
    target.ivWeixinPay = null;
    target.ivWeixinSelect = null;
    target.ivAliPay = null;
    target.ivAliSelect = null;
    target.activityPay = null;
    target.reAliPay = null;
    target.reWeichatPay = null;

    // Removing the listeners drops the views' references back to the activity through target.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755735.setOnClickListener(null);
    view2131755735 = null;
    view2131755732.setOnClickListener(null);
    view2131755732 = null;

    this.target = null;
  }
}
