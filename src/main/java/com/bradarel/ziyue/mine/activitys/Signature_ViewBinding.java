/*
 * Connects Signature's fields to views found by id in the source view and fails if any required
 * view is missing. Clicks on the back and finish views go to target.onClick through a debouncing
 * listener. unbind reverses this by clearing the fields and listeners, and it throws if called
 * after the bindings are already cleared.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class Signature_ViewBinding<T extends Signature> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755275;

  private View view2131755277;

  @UiThread
  public Signature_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acBarRight_Tv, "field 'acBarRightTv' and method 'onClick'");
    target.acBarRightTv = Utils.castView(view, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qianmingEdt = Utils.findRequiredViewAsType(source, R.id.qianming_edt, "field 'qianmingEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once unbind finishes, target is null, so a second call reaches the IllegalStateException
    // below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.qianmingEdt = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;

    this.target = null;
  }
}
