/*
 * Looks up the bind-phone screen's views in source and stores them in the activity's fields. It
 * uses ButterKnife's Utils, which throw IllegalStateException naming the field when an id is
 * missing or the view has another type. Four of the views also get a debouncing click listener
 * that forwards to the activity's single onClick, so that method must tell them apart by view id.
 * unbind undoes all of this once: it nulls the fields, removes the listeners and clears target.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/** Binds the views of BindPhoneActivity into its fields and wires their clicks. */
public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the binding as finished.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the other View fields.
   */
  private View bindIvBackView;

  private View bindTvVerifyCodeView;

  private View bindBtnRegisterView;

  private View bindTipsView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View so the same object can be cast into the field and also take the
    // listener.
    view = Utils.findRequiredView(source, R.id.bind_iv_back, "field 'bindIvBack' and method 'onClick'");
    target.bindIvBack = Utils.castView(view, R.id.bind_iv_back, "field 'bindIvBack'", ImageView.class);
    bindIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click handler, so it needs no saved View field.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", View.class);
    target.bindEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.bind_et_phone_num, "field 'bindEtPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_tv_verify_code, "field 'bindTvVerifyCode' and method 'onClick'");
    target.bindTvVerifyCode = Utils.castView(view, R.id.bind_tv_verify_code, "field 'bindTvVerifyCode'", TextView.class);
    bindTvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindEtVerfyCode = Utils.findRequiredViewAsType(source, R.id.bind_et_verfy_code, "field 'bindEtVerfyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_btn_register, "field 'bindBtnRegister' and method 'onClick'");
    target.bindBtnRegister = Utils.castView(view, R.id.bind_btn_register, "field 'bindBtnRegister'", Button.class);
    bindBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_tips, "field 'bindTips' and method 'onClick'");
    target.bindTips = Utils.castView(view, R.id.bind_tips, "field 'bindTips'", TextView.class);
    bindTipsView = view;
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
    // A second unbind throws here instead of failing later on View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bindIvBack = null;
    target.xian = null;
    target.bindEtPhoneNum = null;
    target.bindTvVerifyCode = null;
    target.bindEtVerfyCode = null;
    target.bindBtnRegister = null;
    target.bindTips = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    bindIvBackView.setOnClickListener(null);
    bindIvBackView = null;
    bindTvVerifyCodeView.setOnClickListener(null);
    bindTvVerifyCodeView = null;
    bindBtnRegisterView.setOnClickListener(null);
    bindBtnRegisterView = null;
    bindTipsView.setOnClickListener(null);
    bindTipsView = null;

    // Cleared last so that the guard above only reports a binding whose unbind has run to the end.
    this.target = null;
  }
}
