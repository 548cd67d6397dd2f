package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Connects CashActivity's layout to its view fields and routes taps on the back area, submit
 * button and rule text to its onClick(View). The constructor runs on the UI thread and looks up
 * each view in source. The three clickable views are also kept in this class's own fields so that
 * unbind can later detach their listeners. After unbind, the activity's view fields are null and a
 * second call throws.
 */
public class CashActivity_ViewBinding<T extends CashActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  private View submitBtnView;

  private View ruleCashTvView;

  @UiThread
  public CashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener drops further taps that arrive before the main thread has finished
    // with the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are looked up and cast in one step; a view of the wrong type throws.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.weMoneyNumEdt = Utils.findRequiredViewAsType(source, R.id.weMoney_num_edt, "field 'weMoneyNumEdt'", EditText.class);
    target.rmbNumTv = Utils.findRequiredViewAsType(source, R.id.rmbNum_tv, "field 'rmbNumTv'", TextView.class);
    target.bankNameEdt = Utils.findRequiredViewAsType(source, R.id.bankName_edt, "field 'bankNameEdt'", EditText.class);
    target.bankCardIdEdt = Utils.findRequiredViewAsType(source, R.id.bankCardId_edt, "field 'bankCardIdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_cash_tv, "field 'ruleCashTv' and method 'onClick'");
    target.ruleCashTv = Utils.castView(view, R.id.rule_cash_tv, "field 'ruleCashTv'", TextView.class);
    ruleCashTvView = view;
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
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.weMoneyNumEdt = null;
    target.rmbNumTv = null;
    target.bankNameEdt = null;
    target.bankCardIdEdt = null;
    target.submitBtn = null;
    target.ruleCashTv = null;

    // Detaching the listeners stops taps from reaching the activity once it is unbound.
    backLlView.setOnClickListener(null);
    backLlView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    ruleCashTvView.setOnClickListener(null);
    ruleCashTvView = null;

    this.target = null;
  }
}
