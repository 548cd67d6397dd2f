/*
 * Connects a MallActivity instance to the views of an already inflated layout and later releases
 * them. The constructor looks up each view by resource id under source, casts it to the declared
 * widget class and stores it directly in the target's fields. Nine of those views also get a click
 * listener that forwards to target.onClick, and the binding keeps its own reference to each of
 * them. unbind reverses all of this: it nulls every target field, detaches the nine listeners and
 * drops the target, after which a second unbind throws. The constructor must run on the UI thread,
 * after the layout exists and before the activity reads any bound field.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.jude.rollviewpager.RollPagerView;

/**
 * Generic over T so that a subclass of MallActivity can reuse this binding. target is protected so
 * that a subclass binding can reach it, and it is the only state that ties this binding to an
 * activity.
 */
public class MallActivity_ViewBinding<T extends MallActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; a null value here is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Each of the nine View fields in this group holds a view that received a click listener, so
   * unbind can still remove that listener after the matching target field has been nulled.
   */
  private View imageViewRightView;

  private View ivMenuMallView;

  private View imageViewLeftView;

  private View etInputMallView;

  private View ivMore1MallView;

  private View ivMore2MallView;

  private View reNewMallView;

  private View ivMore3MallView;

  private View ivMore4MallView;

  /**
   * Every lookup here is required: if an id is missing under source, or a view has the wrong
   * class, ButterKnife's Utils throws IllegalStateException naming the field from the description
   * string. Fields bound before the failure stay assigned and later ones stay untouched.
   */
  @UiThread
  public MallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each click-bound lookup, so the same instance can be cast into the target
    // field, saved for unbind and given its listener.
    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // raw View is needed again, both for the listener and for the saved reference.
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", ImageView.class);
    imageViewRightView = view;
    // The anonymous listener captures target, so this view holds a path to the activity until
    // unbind sets its listener to null. DebouncingOnClickListener filters rapid repeat clicks
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click bindings call the same target.onClick and pass the clicked view, so p0 is
        // the only thing that tells the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_mall, "field 'ivMenuMall' and method 'onClick'");
    target.ivMenuMall = Utils.castView(view, R.id.iv_menu_mall, "field 'ivMenuMall'", ImageView.class);
    ivMenuMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field gets a click listener just like the image views; no text listener is
    // attached here.
    view = Utils.findRequiredView(source, R.id.et_input_mall, "field 'etInputMall' and method 'onClick'");
    target.etInputMall = Utils.castView(view, R.id.et_input_mall, "field 'etInputMall'", EditText.class);
    etInputMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which looks up and casts in
    // one call and keeps no extra reference in the binding.
    target.reTitleMall = Utils.findRequiredViewAsType(source, R.id.re_title_mall, "field 'reTitleMall'", RelativeLayout.class);
    target.vpRollviewMall = Utils.findRequiredViewAsType(source, R.id.vp_rollview_mall, "field 'vpRollviewMall'", RollPagerView.class);
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more1_mall, "field 'ivMore1Mall' and method 'onClick'");
    // This view is bound and cast as a TextView. If a layout change makes this id a different
    // widget type, castView throws when the binding is created.
    target.ivMore1Mall = Utils.castView(view, R.id.iv_more1_mall, "field 'ivMore1Mall'", TextView.class);
    ivMore1MallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reSalesMall = Utils.findRequiredViewAsType(source, R.id.re_sales_mall, "field 'reSalesMall'", RelativeLayout.class);
    target.recSalesMall = Utils.findRequiredViewAsType(source, R.id.rec_sales_mall, "field 'recSalesMall'", RecyclerView.class);
    target.tvBa1Mall = Utils.findRequiredViewAsType(source, R.id.tv_ba1_mall, "field 'tvBa1Mall'", TextView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more2_mall, "field 'ivMore2Mall' and method 'onClick'");
    target.ivMore2Mall = Utils.castView(view, R.id.iv_more2_mall, "field 'ivMore2Mall'", TextView.class);
    ivMore2MallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reNewsMall = Utils.findRequiredViewAsType(source, R.id.re_news_mall, "field 'reNewsMall'", RelativeLayout.class);
    target.ivNewMallIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_mall_icon, "field 'ivNewMallIcon'", ImageView.class);
    target.ivNewMallName = Utils.findRequiredViewAsType(source, R.id.iv_new_mall_name, "field 'ivNewMallName'", TextView.class);
    target.ivNewMallShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_mall_shop_price, "field 'ivNewMallShopPrice'", TextView.class);
    // This click-bound view is a RelativeLayout container, so a tap anywhere inside it that no
    // child consumes reaches target.onClick.
    view = Utils.findRequiredView(source, R.id.re_new_mall, "field 'reNewMall' and method 'onClick'");
    target.reNewMall = Utils.castView(view, R.id.re_new_mall, "field 'reNewMall'", RelativeLayout.class);
    reNewMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNewOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_one_icon, "field 'ivNewOneIcon'", ImageView.class);
    target.tvNewOneName = Utils.findRequiredViewAsType(source, R.id.tv_new_one_name, "field 'tvNewOneName'", TextView.class);
    target.tvNewOneShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_one_shop_price, "field 'tvNewOneShopPrice'", TextView.class);
    target.tvNewOneMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_one_market_price, "field 'tvNewOneMarketPrice'", TextView.class);
    target.llNewOne = Utils.findRequiredViewAsType(source, R.id.ll_new_one, "field 'llNewOne'", LinearLayout.class);
    target.ivNewTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_two_icon, "field 'ivNewTwoIcon'", ImageView.class);
    target.ivNewTwoName = Utils.findRequiredViewAsType(source, R.id.iv_new_two_name, "field 'ivNewTwoName'", TextView.class);
    target.ivNewTwoShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_two_shop_price, "field 'ivNewTwoShopPrice'", TextView.class);
    target.ivNewTwoMarketPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_two_market_price, "field 'ivNewTwoMarketPrice'", TextView.class);
    target.llNewTwo = Utils.findRequiredViewAsType(source, R.id.ll_new_two, "field 'llNewTwo'", LinearLayout.class);
    target.ivNewThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_three_icon, "field 'ivNewThreeIcon'", ImageView.class);
    target.ivNewThreeName = Utils.findRequiredViewAsType(source, R.id.iv_new_three_name, "field 'ivNewThreeName'", TextView.class);
    target.ivNewThreeShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_three_shop_price, "field 'ivNewThreeShopPrice'", TextView.class);
    target.ivNewThreeMarketPrice = Utils.findRequiredViewAsType(source, R.id.iv_new_three_market_price, "field 'ivNewThreeMarketPrice'", TextView.class);
    target.llNewThree = Utils.findRequiredViewAsType(source, R.id.ll_new_three, "field 'llNewThree'", LinearLayout.class);
    target.liNewMall = Utils.findRequiredViewAsType(source, R.id.li_new_mall, "field 'liNewMall'", LinearLayout.class);
    target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'tvThreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more3_mall, "field 'ivMore3Mall' and method 'onClick'");
    target.ivMore3Mall = Utils.castView(view, R.id.iv_more3_mall, "field 'ivMore3Mall'", TextView.class);
    ivMore3MallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reHotMall = Utils.findRequiredViewAsType(source, R.id.re_hot_mall, "field 'reHotMall'", RelativeLayout.class);
    target.ivHotOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_one_icon, "field 'ivHotOneIcon'", ImageView.class);
    target.ivHotOneName = Utils.findRequiredViewAsType(source, R.id.iv_hot_one_name, "field 'ivHotOneName'", TextView.class);
    target.ivHotOneShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_hot_one_shop_price, "field 'ivHotOneShopPrice'", TextView.class);
    target.ivHotOneMarketPrice = Utils.findRequiredViewAsType(source, R.id.iv_hot_one_market_price, "field 'ivHotOneMarketPrice'", TextView.class);
    target.reHotOne = Utils.findRequiredViewAsType(source, R.id.re_hot_one, "field 'reHotOne'", RelativeLayout.class);
    target.ivHotTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_two_icon, "field 'ivHotTwoIcon'", ImageView.class);
    target.ivHotFourIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_four_icon, "field 'ivHotFourIcon'", ImageView.class);
    target.ivHotFourName = Utils.findRequiredViewAsType(source, R.id.iv_hot_four_name, "field 'ivHotFourName'", TextView.class);
    target.ivHotFourShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_hot_four_shop_price, "field 'ivHotFourShopPrice'", TextView.class);
    target.ivHotFourMarketPrice = Utils.findRequiredViewAsType(source, R.id.iv_hot_four_market_price, "field 'ivHotFourMarketPrice'", TextView.class);
    target.reHotFour = Utils.findRequiredViewAsType(source, R.id.re_hot_four, "field 'reHotFour'", RelativeLayout.class);
    target.ivHotThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_three_icon, "field 'ivHotThreeIcon'", ImageView.class);
    target.reHot1Mall = Utils.findRequiredViewAsType(source, R.id.re_hot1_mall, "field 'reHot1Mall'", RelativeLayout.class);
    target.tvFourTitle = Utils.findRequiredViewAsType(source, R.id.tv_four_title, "field 'tvFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more4_mall, "field 'ivMore4Mall' and method 'onClick'");
    target.ivMore4Mall = Utils.castView(view, R.id.iv_more4_mall, "field 'ivMore4Mall'", TextView.class);
    ivMore4MallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reNiceMall = Utils.findRequiredViewAsType(source, R.id.re_nice_mall, "field 'reNiceMall'", RelativeLayout.class);
    // The field is cast to the project's ListViewForScrollView, not to RecyclerView as
    // recSalesMall is, so the layout must declare that class or a subclass of it.
    target.recNiceMall = Utils.findRequiredViewAsType(source, R.id.rec_nice_mall, "field 'recNiceMall'", ListViewForScrollView.class);
    target.activityMall = Utils.findRequiredViewAsType(source, R.id.activity_mall, "field 'activityMall'", RelativeLayout.class);
    // Only existence is checked here. titleSpacer stays a plain View with no type cast.
    target.titleSpacer = Utils.findRequiredView(source, R.id.tt_tt, "field 'titleSpacer'");
    // This is the last lookup. If any earlier required view was missing, the constructor has
    // already thrown and this field remains unset.
    target.tvGoodnum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the assignments below go through one reference, while
    // this.target itself is cleared only at the very end.
    T target = this.target;
    // A second call finds this.target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each target field lets the views be released even if the activity object outlives
    // its layout. After this, any activity code that reads these fields sees null.
    target.imageViewRight = null;
    target.ivMenuMall = null;
    target.imageViewLeft = null;
    target.etInputMall = null;
    target.reTitleMall = null;
    target.vpRollviewMall = null;
    target.tvOneTitle = null;
    target.ivMore1Mall = null;
    target.reSalesMall = null;
    target.recSalesMall = null;
    target.tvBa1Mall = null;
    target.tvTwoTitle = null;
    target.ivMore2Mall = null;
    target.reNewsMall = null;
    target.ivNewMallIcon = null;
    target.ivNewMallName = null;
    target.ivNewMallShopPrice = null;
    target.reNewMall = null;
    target.ivNewOneIcon = null;
    target.tvNewOneName = null;
    target.tvNewOneShopPrice = null;
    target.tvNewOneMarketPrice = null;
    target.llNewOne = null;
    target.ivNewTwoIcon = null;
    target.ivNewTwoName = null;
    target.ivNewTwoShopPrice = null;
    target.ivNewTwoMarketPrice = null;
    target.llNewTwo = null;
    target.ivNewThreeIcon = null;
    target.ivNewThreeName = null;
    target.ivNewThreeShopPrice = null;
    target.ivNewThreeMarketPrice = null;
    target.llNewThree = null;
    target.liNewMall = null;
    target.tvThreeTitle = null;
    target.ivMore3Mall = null;
    target.reHotMall = null;
    target.ivHotOneIcon = null;
    target.ivHotOneName = null;
    target.ivHotOneShopPrice = null;
    target.ivHotOneMarketPrice = null;
    target.reHotOne = null;
    target.ivHotTwoIcon = null;
    target.ivHotFourIcon = null;
    target.ivHotFourName = null;
    target.ivHotFourShopPrice = null;
    target.ivHotFourMarketPrice = null;
    target.reHotFour = null;
    target.ivHotThreeIcon = null;
    target.reHot1Mall = null;
    target.tvFourTitle = null;
    target.ivMore4Mall = null;
    target.reNiceMall = null;
    target.recNiceMall = null;
    target.activityMall = null;
    target.titleSpacer = null;
    target.tvGoodnum = null;

    // Listeners are cleared through the saved views because the target fields that point to the
    // same views were nulled just above. Clearing each listener drops the captured target from
    // that view.
    imageViewRightView.setOnClickListener(null);
    imageViewRightView = null;
    ivMenuMallView.setOnClickListener(null);
    ivMenuMallView = null;
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    etInputMallView.setOnClickListener(null);
    etInputMallView = null;
    ivMore1MallView.setOnClickListener(null);
    ivMore1MallView = null;
    ivMore2MallView.setOnClickListener(null);
    ivMore2MallView = null;
    reNewMallView.setOnClickListener(null);
    reNewMallView = null;
    ivMore3MallView.setOnClickListener(null);
    ivMore3MallView = null;
    ivMore4MallView.setOnClickListener(null);
    ivMore4MallView = null;

    // Clearing target last is what makes a later unbind throw at the null check.
    this.target = null;
  }
}
