/*
 * Connects a ReceiptActivity to the views of its layout and routes their clicks. The constructor
 * finds each required view under source, casts it to the field's type and assigns it to the
 * target. For seven of those views it also attaches a debouncing listener that calls
 * target.onClick, and keeps the view in a private field. unbind reverses this: it nulls every
 * target field, detaches the seven listeners and drops the target, and a second call throws
 * IllegalStateException. Construct it on the UI thread once the layout exists, and call unbind at
 * most once.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ReceiptActivity_ViewBinding<T extends ReceiptActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This field and the six like it below keep the views that got a click listener, so unbind can
   * remove each listener again.
   */
  private View view2131755289;

  private View view2131755892;

  private View view2131755895;

  private View view2131755898;

  private View view2131755899;

  private View view2131755901;

  private View view2131755903;

  /**
   * Each lookup fails with an exception carrying the quoted description when a view is absent from
   * source or has another type, so the layout must contain every id used here with the matching
   * widget type.
   */
  @UiThread
  public ReceiptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For views that take both a field and a listener, the view is looked up once into the shared
    // local, cast for the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view2131755289 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick with the clicked view, so the activity
        // must tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    // Views with no listener are found and cast in one call and are not kept by the binding.
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleOrder = Utils.findRequiredViewAsType(source, R.id.re_title_order, "field 'reTitleOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goodprice_order, "field 'tvGoodpriceOrder' and method 'onClick'");
    target.tvGoodpriceOrder = Utils.castView(view, R.id.tv_goodprice_order, "field 'tvGoodpriceOrder'", TextView.class);
    view2131755892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTypeReceipt = Utils.findRequiredViewAsType(source, R.id.et_type_receipt, "field 'etTypeReceipt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_per_receipt, "field 'ivPerReceipt' and method 'onClick'");
    target.ivPerReceipt = Utils.castView(view, R.id.iv_per_receipt, "field 'ivPerReceipt'", ImageView.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePerReceipt = Utils.findRequiredViewAsType(source, R.id.re_per_receipt, "field 'rePerReceipt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_unit_receipt, "field 'ivUnitReceipt' and method 'onClick'");
    target.ivUnitReceipt = Utils.castView(view, R.id.iv_unit_receipt, "field 'ivUnitReceipt'", ImageView.class);
    view2131755898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only rbUnit gets a listener; rb_per and grReceipt are bound further down without one, so
    // their clicks never reach target.onClick.
    view = Utils.findRequiredView(source, R.id.rb_unit, "field 'rbUnit' and method 'onClick'");
    target.rbUnit = Utils.castView(view, R.id.rb_unit, "field 'rbUnit'", RadioButton.class);
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNameReceipt = Utils.findRequiredViewAsType(source, R.id.et_name_receipt, "field 'etNameReceipt'", EditText.class);
    target.reUnitReceipt = Utils.findRequiredViewAsType(source, R.id.re_unit_receipt, "field 'reUnitReceipt'", RelativeLayout.class);
    target.grReceipt = Utils.findRequiredViewAsType(source, R.id.gr_receipt, "field 'grReceipt'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_no, "field 'iv_no' and method 'onClick'");
    target.iv_no = Utils.castView(view, R.id.iv_no, "field 'iv_no'", ImageView.class);
    view2131755901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityReceipt2 = Utils.findRequiredViewAsType(source, R.id.activity_receipt2, "field 'activityReceipt2'", LinearLayout.class);
    target.rb_per = Utils.findRequiredViewAsType(source, R.id.rb_per, "field 'rb_per'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.finish_btn_receipt, "field 'finishBtnReceipt' and method 'onClick'");
    target.finishBtnReceipt = Utils.castView(view, R.id.finish_btn_receipt, "field 'finishBtnReceipt'", Button.class);
    view2131755903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order: target fields are cleared first, then listeners are removed from the kept views, then
   * the target itself, so any later call stops at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleOrder = null;
    target.tvGoodpriceOrder = null;
    target.etTypeReceipt = null;
    target.ivPerReceipt = null;
    target.rePerReceipt = null;
    target.ivUnitReceipt = null;
    target.rbUnit = null;
    target.etNameReceipt = null;
    target.reUnitReceipt = null;
    target.grReceipt = null;
    target.iv_no = null;
    target.activityReceipt2 = null;
    target.rb_per = null;
    target.finishBtnReceipt = null;

    // Removing the listener breaks the view's link to the anonymous listener, which holds the
    // target, so the view no longer keeps the activity reachable.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755892.setOnClickListener(null);
    view2131755892 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131755898.setOnClickListener(null);
    view2131755898 = null;
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
    view2131755901.setOnClickListener(null);
    view2131755901 = null;
    view2131755903.setOnClickListener(null);
    view2131755903 = null;

    this.target = null;
  }
}
