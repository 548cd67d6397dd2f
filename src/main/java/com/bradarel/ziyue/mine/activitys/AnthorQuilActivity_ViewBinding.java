/*
 * Connects the activity's fields to views by id and sends clicks from five views to
 * target.onClick. The constructor fills every field and attaches listeners, and unbind reverses
 * both steps. The view fields keep the clickable views so that unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AnthorQuilActivity_ViewBinding<T extends AnthorQuilActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131755275;

  private View view2131755883;

  private View view2131755884;

  private View view2131755885;

  private View view2131755886;

  @UiThread
  public AnthorQuilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    // castView checks that the view has the expected type before it is assigned.
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.trueNameEdt = Utils.findRequiredViewAsType(source, R.id.trueName_edt, "field 'trueNameEdt'", EditText.class);
    target.idEdt = Utils.findRequiredViewAsType(source, R.id.id_edt, "field 'idEdt'", EditText.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phoneNum_tv, "field 'phoneNumTv'", TextView.class);
    target.bankCardNumEdt = Utils.findRequiredViewAsType(source, R.id.bankCard_num_edt, "field 'bankCardNumEdt'", EditText.class);
    target.cardPhoneNumEdt = Utils.findRequiredViewAsType(source, R.id.card_phoneNum_edt, "field 'cardPhoneNumEdt'", EditText.class);
    target.quiCodeEdt = Utils.findRequiredViewAsType(source, R.id.quiCode_edt, "field 'quiCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getQuiCode_tv, "field 'getQuiCodeTv' and method 'onClick'");
    target.getQuiCodeTv = Utils.castView(view, R.id.getQuiCode_tv, "field 'getQuiCodeTv'", TextView.class);
    view2131755883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_pid_iv, "field 'positivePidIv' and method 'onClick'");
    target.positivePidIv = Utils.castView(view, R.id.positive_pid_iv, "field 'positivePidIv'", ImageView.class);
    view2131755884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderSide_id_iv, "field 'orderSideIdIv' and method 'onClick'");
    target.orderSideIdIv = Utils.castView(view, R.id.orderSide_id_iv, "field 'orderSideIdIv'", ImageView.class);
    view2131755885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_anthor_btn, "field 'commitAnthorBtn' and method 'onClick'");
    target.commitAnthorBtn = Utils.castView(view, R.id.commit_anthor_btn, "field 'commitAnthorBtn'", Button.class);
    view2131755886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quilCodeRl = Utils.findRequiredViewAsType(source, R.id.quilCode_rl, "field 'quilCodeRl'", RelativeLayout.class);
    target.mLlCongratulations = Utils.findRequiredViewAsType(source, R.id.ll_congratulations, "field 'mLlCongratulations'", LinearLayout.class);
    target.mSvQuianthor = Utils.findRequiredViewAsType(source, R.id.sv_quianthor, "field 'mSvQuianthor'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.trueNameEdt = null;
    target.idEdt = null;
    target.phoneNumTv = null;
    target.bankCardNumEdt = null;
    target.cardPhoneNumEdt = null;
    target.quiCodeEdt = null;
    target.getQuiCodeTv = null;
    target.positivePidIv = null;
    target.orderSideIdIv = null;
    target.commitAnthorBtn = null;
    target.quilCodeRl = null;
    target.mLlCongratulations = null;
    target.mSvQuianthor = null;

    // Clearing the listeners releases their references to the target, since each listener calls
    // target.onClick.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755883.setOnClickListener(null);
    view2131755883 = null;
    view2131755884.setOnClickListener(null);
    view2131755884 = null;
    view2131755885.setOnClickListener(null);
    view2131755885 = null;
    view2131755886.setOnClickListener(null);
    view2131755886 = null;

    this.target = null;
  }
}
