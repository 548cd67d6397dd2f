/*
 * Binds five fields of SettingPassWordActivity to views under a source view and sends clicks on
 * the back row and the commit button to the target's onClick. The two clickable views are kept in
 * private fields so unbind can remove their listeners without another lookup. unbind clears the
 * fields and listeners, then nulls target, so a second call throws.
 */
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

public class SettingPassWordActivity_ViewBinding<T extends SettingPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back row and the commit button for unbind; both are filled in the constructor.
   */
  private View view2131624113;

  private View view2131624354;

  @UiThread
  public SettingPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if back_Ll is absent, and castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131624113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which switches on the view's id to pick the back
        // or commit path.
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.setpwEdi = Utils.findRequiredViewAsType(source, R.id.setpw_edi, "field 'setpwEdi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setpw_commit, "field 'setpwCommit' and method 'onClick'");
    target.setpwCommit = Utils.castView(view, R.id.setpw_commit, "field 'setpwCommit'", Button.class);
    view2131624354 = view;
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
    // Guards against a repeat call, which would otherwise use listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.setpwEdi = null;
    target.setpwCommit = null;

    view2131624113.setOnClickListener(null);
    view2131624113 = null;
    view2131624354.setOnClickListener(null);
    view2131624354 = null;

    // Cleared last, so only a completed unbind marks the bindings as released.
    this.target = null;
  }
}
