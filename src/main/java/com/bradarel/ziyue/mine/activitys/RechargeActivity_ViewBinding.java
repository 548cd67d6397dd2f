/*
 * Binds RechargeActivity's layout views into its fields and sends taps on three of them to its
 * onClick(View), then undoes that work on unbind. The constructor finds each view under source
 * with Utils.findRequiredView or findRequiredViewAsType, which throw with the quoted description
 * when an id is missing or the view has the wrong class. It keeps the three clickable views in
 * private fields so they can be detached later. unbind nulls every target field, removes the three
 * listeners and drops target, so only the first call succeeds and any later call throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.SubGridView;

/**
 * T lets a subclass of RechargeActivity reuse this binding. target stays non-null until unbind,
 * and that non-null value is what marks the binding as live.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Set in the constructor together with backClickLl and read only by unbind, which uses it to
   * remove the listener.
   */
  private View view2131756722;

  private View view2131755915;

  private View view2131755917;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View so the same object can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.backClick_ll, "field 'backClickLl' and method 'onClick'");
    target.backClickLl = Utils.castView(view, R.id.backClick_ll, "field 'backClickLl'", LinearLayout.class);
    view2131756722 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled. Each of the three listeners passes the tapped view on, so onClick can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleAcBar = Utils.findRequiredViewAsType(source, R.id.title_acBar, "field 'titleAcBar'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRightTv, "field 'acBarRightTv'", TextView.class);
    target.weMoneyCountTv = Utils.findRequiredViewAsType(source, R.id.weMoneyCount_tv, "field 'weMoneyCountTv'", TextView.class);
    target.rechargeGv = Utils.findRequiredViewAsType(source, R.id.recharge_gv, "field 'rechargeGv'", SubGridView.class);
    target.weChatTag = Utils.findRequiredViewAsType(source, R.id.weChatTag, "field 'weChatTag'", ImageView.class);
    target.weChatPayCbx = Utils.findRequiredViewAsType(source, R.id.weChatPay_cbx, "field 'weChatPayCbx'", CheckBox.class);
    target.aliPayTag = Utils.findRequiredViewAsType(source, R.id.aliPayTag, "field 'aliPayTag'", ImageView.class);
    target.aliPayCbx = Utils.findRequiredViewAsType(source, R.id.aliPay_cbx, "field 'aliPayCbx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
    target.rechargeBtn = Utils.castView(view, R.id.recharge_btn, "field 'rechargeBtn'", Button.class);
    view2131755915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeCbx = Utils.findRequiredViewAsType(source, R.id.agree_cbx, "field 'agreeCbx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.recharge_agreement_tv, "field 'rechargeAgreementTv' and method 'onClick'");
    target.rechargeAgreementTv = Utils.castView(view, R.id.recharge_agreement_tv, "field 'rechargeAgreementTv'", TextView.class);
    view2131755917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each field is cast to the class given here, and the lookup throws if the layout holds a view
    // of another class under that id.
    target.etWemoneyRecharge = Utils.findRequiredViewAsType(source, R.id.et_wemoney_recharge, "field 'etWemoneyRecharge'", TextView.class);
    target.etMoneyRecharge = Utils.findRequiredViewAsType(source, R.id.et_money_recharge, "field 'etMoneyRecharge'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call stops here and touches no
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backClickLl = null;
    target.titleAcBar = null;
    target.acBarRightTv = null;
    target.weMoneyCountTv = null;
    target.rechargeGv = null;
    target.weChatTag = null;
    target.weChatPayCbx = null;
    target.aliPayTag = null;
    target.aliPayCbx = null;
    target.rechargeBtn = null;
    target.agreeCbx = null;
    target.rechargeAgreementTv = null;
    target.etWemoneyRecharge = null;
    target.etMoneyRecharge = null;

    // Clearing the listeners drops the anonymous classes, each of which holds the final target
    // captured in the constructor.
    view2131756722.setOnClickListener(null);
    view2131756722 = null;
    view2131755915.setOnClickListener(null);
    view2131755915 = null;
    view2131755917.setOnClickListener(null);
    view2131755917 = null;

    this.target = null;
  }
}
