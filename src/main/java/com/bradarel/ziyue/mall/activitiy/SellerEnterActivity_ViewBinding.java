/*
 * Binds the seller-entry form onto the activity passed in and clears it again. Lookups run in
 * layout order, filling target fields for the title bar, the text inputs, six photo slots, a
 * keyboard-watching root layout and a scroll view. Fifteen of these views also get a debouncing
 * click listener, and every listener forwards to the single `target.onClick`. The binding keeps
 * its own reference to each clickable view. That way `unbind` can detach all fifteen listeners
 * after the target's fields are nulled. Create it once per inflated layout and call `unbind` at
 * most once, since the second call throws.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;

public class SellerEnterActivity_ViewBinding<T extends SellerEnterActivity> implements Unbinder {
  /**
   * The activity whose fields receive the views; set to null at the end of `unbind`, which is how
   * a repeated `unbind` is detected.
   */
  protected T target;

  /**
   * This and the fourteen fields below hold the clickable views only. They are what `unbind` uses
   * to clear listeners, because by then the matching target fields are already null. A newly
   * clickable view needs a field here, a listener in the constructor and a clearing pair in
   * `unbind`.
   */
  private View imageViewLeftView;

  private View btnNextSellerenterView;

  private View etAreaSellerenterView;

  private View ivIdenitySellerenterView;

  private View tvDeleteSellerenterView;

  private View ivIdenity2SellerenterView;

  private View tvDelete2SellerenterView;

  private View ivIdenity3SellerenterView;

  private View tvDelete3SellerenterView;

  private View ivIdenity4SellerenterView;

  private View tvDelete4SellerenterView;

  private View ivIdenity5SellerenterView;

  private View tvDelete5SellerenterView;

  private View ivIdenity6SellerenterView;

  private View tvDelete6SellerenterView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is absent from `source` or the
   * view is not the stated class, and whatever was assigned before the failure remains on the
   * target.
   */
  @UiThread
  public SellerEnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The clickable pattern does a raw lookup, casts and stores into the target, saves the view
    // locally, then attaches a listener.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    // The debouncing listener drops further clicks on any debounced view until the reset it posts
    // to the main thread has run, so a rapid double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.reTitleSellerenter = Utils.findRequiredViewAsType(source, R.id.re_title_sellerenter, "field 'reTitleSellerenter'", RelativeLayout.class);
    // The next button sends its clicks to the same `onClick` as the back image, so the target must
    // branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_next_sellerenter, "field 'btnNextSellerenter' and method 'onClick'");
    target.btnNextSellerenter = Utils.castView(view, R.id.btn_next_sellerenter, "field 'btnNextSellerenter'", Button.class);
    btnNextSellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.etShopnameSellerenter = Utils.findRequiredViewAsType(source, R.id.et_shopname_sellerenter, "field 'etShopnameSellerenter'", EditText.class);
    // The area entry is bound as a plain `TextView` and is clickable. Tapping it goes through
    // `onClick` rather than opening text input through this binding.
    view = Utils.findRequiredView(source, R.id.et_area_sellerenter, "field 'etAreaSellerenter' and method 'onClick'");
    target.etAreaSellerenter = Utils.castView(view, R.id.et_area_sellerenter, "field 'etAreaSellerenter'", TextView.class);
    etAreaSellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs get no listeners here, so reading or validating their text is left to the
    // activity.
    target.tvDetial = Utils.findRequiredViewAsType(source, R.id.tv_detial, "field 'tvDetial'", TextView.class);
    target.etDeatialSellerenter = Utils.findRequiredViewAsType(source, R.id.et_deatial_sellerenter, "field 'etDeatialSellerenter'", EditText.class);
    target.etSellernameSellerenter = Utils.findRequiredViewAsType(source, R.id.et_sellername_sellerenter, "field 'etSellernameSellerenter'", EditText.class);
    target.etPhoneSellerenter = Utils.findRequiredViewAsType(source, R.id.et_phone_sellerenter, "field 'etPhoneSellerenter'", EditText.class);
    target.etMailSellerenter = Utils.findRequiredViewAsType(source, R.id.et_mail_sellerenter, "field 'etMailSellerenter'", EditText.class);
    target.etIdSellerenter = Utils.findRequiredViewAsType(source, R.id.et_id_sellerenter, "field 'etIdSellerenter'", EditText.class);
    target.tvPhottSellerenter = Utils.findRequiredViewAsType(source, R.id.tv_phott_sellerenter, "field 'tvPhottSellerenter'", TextView.class);
    // Photo slots 1 to 6 repeat one shape: a photo image, a clickable identity image, a clickable
    // delete view bound as `ImageView`, and the enclosing `RelativeLayout`. Slot 3 is preceded by
    // an extra text label.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity_sellerenter, "field 'ivIdenitySellerenter' and method 'onClick'");
    target.ivIdenitySellerenter = Utils.castView(view, R.id.iv_idenity_sellerenter, "field 'ivIdenitySellerenter'", ImageView.class);
    ivIdenitySellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_sellerenter, "field 'tvDeleteSellerenter' and method 'onClick'");
    // Each delete view is cast to `ImageView`, so the layout element with this id must be an
    // `ImageView` or a subclass, or the cast throws.
    target.tvDeleteSellerenter = Utils.castView(view, R.id.tv_delete_sellerenter, "field 'tvDeleteSellerenter'", ImageView.class);
    tvDeleteSellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto1 = Utils.findRequiredViewAsType(source, R.id.re_photo1, "field 'rePhoto1'", RelativeLayout.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity2_sellerenter, "field 'ivIdenity2Sellerenter' and method 'onClick'");
    target.ivIdenity2Sellerenter = Utils.castView(view, R.id.iv_idenity2_sellerenter, "field 'ivIdenity2Sellerenter'", ImageView.class);
    ivIdenity2SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete2_sellerenter, "field 'tvDelete2Sellerenter' and method 'onClick'");
    target.tvDelete2Sellerenter = Utils.castView(view, R.id.tv_delete2_sellerenter, "field 'tvDelete2Sellerenter'", ImageView.class);
    tvDelete2SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto2 = Utils.findRequiredViewAsType(source, R.id.re_photo2, "field 'rePhoto2'", RelativeLayout.class);
    // This label sits between slots 2 and 3 and, unlike the similarly named `tvPhottSellerenter`
    // above, is bound to a separate id.
    target.tvPhotoSellerenter = Utils.findRequiredViewAsType(source, R.id.tv_photo_sellerenter, "field 'tvPhotoSellerenter'", TextView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity3_sellerenter, "field 'ivIdenity3Sellerenter' and method 'onClick'");
    target.ivIdenity3Sellerenter = Utils.castView(view, R.id.iv_idenity3_sellerenter, "field 'ivIdenity3Sellerenter'", ImageView.class);
    ivIdenity3SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete3_sellerenter, "field 'tvDelete3Sellerenter' and method 'onClick'");
    target.tvDelete3Sellerenter = Utils.castView(view, R.id.tv_delete3_sellerenter, "field 'tvDelete3Sellerenter'", ImageView.class);
    tvDelete3SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto3 = Utils.findRequiredViewAsType(source, R.id.re_photo3, "field 'rePhoto3'", RelativeLayout.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity4_sellerenter, "field 'ivIdenity4Sellerenter' and method 'onClick'");
    target.ivIdenity4Sellerenter = Utils.castView(view, R.id.iv_idenity4_sellerenter, "field 'ivIdenity4Sellerenter'", ImageView.class);
    ivIdenity4SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete4_sellerenter, "field 'tvDelete4Sellerenter' and method 'onClick'");
    target.tvDelete4Sellerenter = Utils.castView(view, R.id.tv_delete4_sellerenter, "field 'tvDelete4Sellerenter'", ImageView.class);
    tvDelete4SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto4 = Utils.findRequiredViewAsType(source, R.id.re_photo4, "field 'rePhoto4'", RelativeLayout.class);
    target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity5_sellerenter, "field 'ivIdenity5Sellerenter' and method 'onClick'");
    target.ivIdenity5Sellerenter = Utils.castView(view, R.id.iv_idenity5_sellerenter, "field 'ivIdenity5Sellerenter'", ImageView.class);
    ivIdenity5SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete5_sellerenter, "field 'tvDelete5Sellerenter' and method 'onClick'");
    target.tvDelete5Sellerenter = Utils.castView(view, R.id.tv_delete5_sellerenter, "field 'tvDelete5Sellerenter'", ImageView.class);
    tvDelete5SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto5 = Utils.findRequiredViewAsType(source, R.id.re_photo5, "field 'rePhoto5'", RelativeLayout.class);
    target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_idenity6_sellerenter, "field 'ivIdenity6Sellerenter' and method 'onClick'");
    target.ivIdenity6Sellerenter = Utils.castView(view, R.id.iv_idenity6_sellerenter, "field 'ivIdenity6Sellerenter'", ImageView.class);
    ivIdenity6SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete6_sellerenter, "field 'tvDelete6Sellerenter' and method 'onClick'");
    target.tvDelete6Sellerenter = Utils.castView(view, R.id.tv_delete6_sellerenter, "field 'tvDelete6Sellerenter'", ImageView.class);
    tvDelete6SellerenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rePhoto6 = Utils.findRequiredViewAsType(source, R.id.re_photo6, "field 'rePhoto6'", RelativeLayout.class);
    // The field name differs from the id it reads, `activity_seller_enter2`, and the view must be
    // the project's `SoftKeyboardSizeWatchLayout` type.
    target.softKeyReLayout = Utils.findRequiredViewAsType(source, R.id.activity_seller_enter2, "field 'softKeyReLayout'", SoftKeyboardSizeWatchLayout.class);
    // Last lookup. Once it succeeds, every target field and all fifteen listeners are in place.
    target.scrool = Utils.findRequiredViewAsType(source, R.id.scrool, "field 'scrool'", ScrollView.class);
  }

  /**
   * Subclasses that override this must call through, or the target's fields and the click
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading `this.target` into a local and checking it first stops a second call from nulling
    // fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops the activity's references to the view tree, so it no
    // longer holds views it has released.
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.reTitleSellerenter = null;
    target.btnNextSellerenter = null;
    target.tvShopname = null;
    target.etShopnameSellerenter = null;
    target.etAreaSellerenter = null;
    target.tvDetial = null;
    target.etDeatialSellerenter = null;
    target.etSellernameSellerenter = null;
    target.etPhoneSellerenter = null;
    target.etMailSellerenter = null;
    target.etIdSellerenter = null;
    target.tvPhottSellerenter = null;
    target.ivPhoto1 = null;
    target.ivIdenitySellerenter = null;
    target.tvDeleteSellerenter = null;
    target.rePhoto1 = null;
    target.ivPhoto2 = null;
    target.ivIdenity2Sellerenter = null;
    target.tvDelete2Sellerenter = null;
    target.rePhoto2 = null;
    target.tvPhotoSellerenter = null;
    target.ivPhoto3 = null;
    target.ivIdenity3Sellerenter = null;
    target.tvDelete3Sellerenter = null;
    target.rePhoto3 = null;
    target.ivPhoto4 = null;
    target.ivIdenity4Sellerenter = null;
    target.tvDelete4Sellerenter = null;
    target.rePhoto4 = null;
    target.ivPhoto5 = null;
    target.ivIdenity5Sellerenter = null;
    target.tvDelete5Sellerenter = null;
    target.rePhoto5 = null;
    target.ivPhoto6 = null;
    target.ivIdenity6Sellerenter = null;
    target.tvDelete6Sellerenter = null;
    target.rePhoto6 = null;
    target.softKeyReLayout = null;
    target.scrool = null;

    // Each saved clickable view loses its listener before the saved reference is cleared.
    // Otherwise the listener, which captures the target, could keep the activity reachable through
    // a view that outlives it.
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    btnNextSellerenterView.setOnClickListener(null);
    btnNextSellerenterView = null;
    etAreaSellerenterView.setOnClickListener(null);
    etAreaSellerenterView = null;
    ivIdenitySellerenterView.setOnClickListener(null);
    ivIdenitySellerenterView = null;
    tvDeleteSellerenterView.setOnClickListener(null);
    tvDeleteSellerenterView = null;
    ivIdenity2SellerenterView.setOnClickListener(null);
    ivIdenity2SellerenterView = null;
    tvDelete2SellerenterView.setOnClickListener(null);
    tvDelete2SellerenterView = null;
    ivIdenity3SellerenterView.setOnClickListener(null);
    ivIdenity3SellerenterView = null;
    tvDelete3SellerenterView.setOnClickListener(null);
    tvDelete3SellerenterView = null;
    ivIdenity4SellerenterView.setOnClickListener(null);
    ivIdenity4SellerenterView = null;
    tvDelete4SellerenterView.setOnClickListener(null);
    tvDelete4SellerenterView = null;
    ivIdenity5SellerenterView.setOnClickListener(null);
    ivIdenity5SellerenterView = null;
    tvDelete5SellerenterView.setOnClickListener(null);
    tvDelete5SellerenterView = null;
    ivIdenity6SellerenterView.setOnClickListener(null);
    ivIdenity6SellerenterView = null;
    tvDelete6SellerenterView.setOnClickListener(null);
    tvDelete6SellerenterView = null;

    // Done last, so the guard at the top only trips after a full, successful release.
    this.target = null;
  }
}
