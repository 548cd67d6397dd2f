/*
 * Binds the views of a SellerNextAtvity screen to its fields, routes their clicks, and later
 * releases both. The constructor finds each view under the given source by resource id, casts it
 * to the field's type and stores it on the target. Fifteen of these views also get a click
 * listener that calls the target's single onClick(View), and those fifteen are kept in this
 * object's own fields. unbind() may run only once after construction: it clears the target's view
 * fields, detaches the fifteen listeners and drops the target.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.SpanTextView;

/**
 * Generic over the target type, so a subclass of SellerNextAtvity can be bound with the same
 * lookups; the target must expose every field set below and an onClick(View).
 */
public class SellerNextAtvity_ViewBinding<T extends SellerNextAtvity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  protected T target;

  /**
   * Each of these View fields holds a view that was given a click listener, so unbind() can detach
   * it without looking the view up again.
   */
  private View imageViewLeftView;

  private View btnCommitSellercommitView;

  private View etNumSellernextView;

  private View etBanknameSellernextView;

  private View etSusnameSellernextView;

  private View etSusnumSellernextView;

  private View reLogoSellernextView;

  private View etIntroshopSellernextView;

  private View etShoptypeSellernextView;

  private View etShopclassSellernextView;

  private View etUsefareSellernextView;

  private View etEsfareSellernextView;

  private View ivSelectSellernextView;

  private View tvProtocolSellernextView;

  private View tvProcotolView;

  /**
   * Must run on the main thread. Each lookup throws if the id is not found under source or the
   * view is not of the expected class, and the quoted string names the field (and method) in that
   * message. Binding stops at the first failure, leaving the fields assigned before it set.
   */
  @UiThread
  public SellerNextAtvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is first found as a plain View so the same reference can be cast into the field and
    // also kept for unbind(); the cast checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    // The debouncing listener drops a click that arrives before an earlier click's posted
    // re-enable has run, so a quick double tap reaches onClick once; the enabled flag is shared by
    // all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen ends here, so target.onClick must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and not kept here, since
    // unbind() only has to clear the target's reference to them.
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleSellercommit = Utils.findRequiredViewAsType(source, R.id.re_title_sellercommit, "field 'reTitleSellercommit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_sellercommit, "field 'btnCommitSellercommit' and method 'onClick'");
    target.btnCommitSellercommit = Utils.castView(view, R.id.btn_commit_sellercommit, "field 'btnCommitSellercommit'", Button.class);
    btnCommitSellercommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id textView2 is bound to the field accountNameLabel, so renaming that id in the
    // layout makes construction throw at this lookup.
    target.accountNameLabel = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'accountNameLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_num_sellernext, "field 'etNumSellernext' and method 'onClick'");
    target.etNumSellernext = Utils.castView(view, R.id.et_num_sellernext, "field 'etNumSellernext'", EditText.class);
    etNumSellernextView = view;
    // Input fields are wired to the same onClick as the buttons, so tapping one is dispatched
    // there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numNext = Utils.findRequiredViewAsType(source, R.id.num_next, "field 'numNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_bankname_sellernext, "field 'etBanknameSellernext' and method 'onClick'");
    target.etBanknameSellernext = Utils.castView(view, R.id.et_bankname_sellernext, "field 'etBanknameSellernext'", EditText.class);
    etBanknameSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banknameSellernext = Utils.findRequiredViewAsType(source, R.id.bankname_sellernext, "field 'banknameSellernext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_susname_sellernext, "field 'etSusnameSellernext' and method 'onClick'");
    target.etSusnameSellernext = Utils.castView(view, R.id.et_susname_sellernext, "field 'etSusnameSellernext'", EditText.class);
    etSusnameSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.susnnumSellernext = Utils.findRequiredViewAsType(source, R.id.susnnum_sellernext, "field 'susnnumSellernext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_susnum_sellernext, "field 'etSusnumSellernext' and method 'onClick'");
    target.etSusnumSellernext = Utils.castView(view, R.id.et_susnum_sellernext, "field 'etSusnumSellernext'", EditText.class);
    etSusnumSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogoSellernext = Utils.findRequiredViewAsType(source, R.id.tv_logo_sellernext, "field 'tvLogoSellernext'", TextView.class);
    // The id imageView3 becomes logoMoreArrow; this image carries no listener, and the clickable
    // row is reLogoSellernext bound next.
    target.logoMoreArrow = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'logoMoreArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_logo_sellernext, "field 'reLogoSellernext' and method 'onClick'");
    target.reLogoSellernext = Utils.castView(view, R.id.re_logo_sellernext, "field 'reLogoSellernext'", RelativeLayout.class);
    reLogoSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id textView4 is bound to shopIntroLabel as a plain field with no click handling.
    target.shopIntroLabel = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'shopIntroLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_introshop_sellernext, "field 'etIntroshopSellernext' and method 'onClick'");
    target.etIntroshopSellernext = Utils.castView(view, R.id.et_introshop_sellernext, "field 'etIntroshopSellernext'", EditText.class);
    etIntroshopSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shoptype_sellernext, "field 'etShoptypeSellernext' and method 'onClick'");
    target.etShoptypeSellernext = Utils.castView(view, R.id.et_shoptype_sellernext, "field 'etShoptypeSellernext'", EditText.class);
    etShoptypeSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shopclass_sellernext, "field 'etShopclassSellernext' and method 'onClick'");
    target.etShopclassSellernext = Utils.castView(view, R.id.et_shopclass_sellernext, "field 'etShopclassSellernext'", EditText.class);
    etShopclassSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_usefare_sellernext, "field 'etUsefareSellernext' and method 'onClick'");
    target.etUsefareSellernext = Utils.castView(view, R.id.et_usefare_sellernext, "field 'etUsefareSellernext'", EditText.class);
    etUsefareSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_esfare_sellernext, "field 'etEsfareSellernext' and method 'onClick'");
    target.etEsfareSellernext = Utils.castView(view, R.id.et_esfare_sellernext, "field 'etEsfareSellernext'", EditText.class);
    etEsfareSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The selection image is clickable and reaches the same onClick as the other views.
    view = Utils.findRequiredView(source, R.id.iv_select_sellernext, "field 'ivSelectSellernext' and method 'onClick'");
    target.ivSelectSellernext = Utils.castView(view, R.id.iv_select_sellernext, "field 'ivSelectSellernext'", ImageView.class);
    ivSelectSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo image and the root layout are bound as fields only; clicks on them are not routed
    // to onClick.
    target.iv_logo_sellernext = Utils.findRequiredViewAsType(source, R.id.iv_logo_sellernext, "field 'iv_logo_sellernext'", ImageView.class);
    target.activitySellerNextAtvity = Utils.findRequiredViewAsType(source, R.id.activity_seller_next_atvity, "field 'activitySellerNextAtvity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_sellernext, "field 'tv_protocol_sellernext' and method 'onClick'");
    // Cast to the app's SpanTextView, so the layout must declare that class for this id; a plain
    // TextView here makes the cast throw.
    target.tv_protocol_sellernext = Utils.castView(view, R.id.tv_protocol_sellernext, "field 'tv_protocol_sellernext'", SpanTextView.class);
    tvProtocolSellernextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_procotol, "field 'tv_procotol' and method 'onClick'");
    // The second protocol view is a plain TextView with its own listener; both protocol views end
    // in the same onClick.
    target.tv_procotol = Utils.castView(view, R.id.tv_procotol, "field 'tv_procotol'", TextView.class);
    tvProcotolView = view;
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
    // A second call throws here rather than failing later on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields means the target no longer holds any of the screen's views
    // after unbinding.
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleSellercommit = null;
    target.btnCommitSellercommit = null;
    target.accountNameLabel = null;
    target.etNumSellernext = null;
    target.numNext = null;
    target.etBanknameSellernext = null;
    target.banknameSellernext = null;
    target.etSusnameSellernext = null;
    target.susnnumSellernext = null;
    target.etSusnumSellernext = null;
    target.tvLogoSellernext = null;
    target.logoMoreArrow = null;
    target.reLogoSellernext = null;
    target.shopIntroLabel = null;
    target.etIntroshopSellernext = null;
    target.etShoptypeSellernext = null;
    target.etShopclassSellernext = null;
    target.etUsefareSellernext = null;
    target.etEsfareSellernext = null;
    target.ivSelectSellernext = null;
    target.iv_logo_sellernext = null;
    target.activitySellerNextAtvity = null;
    target.tv_protocol_sellernext = null;
    target.tv_procotol = null;

    // Each listener captures target, so it is detached before the view field is dropped; a view
    // that kept its listener would keep target reachable and could still call onClick after
    // unbinding.
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    btnCommitSellercommitView.setOnClickListener(null);
    btnCommitSellercommitView = null;
    etNumSellernextView.setOnClickListener(null);
    etNumSellernextView = null;
    etBanknameSellernextView.setOnClickListener(null);
    etBanknameSellernextView = null;
    etSusnameSellernextView.setOnClickListener(null);
    etSusnameSellernextView = null;
    etSusnumSellernextView.setOnClickListener(null);
    etSusnumSellernextView = null;
    reLogoSellernextView.setOnClickListener(null);
    reLogoSellernextView = null;
    etIntroshopSellernextView.setOnClickListener(null);
    etIntroshopSellernextView = null;
    etShoptypeSellernextView.setOnClickListener(null);
    etShoptypeSellernextView = null;
    etShopclassSellernextView.setOnClickListener(null);
    etShopclassSellernextView = null;
    etUsefareSellernextView.setOnClickListener(null);
    etUsefareSellernextView = null;
    etEsfareSellernextView.setOnClickListener(null);
    etEsfareSellernextView = null;
    ivSelectSellernextView.setOnClickListener(null);
    ivSelectSellernextView = null;
    tvProtocolSellernextView.setOnClickListener(null);
    tvProtocolSellernextView = null;
    tvProcotolView.setOnClickListener(null);
    tvProcotolView = null;

    // Cleared last, so any repeated unbind() stops at the check at the top.
    this.target = null;
  }
}
