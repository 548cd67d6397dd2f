/*
 * Connects a goods-detail screen's layout to its activity: the constructor looks up each view by
 * id under a root view, stores it in a field of the target, and sends clicks on fifteen of those
 * views to the target's single onClick method. unbind undoes this by clearing the target's view
 * fields, detaching the stored click listeners and dropping the target. The two calls must come in
 * order: construct once when the layout is in place, then unbind once. A second unbind throws.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.utils.TimerTextView;
import com.bradarel.ziyue.mall.wight.HeHeSrcollView;
import com.jude.rollviewpager.RollPagerView;

/**
 * Each instance serves exactly one target. It keeps only what unbind needs later: the target and
 * the views that were given listeners.
 */
public class GoodsDetialActivity_ViewBinding<T extends GoodsDetialActivity> implements Unbinder {
  /**
   * Holds the bound object until unbind runs. Its being null is the sole sign that bindings were
   * cleared, and unbind checks it before doing anything.
   */
  protected T target;

  /**
   * This field and the fourteen like it below hold only the views that got a click listener, so
   * unbind can detach those listeners. Views bound without a listener need no such field, because
   * clearing the target's field is enough for them.
   */
  private View rpContentGoodsdetialView;

  private View imageViewLeftView;

  private View imageViewCarView;

  private View imageViewListenView;

  private View imageViewLoveView;

  private View ivCallGooddetialView;

  private View ivCollectGooddetialView;

  private View ivCarGooddetialView;

  private View liWholegoodGooddetialView;

  private View tvGoshopGooddetialView;

  private View ivMore1MallView;

  private View reCommentGooddetialView;

  private View tvPuttoGooddetialView;

  private View tvButGooddetialView;

  private View activityGoodsDetialView;

