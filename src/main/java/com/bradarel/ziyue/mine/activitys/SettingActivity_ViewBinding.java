/*
 * Binds the settings screen: five views go into activity fields, and nine views get debounced
 * click listeners. The back row, the logout button and the pw_manageClick, clearCacheClick,
 * aboutUs_click and helpCenter_click rows call the activity's onClick(View). The myAccountClick,
 * anthorClick and shangJiaClick_ll rows call onViewClicked(View) instead, so a new row must be
 * wired to the handler that checks its id. Seven of the clickable views are held only by this
 * binding so unbind() can detach every listener. The constructor throws if any id is missing or a
 * view has the wrong type, and unbind() throws on a second call.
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

/**
 * Binds SettingActivity's views and sends their clicks to the target, as ButterKnife would generate it.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null as the marker that the bindings are
   * cleared.
   */
  protected T target;

  private View viewBackLl;

  private View viewLogOutBtn;

  /**
   * This and the next six fields hold views that have listeners but no activity field. unbind()
   * needs these references to detach those listeners.
   */
  private View viewPwManageClick;

  private View viewClearCacheClick;

  private View viewAboutUsClick;

  private View viewHelpCenterClick;

  private View viewMyAccountClick;

  private View viewAnthorClick;

  private View viewShangJiaClickLl;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    viewBackLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar texts are display-only and are bound without listeners.
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logOut_btn, "field 'logOutBtn' and method 'onClick'");
    target.logOutBtn = Utils.castView(view, R.id.logOut_btn, "field 'logOutBtn'", Button.class);
    viewLogOutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only, so no listener is added.
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cacheSize_tv, "field 'cacheSizeTv'", TextView.class);
    // The description names only the method, because this row is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.pw_manageClick, "method 'onClick'");
    viewPwManageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCacheClick, "method 'onClick'");
    viewClearCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs_click, "method 'onClick'");
    viewAboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpCenter_click, "method 'onClick'");
    viewHelpCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the rows above, this row and the next two dispatch to onViewClicked, not onClick.
    view = Utils.findRequiredView(source, R.id.myAccountClick, "method 'onViewClicked'");
    viewMyAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anthorClick, "method 'onViewClicked'");
    viewAnthorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangJiaClick_ll, "method 'onViewClicked'");
    viewShangJiaClickLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.logOutBtn = null;
    target.cacheSizeTv = null;

    // Each listener is removed before its field is nulled, because the field is the only reference
    // left to call setOnClickListener on.
    viewBackLl.setOnClickListener(null);
    viewBackLl = null;
    viewLogOutBtn.setOnClickListener(null);
    viewLogOutBtn = null;
    viewPwManageClick.setOnClickListener(null);
    viewPwManageClick = null;
    viewClearCacheClick.setOnClickListener(null);
    viewClearCacheClick = null;
    viewAboutUsClick.setOnClickListener(null);
    viewAboutUsClick = null;
    viewHelpCenterClick.setOnClickListener(null);
    viewHelpCenterClick = null;
    viewMyAccountClick.setOnClickListener(null);
    viewMyAccountClick = null;
    viewAnthorClick.setOnClickListener(null);
    viewAnthorClick = null;
    viewShangJiaClickLl.setOnClickListener(null);
    viewShangJiaClickLl = null;

    this.target = null;
  }
}
