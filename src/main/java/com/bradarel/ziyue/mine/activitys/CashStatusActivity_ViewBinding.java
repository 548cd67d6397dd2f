/*
 * Connects CashStatusActivity's annotated fields and its click handler to the views of the
 * inflated layout. The constructor looks up each required view by id and stores it in the
 * activity. It also wires the back area and the done button to onClick through a debouncing
 * listener. unbind reverses this: it clears every field, detaches both listeners and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Generic in T, so an activity extending CashStatusActivity can be bound by the same code.
 */
public class CashStatusActivity_ViewBinding<T extends CashStatusActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect that the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131755275;

  /**
   * Kept so unbind can remove the click listener from the done button.
   */
  private View view2131755435;

  @UiThread
  public CashStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are plain lookups with a type check and no listener.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.cashStatusIv = Utils.findRequiredViewAsType(source, R.id.cashStatus_iv, "field 'cashStatusIv'", ImageView.class);
    target.cashStatusTipTv = Utils.findRequiredViewAsType(source, R.id.cashStatus_tip_tv, "field 'cashStatusTipTv'", TextView.class);
    target.rmbCashNumTv = Utils.findRequiredViewAsType(source, R.id.rmbCashNum_tv, "field 'rmbCashNumTv'", TextView.class);
    target.weMoneyUseNumTv = Utils.findRequiredViewAsType(source, R.id.weMoneyUse_Num_tv, "field 'weMoneyUseNumTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bankName_tv, "field 'bankNameTv'", TextView.class);
    target.centerLineV = Utils.findRequiredView(source, R.id.center_line_v, "field 'centerLineV'");
    target.banCardEndNumTv = Utils.findRequiredViewAsType(source, R.id.banCard_endNum_tv, "field 'banCardEndNumTv'", TextView.class);
    target.dateLineCashV = Utils.findRequiredView(source, R.id.date_line_cash_v, "field 'dateLineCashV'");
    target.dateCashTv = Utils.findRequiredViewAsType(source, R.id.date_cash_tv, "field 'dateCashTv'", TextView.class);
    target.timeCashTv = Utils.findRequiredViewAsType(source, R.id.time_cash_tv, "field 'timeCashTv'", TextView.class);
    target.dateCashLl = Utils.findRequiredViewAsType(source, R.id.date_cash_ll, "field 'dateCashLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_cash_btn, "field 'submitCashBtn' and method 'onClick'");
    target.submitCashBtn = Utils.castView(view, R.id.submit_cash_btn, "field 'submitCashBtn'", Button.class);
    view2131755435 = view;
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
    // A second unbind, or any call after the target was cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.cashStatusIv = null;
    target.cashStatusTipTv = null;
    target.rmbCashNumTv = null;
    target.weMoneyUseNumTv = null;
    target.bankNameTv = null;
    target.centerLineV = null;
    target.banCardEndNumTv = null;
    target.dateLineCashV = null;
    target.dateCashTv = null;
    target.timeCashTv = null;
    target.dateCashLl = null;
    target.submitCashBtn = null;

    // Listeners are removed through the stored views, since the activity's fields were already
    // nulled above.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755435.setOnClickListener(null);
    view2131755435 = null;

    this.target = null;
  }
}