  /**
   * Binding happens eagerly and in one pass. Any missing id or wrong view type throws at once, so
   * the target is never left with a half-set field silently in use. source must be the root that
   * contains every id listed here.
   */
  @UiThread public GoodsDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, since each one is needed three times: for
    // the cast, for the stored field and for the listener.
    View view;
    // The description names both the field and the method because this view feeds both. Utils puts
    // that text into the exception thrown when the id cannot be found under source.
    view = Utils.findRequiredView(source, R.id.rp_content_goodsdetial, "field 'rpContentGoodsdetial' and method 'onClick'");
    // castView checks that the found view is a RollPagerView, so a layout that declares another
    // type under this id fails here rather than at first use.
    target.rpContentGoodsdetial = Utils.castView(view, R.id.rp_content_goodsdetial, "field 'rpContentGoodsdetial'", RollPagerView.class);
    rpContentGoodsdetialView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. Each listener passes the clicked view to target.onClick, so that one method
    // receives clicks from all fifteen views and must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_car, "field 'imageViewCar' and method 'onClick'");
    target.imageViewCar = Utils.castView(view, R.id.image_view_car, "field 'imageViewCar'", ImageView.class);
    imageViewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_listen, "field 'imageViewListen' and method 'onClick'");
    target.imageViewListen = Utils.castView(view, R.id.image_view_listen, "field 'imageViewListen'", ImageView.class);
    imageViewListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_love, "field 'imageViewLove' and method 'onClick'");
    target.imageViewLove = Utils.castView(view, R.id.image_view_love, "field 'imageViewLove'", ImageView.class);
    imageViewLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check in one call. That is the pattern used
    // for views that get no listener, and none of these is kept in a field here.
    target.reVpHight = Utils.findRequiredViewAsType(source, R.id.re_vp_hight, "field 'reVpHight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call_gooddetial, "field 'ivCallGooddetial' and method 'onClick'");
    target.ivCallGooddetial = Utils.castView(view, R.id.iv_call_gooddetial, "field 'ivCallGooddetial'", ImageView.class);
    ivCallGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_gooddetial, "field 'ivCollectGooddetial' and method 'onClick'");
    target.ivCollectGooddetial = Utils.castView(view, R.id.iv_collect_gooddetial, "field 'ivCollectGooddetial'", ImageView.class);
    ivCollectGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_gooddetial, "field 'ivCarGooddetial' and method 'onClick'");
    target.ivCarGooddetial = Utils.castView(view, R.id.iv_car_gooddetial, "field 'ivCarGooddetial'", ImageView.class);
    ivCarGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reBottomTitle = Utils.findRequiredViewAsType(source, R.id.re_bottom_title, "field 'reBottomTitle'", RelativeLayout.class);
    target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
    target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price, "field 'tvGoodsDetailPrice'", TextView.class);
    target.tvGoodsDetailMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_market_price, "field 'tvGoodsDetailMarketPrice'", TextView.class);
    // This view must be a TimerTextView or a subclass of it. A plain TextView under this id fails
    // the type check.
    target.tvGoodsDetailSubTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_sub_time, "field 'tvGoodsDetailSubTime'", TimerTextView.class);
    target.tvGoodsDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_discount, "field 'tvGoodsDetailDiscount'", TextView.class);
    target.tvGoodsDetailCommitNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_commit_num, "field 'tvGoodsDetailCommitNum'", TextView.class);
    target.tvGoodsDetailShopedPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shoped_people_num, "field 'tvGoodsDetailShopedPeopleNum'", TextView.class);
    target.tvGoodsDetailMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_msg, "field 'tvGoodsDetailMsg'", TextView.class);
    target.tvGoodsHotIcon = Utils.findRequiredViewAsType(source, R.id.tv_goods_hot_icon, "field 'tvGoodsHotIcon'", ImageView.class);
    target.tvGoodsHotShopStoreName = Utils.findRequiredViewAsType(source, R.id.tv_goods_hot_shop_store_name, "field 'tvGoodsHotShopStoreName'", TextView.class);
    target.tvGoodsHotShopStoreMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_hot_shop_store_msg, "field 'tvGoodsHotShopStoreMsg'", TextView.class);
    target.tvGoodsHotTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_hot_total_num, "field 'tvGoodsHotTotalNum'", TextView.class);
    // A LinearLayout can act as a click target too. Any view whose id is listed here gets the same
    // debounced routing, whatever its type.
    view = Utils.findRequiredView(source, R.id.li_wholegood_gooddetial, "field 'liWholegoodGooddetial' and method 'onClick'");
    target.liWholegoodGooddetial = Utils.castView(view, R.id.li_wholegood_gooddetial, "field 'liWholegoodGooddetial'", LinearLayout.class);
    liWholegoodGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsHotLikePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_hot_like_people_num, "field 'tvGoodsHotLikePeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goshop_gooddetial, "field 'tvGoshopGooddetial' and method 'onClick'");
    target.tvGoshopGooddetial = Utils.castView(view, R.id.tv_goshop_gooddetial, "field 'tvGoshopGooddetial'", TextView.class);
    tvGoshopGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more1_mall, "field 'ivMore1Mall' and method 'onClick'");
    // The check here requires a TextView, so the layout has to declare a TextView, or a subclass
    // of it, under iv_more1_mall.
    target.ivMore1Mall = Utils.castView(view, R.id.iv_more1_mall, "field 'ivMore1Mall'", TextView.class);
    ivMore1MallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_comment_gooddetial, "field 'reCommentGooddetial' and method 'onClick'");
    target.reCommentGooddetial = Utils.castView(view, R.id.re_comment_gooddetial, "field 'reCommentGooddetial'", RelativeLayout.class);
    reCommentGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id and the field name differ. The binding goes by the id heheSrcollView, and the
    // result is stored into detailScrollView.
    target.detailScrollView = Utils.findRequiredViewAsType(source, R.id.heheSrcollView, "field 'detailScrollView'", HeHeSrcollView.class);
    view = Utils.findRequiredView(source, R.id.tv_putto_gooddetial, "field 'tvPuttoGooddetial' and method 'onClick'");
    target.tvPuttoGooddetial = Utils.castView(view, R.id.tv_putto_gooddetial, "field 'tvPuttoGooddetial'", TextView.class);
    tvPuttoGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_but_gooddetial, "field 'tvButGooddetial' and method 'onClick'");
    target.tvButGooddetial = Utils.castView(view, R.id.tv_but_gooddetial, "field 'tvButGooddetial'", TextView.class);
    tvButGooddetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is also given a click listener. Taps on its own area, outside child views
    // that handle clicks, reach the same onClick.
    view = Utils.findRequiredView(source, R.id.activity_goods_detial, "field 'activityGoodsDetial' and method 'onClick'");
    target.activityGoodsDetial = Utils.castView(view, R.id.activity_goods_detial, "field 'activityGoodsDetial'", RelativeLayout.class);
    activityGoodsDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. If the constructor returns normally, every field it writes on the target is
    // non-null.
    target.tvContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_goodcontent_detail, "field 'tvContentDetail'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below are never
   * cleared. The method is meant to run exactly once per binding.
   */
  @Override @CallSuper public void unbind() {
    // Reads the field into a local so that the check and the clearing below work on the same
    // object.
    T target = this.target;
    // A repeated unbind is treated as an error rather than ignored. Callers must not unbind twice
    // or after a failed construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field the constructor set leaves no view reachable through the target. Any
    // later use of these fields on the target then fails with a NullPointerException instead of
    // touching a detached view.
    target.rpContentGoodsdetial = null;
    target.imageViewLeft = null;
    target.imageViewCar = null;
    target.imageViewListen = null;
    target.imageViewLove = null;
    target.reVpHight = null;
    target.ivCallGooddetial = null;
    target.ivCollectGooddetial = null;
    target.ivCarGooddetial = null;
    target.reBottomTitle = null;
    target.tvGoodsDetailName = null;
    target.tvGoodsDetailPrice = null;
    target.tvGoodsDetailMarketPrice = null;
    target.tvGoodsDetailSubTime = null;
    target.tvGoodsDetailDiscount = null;
    target.tvGoodsDetailCommitNum = null;
    target.tvGoodsDetailShopedPeopleNum = null;
    target.tvGoodsDetailMsg = null;
    target.tvGoodsHotIcon = null;
    target.tvGoodsHotShopStoreName = null;
    target.tvGoodsHotShopStoreMsg = null;
    target.tvGoodsHotTotalNum = null;
    target.liWholegoodGooddetial = null;
    target.tvGoodsHotLikePeopleNum = null;
    target.tvGoshopGooddetial = null;
    target.ivMore1Mall = null;
    target.reCommentGooddetial = null;
    target.detailScrollView = null;
    target.tvPuttoGooddetial = null;
    target.tvButGooddetial = null;
    target.activityGoodsDetial = null;
    target.tvContentDetail = null;

    // Each anonymous listener captured target, so a view keeping its listener would keep the
    // target reachable. Removing the listener before dropping the stored view breaks that link.
    // Every stored view was set in the constructor, so none of these calls sees null unless unbind
    // is run again.
    rpContentGoodsdetialView.setOnClickListener(null);
    rpContentGoodsdetialView = null;
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    imageViewCarView.setOnClickListener(null);
    imageViewCarView = null;
    imageViewListenView.setOnClickListener(null);
    imageViewListenView = null;
    imageViewLoveView.setOnClickListener(null);
    imageViewLoveView = null;
    ivCallGooddetialView.setOnClickListener(null);
    ivCallGooddetialView = null;
    ivCollectGooddetialView.setOnClickListener(null);
    ivCollectGooddetialView = null;
    ivCarGooddetialView.setOnClickListener(null);
    ivCarGooddetialView = null;
    liWholegoodGooddetialView.setOnClickListener(null);
    liWholegoodGooddetialView = null;
    tvGoshopGooddetialView.setOnClickListener(null);
    tvGoshopGooddetialView = null;
    ivMore1MallView.setOnClickListener(null);
    ivMore1MallView = null;
    reCommentGooddetialView.setOnClickListener(null);
    reCommentGooddetialView = null;
    tvPuttoGooddetialView.setOnClickListener(null);
    tvPuttoGooddetialView = null;
    tvButGooddetialView.setOnClickListener(null);
    tvButGooddetialView = null;
    activityGoodsDetialView.setOnClickListener(null);
    activityGoodsDetialView = null;

    // Nulling the target last is what makes the check at the top of unbind throw on any later
    // call.
    this.target = null;
  }
}
