/*
 * Connects the views of PersonalInfoActivity's layout to that activity's fields and sends clicks
 * on ten of them to its single onClick. The constructor finds each required id in the source view
 * and casts and stores thirteen of the results on the target. For the ten clickable ids it also
 * keeps the view in a private field and installs a debouncing listener. Five of the clickable ids
 * (head_rl, sex_Rl, region_Rl, qianMing_Rl and ll_birthday_layout) have no field on the activity
 * and appear here only as listener holders. unbind nulls the thirteen fields, detaches all ten
 * listeners and clears the target.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

/**
 * The generic T lets a subclass of PersonalInfoActivity reuse this binder.
 */
public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  protected T target;

  /**
   * There is one entry per click source, held only so that unbind can clear its listener
   * afterwards.
   */
  private View backLlView;
  private View acBarRightTvView;
  private View userNickNameTvView;
  private View accountRlView;
  private View addressManagerRlView;
  private View headRlView;
  private View sexRlView;
  private View regionRlView;
  private View qianMingRlView;
  private View llBirthdayLayoutView;

  /**
   * Must run on the main thread, because it looks up views and sets their listeners.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener drops rapid repeat clicks and then hands the view to onClick, which
    // tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    // The bar's right text is both stored as a field and clickable, so it is found first, then
    // cast, kept and given a listener.
    view = Utils.findRequiredView(source, R.id.acBarRight_Tv, "field 'acBarRightTv' and method 'onClick'");
    target.acBarRightTv = Utils.castView(view, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    acBarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast targets the app's RoundAngleImageView, so a plain ImageView at this id would make
    // the lookup throw.
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.userHead_iv, "field 'userHeadIv'", RoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.userNickName_tv, "field 'userNickNameTv' and method 'onClick'");
    target.userNickNameTv = Utils.castView(view, R.id.userNickName_tv, "field 'userNickNameTv'", TextView.class);
    userNickNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountNumTv = Utils.findRequiredViewAsType(source, R.id.accountNum_tv, "field 'accountNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_Rl, "field 'accountRl' and method 'onClick'");
    target.accountRl = Utils.castView(view, R.id.account_Rl, "field 'accountRl'", RelativeLayout.class);
    accountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call, and no reference is kept here for unbind
    // beyond the field itself.
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.regionTv = Utils.findRequiredViewAsType(source, R.id.regionTv, "field 'regionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressManager_Rl, "field 'addressManagerRl' and method 'onClick'");
    target.addressManagerRl = Utils.castView(view, R.id.addressManager_Rl, "field 'addressManagerRl'", RelativeLayout.class);
    addressManagerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qianmingTv = Utils.findRequiredViewAsType(source, R.id.qianmingTv, "field 'qianmingTv'", TextView.class);
    target.accountNumRealTv = Utils.findRequiredViewAsType(source, R.id.accountNum_real_tv, "field 'accountNumRealTv'", TextView.class);
    target.txvBirthday = Utils.findRequiredViewAsType(source, R.id.txv_birthday, "field 'txvBirthday'", TextView.class);
    // The description names only the method, because no field receives this view; a missing id
    // still throws with this text.
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onClick'");
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_Rl, "method 'onClick'");
    sexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_Rl, "method 'onClick'");
    regionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianMing_Rl, "method 'onClick'");
    qianMingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the five click targets that exist without a field; like the others, its
    // only trace on the binder is the stored view.
    view = Utils.findRequiredView(source, R.id.ll_birthday_layout, "method 'onClick'");
    llBirthdayLayoutView = view;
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
    // Guards against a second unbind, which would otherwise dereference views that have already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the thirteen fields assigned in the constructor are cleared here; the five field-less
    // click views are handled below.
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.userHeadIv = null;
    target.userNickNameTv = null;
    target.accountNumTv = null;
    target.accountRl = null;
    target.sexTv = null;
    target.regionTv = null;
    target.addressManagerRl = null;
    target.qianmingTv = null;
    target.accountNumRealTv = null;
    target.txvBirthday = null;

    // Each listener captures target, so each one is detached before its view reference is dropped,
    // which keeps the views from holding the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    acBarRightTvView.setOnClickListener(null);
    acBarRightTvView = null;
    userNickNameTvView.setOnClickListener(null);
    userNickNameTvView = null;
    accountRlView.setOnClickListener(null);
    accountRlView = null;
    addressManagerRlView.setOnClickListener(null);
    addressManagerRlView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;
    sexRlView.setOnClickListener(null);
    sexRlView = null;
    regionRlView.setOnClickListener(null);
    regionRlView = null;
    qianMingRlView.setOnClickListener(null);
    qianMingRlView = null;
    llBirthdayLayoutView.setOnClickListener(null);
    llBirthdayLayoutView = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
