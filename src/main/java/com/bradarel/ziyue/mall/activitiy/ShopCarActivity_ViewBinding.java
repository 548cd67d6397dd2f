/*
 * Binds ShopCarActivity's views to its fields, wires their click handling, and undoes both in
 * unbind(). Four views get debouncing click listeners: the select-all icon, the total text and the
 * pay button call the activity's onClick(View), and the browse button calls its no-argument
 * onClick(). These four are kept in private fields so unbind(), which may run only once, can
 * detach their listeners before dropping the target.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
  protected T target;

  private View ivRedGouView;

  private View tvTotalNumView;

  private View btnGotoPayView;

  private View btnGotoSeeSeeView;

  /**
   * Must run on the main thread; a missing id or a view of the wrong class makes the lookup throw,
   * naming the field in the message.
   */
  @UiThread
  public ShopCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvCarGoods = Utils.findRequiredViewAsType(source, R.id.lv_car_goods, "field 'lvCarGoods'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_red_gou, "field 'ivRedGou' and method 'onClick'");
    target.ivRedGou = Utils.castView(view, R.id.iv_red_gou, "field 'ivRedGou'", ImageView.class);
    ivRedGouView = view;
    // ShopCarActivity.bindEvent() sets another listener on this same view after binding, and that
    // one replaces this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum' and method 'onClick'");
    target.tvTotalNum = Utils.castView(view, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    tvTotalNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_pay, "field 'btnGotoPay' and method 'onClick'");
    target.btnGotoPay = Utils.castView(view, R.id.btn_goto_pay, "field 'btnGotoPay'", TextView.class);
    btnGotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomBarTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_total, "field 'llBottomBarTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_goto_see_see, "field 'btnGotoSeeSee' and method 'onClick'");
    target.btnGotoSeeSee = Utils.castView(view, R.id.btn_goto_see_see, "field 'btnGotoSeeSee'", Button.class);
    btnGotoSeeSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button maps to the no-argument onClick(), which needs no view id to decide what to
        // do.
        target.onClick();
      }
    });
    target.llToSeeSee = Utils.findRequiredViewAsType(source, R.id.ll_to_see_see, "field 'llToSeeSee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvCarGoods = null;
    target.ivRedGou = null;
    target.tvTotalNum = null;
    target.btnGotoPay = null;
    target.llBottomBarTotal = null;
    target.btnGotoSeeSee = null;
    target.llToSeeSee = null;

    // Each listener captures target, so it is detached before the view reference is dropped, and
    // no click can reach the activity after unbinding.
    ivRedGouView.setOnClickListener(null);
    ivRedGouView = null;
    tvTotalNumView.setOnClickListener(null);
    tvTotalNumView = null;
    btnGotoPayView.setOnClickListener(null);
    btnGotoPayView = null;
    btnGotoSeeSeeView.setOnClickListener(null);
    btnGotoSeeSeeView = null;

    this.target = null;
  }
}
