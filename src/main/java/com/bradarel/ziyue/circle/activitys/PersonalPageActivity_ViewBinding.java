/*
 * Binds the views of the personal page layout onto a PersonalPageActivity and wires six of them to
 * the activity's onClick. The constructor looks up each required view by id in the source view,
 * casts it to the field's type and stores it on the target. For the six clickable views it also
 * keeps its own reference, so that unbind can later detach the listener. unbind may run once after
 * construction: it nulls every bound field on the target, removes the six listeners and then drops
 * the target, and a second call throws IllegalStateException.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.AdaScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PersonalPageActivity_ViewBinding<T extends PersonalPageActivity> implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * the target's fields are cleared; the five view fields below serve the same purpose.
   */
  private View ivHomeiconPerpageView;

  private View icBackPerpageView;

  private View ivIconPerpageView;

  private View tvAttenPageView;

  private View tvChatPageView;

  private View tvBlackPageView;

  @UiThread
  public PersonalPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_homeicon_perpage, "field 'ivHomeiconPerpage' and method 'onClick'");
    target.ivHomeiconPerpage = Utils.castView(view, R.id.iv_homeicon_perpage, "field 'ivHomeiconPerpage'", ImageView.class);
    ivHomeiconPerpageView = view;
    // The debouncing listener collapses a rapid run of taps into one call. Every clickable view
    // forwards to the same target.onClick, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back_perpage, "field 'icBackPerpage' and method 'onClick'");
    target.icBackPerpage = Utils.castView(view, R.id.ic_back_perpage, "field 'icBackPerpage'", ImageView.class);
    icBackPerpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_perpage, "field 'ivIconPerpage' and method 'onClick'");
    target.ivIconPerpage = Utils.castView(view, R.id.iv_icon_perpage, "field 'ivIconPerpage'", ImageView.class);
    ivIconPerpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on that have no click handler are looked up and cast in one step, and the
    // binding does not remember them itself.
    target.reIconPerpage = Utils.findRequiredViewAsType(source, R.id.re_icon_perpage, "field 'reIconPerpage'", RelativeLayout.class);
    target.tvNamePerpage = Utils.findRequiredViewAsType(source, R.id.tv_name_perpage, "field 'tvNamePerpage'", TextView.class);
    target.reNamePerpage = Utils.findRequiredViewAsType(source, R.id.re_name_perpage, "field 'reNamePerpage'", RelativeLayout.class);
    target.tvAttenPerpage = Utils.findRequiredViewAsType(source, R.id.tv_atten_perpage, "field 'tvAttenPerpage'", TextView.class);
    target.tvLinePerpage = Utils.findRequiredViewAsType(source, R.id.tv_line_perpage, "field 'tvLinePerpage'", TextView.class);
    target.tvFansPerpage = Utils.findRequiredViewAsType(source, R.id.tv_fans_perpage, "field 'tvFansPerpage'", TextView.class);
    target.tvDynaPerpage = Utils.findRequiredViewAsType(source, R.id.tv_dyna_perpage, "field 'tvDynaPerpage'", TextView.class);
    target.lvContentPerpage = Utils.findRequiredViewAsType(source, R.id.lv_content_perpage, "field 'lvContentPerpage'", RecyclerView.class);
    target.reAttenPerpage = Utils.findRequiredViewAsType(source, R.id.re_atten_perpage, "field 'reAttenPerpage'", RelativeLayout.class);
    target.reChatPerpage = Utils.findRequiredViewAsType(source, R.id.re_chat_perpage, "field 'reChatPerpage'", RelativeLayout.class);
    target.reBlackPerpage = Utils.findRequiredViewAsType(source, R.id.re_black_perpage, "field 'reBlackPerpage'", RelativeLayout.class);
    target.liButtomPerpage = Utils.findRequiredViewAsType(source, R.id.li_buttom_perpage, "field 'liButtomPerpage'", LinearLayout.class);
    target.activityPersonalPage = Utils.findRequiredViewAsType(source, R.id.activity_personal_page, "field 'activityPersonalPage'", RelativeLayout.class);
    // The three action texts below are clickable as well and follow the same find, cast, remember
    // and listen pattern as the images above.
    view = Utils.findRequiredView(source, R.id.tv_atten_page, "field 'tvAttenPage' and method 'onClick'");
    target.tvAttenPage = Utils.castView(view, R.id.tv_atten_page, "field 'tvAttenPage'", TextView.class);
    tvAttenPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_page, "field 'tvChatPage' and method 'onClick'");
    target.tvChatPage = Utils.castView(view, R.id.tv_chat_page, "field 'tvChatPage'", TextView.class);
    tvChatPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_page, "field 'tvBlackPage' and method 'onClick'");
    target.tvBlackPage = Utils.castView(view, R.id.tv_black_page, "field 'tvBlackPage'", TextView.class);
    tvBlackPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonSign = Utils.findRequiredViewAsType(source, R.id.tv_person_Sign, "field 'tvPersonSign'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.scrollviewPerpage = Utils.findRequiredViewAsType(source, R.id.scrollview_perpage, "field 'scrollviewPerpage'", AdaScrollView.class);
    target.reTitlePerpage = Utils.findRequiredViewAsType(source, R.id.re_title_perpage, "field 'reTitlePerpage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released while the activity object lives on; any
    // activity code that reads these fields after unbind gets null.
    target.ivHomeiconPerpage = null;
    target.icBackPerpage = null;
    target.ivIconPerpage = null;
    target.reIconPerpage = null;
    target.tvNamePerpage = null;
    target.reNamePerpage = null;
    target.tvAttenPerpage = null;
    target.tvLinePerpage = null;
    target.tvFansPerpage = null;
    target.tvDynaPerpage = null;
    target.lvContentPerpage = null;
    target.reAttenPerpage = null;
    target.reChatPerpage = null;
    target.reBlackPerpage = null;
    target.liButtomPerpage = null;
    target.activityPersonalPage = null;
    target.tvAttenPage = null;
    target.tvChatPage = null;
    target.tvBlackPage = null;
    target.tvPersonSign = null;
    target.ivSex = null;
    target.twinklingRefreshLayout = null;
    target.scrollviewPerpage = null;
    target.reTitlePerpage = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener captures
    // the target, so a listener left attached would keep the activity reachable from the view
    // tree.
    ivHomeiconPerpageView.setOnClickListener(null);
    ivHomeiconPerpageView = null;
    icBackPerpageView.setOnClickListener(null);
    icBackPerpageView = null;
    ivIconPerpageView.setOnClickListener(null);
    ivIconPerpageView = null;
    tvAttenPageView.setOnClickListener(null);
    tvAttenPageView = null;
    tvChatPageView.setOnClickListener(null);
    tvChatPageView = null;
    tvBlackPageView.setOnClickListener(null);
    tvBlackPageView = null;

    // Cleared last, so the null check above only passes before a full unbind has run.
    this.target = null;
  }
}
