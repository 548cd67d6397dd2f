/*
 * Binds CloseLivingActivity's annotated fields to views found in the inflated layout and wires the
 * close button's click to the activity's click method. The constructor fills every field in one
 * pass. unbind nulls them and detaches the listener, and it may run only once per binding.
 */
package com.bradarel.ziyue.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.view.RoundImageView;

public class CloseLivingActivity_ViewBinding<T extends CloseLivingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button view so unbind can remove the click listener after the target's fields are
   * cleared.
   */
  private View closeBtnView;

  @UiThread
  public CloseLivingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.living_close_bg_iv, "field 'bgIv'", ImageView.class);
    // One lookup serves both the closeBtn field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.living_close_btn, "field 'closeBtn' and method 'click'");
    target.closeBtn = Utils.castView(view, R.id.living_close_btn, "field 'closeBtn'", Button.class);
    closeBtnView = view;
    // The debouncing listener drops taps that come in quick succession and passes the rest to the
    // activity's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.personTv = Utils.findRequiredViewAsType(source, R.id.living_person_tv, "field 'personTv'", TextView.class);
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.living_prise_tv, "field 'prizeTv'", TextView.class);
    target.biTv = Utils.findRequiredViewAsType(source, R.id.living_bi_tv, "field 'biTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.living_time_tv, "field 'timeTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.personalHead, "field 'headIv'", RoundImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.personnick, "field 'nickTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgIv = null;
    target.closeBtn = null;
    target.personTv = null;
    target.prizeTv = null;
    target.biTv = null;
    target.timeTv = null;
    target.headIv = null;
    target.nickTv = null;

    // Detaching the listener lets the anonymous listener, which holds target, stop referencing the
    // activity.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;

    this.target = null;
  }
}
