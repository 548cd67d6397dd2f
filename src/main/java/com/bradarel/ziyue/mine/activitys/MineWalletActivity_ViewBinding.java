/*
 * Connects MineWalletActivity's @BindView fields and its @OnClick handler to the views of an
 * inflated layout. The constructor finds each view by id under source, casts it to the field's
 * type and stores it on the target. For the five clickable ids it also installs a listener that
 * forwards to target.onClick, and it keeps that view so unbind can detach the listener later.
 * unbind nulls every field, removes all five listeners and drops target, so a second call throws.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MineWalletActivity_ViewBinding<T extends MineWalletActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * These five views carry click listeners and are kept only so unbind can remove those listeners.
   */
  private View view2131755275;

  private View view2131755646;

  private View view2131755648;

  private View view2131755649;

  private View view2131755650;

  @UiThread
  public MineWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a private
    // view field.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.weMoneyNumTv = Utils.findRequiredViewAsType(source, R.id.weMoneyNum_tv, "field 'weMoneyNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weMoneyDetClick, "field 'weMoneyDetClick' and method 'onClick'");
    target.weMoneyDetClick = Utils.castView(view, R.id.weMoneyDetClick, "field 'weMoneyDetClick'", TextView.class);
    view2131755646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineJfNum = Utils.findRequiredViewAsType(source, R.id.mineJfNum, "field 'mineJfNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineJfDetClick, "field 'mineJfDetClick' and method 'onClick'");
    target.mineJfDetClick = Utils.castView(view, R.id.mineJfDetClick, "field 'mineJfDetClick'", TextView.class);
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_wallet, "field 'commitBtnWallet' and method 'onClick'");
    target.commitBtnWallet = Utils.castView(view, R.id.commit_btn_wallet, "field 'commitBtnWallet'", Button.class);
    view2131755649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_cash_btn, "field 'commitCashBtn' and method 'onClick'");
    target.commitCashBtn = Utils.castView(view, R.id.commit_cash_btn, "field 'commitCashBtn'", Button.class);
    view2131755650 = view;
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
    // Guards against a second unbind, which would otherwise call through to null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.weMoneyNumTv = null;
    target.weMoneyDetClick = null;
    target.mineJfNum = null;
    target.mineJfDetClick = null;
    target.commitBtnWallet = null;
    target.commitCashBtn = null;

    // The saved views are separate references from the target's fields, so they still point at the
    // views after those fields are nulled.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755646.setOnClickListener(null);
    view2131755646 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755649.setOnClickListener(null);
    view2131755649 = null;
    view2131755650.setOnClickListener(null);
    view2131755650 = null;

    // Dropping target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
