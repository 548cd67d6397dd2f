/*
 * Binds PlayActivity's view fields from a source view tree, routes taps on four of those views to
 * the activity's itemClick method, and reads two theme colours into the activity. The constructor
 * does all the binding in one pass. unbind undoes it: it clears every bound field, detaches the
 * four click listeners it kept, and then drops the target. A second unbind call throws, because
 * the null target marks the binding as already cleared.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.video.venvy.param.JjVideoRelativeLayout;

import com.bradarel.ziyue.R;

public class PlayActivity_ViewBinding<T extends PlayActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards and used as the "already cleared" marker.
   */
  protected T target;

  /**
   * Each of the four View fields keeps one clickable view so unbind can remove the listener it was
   * given.
   */
  private View view2131755813;

  private View view2131755814;

  private View view2131755810;

  private View view2131755816;

  @UiThread
  public PlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree; the description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.play_share_tv, "field 'playShareTv' and method 'itemClick'");
    target.playShareTv = Utils.castView(view, R.id.play_share_tv, "field 'playShareTv'", TextView.class);
    view2131755813 = view;
    // The debouncing listener collapses rapid repeated taps into one call; all four views share
    // itemClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_collect_tv, "field 'playCollectTv' and method 'itemClick'");
    target.playCollectTv = Utils.castView(view, R.id.play_collect_tv, "field 'playCollectTv'", TextView.class);
    view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and no extra reference is
    // kept for them.
    target.playVp = Utils.findRequiredViewAsType(source, R.id.play_vp, "field 'playVp'", ViewPager.class);
    target.spView = Utils.findRequiredView(source, R.id.splideview, "field 'spView'");
    view = Utils.findRequiredView(source, R.id.play_back_iv, "field 'backIV' and method 'itemClick'");
    target.backIV = Utils.castView(view, R.id.play_back_iv, "field 'backIV'", ImageView.class);
    view2131755810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.lookNumTv = Utils.findRequiredViewAsType(source, R.id.play_looknum_tv, "field 'lookNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_commentnum_tv, "field 'commentNumTv' and method 'itemClick'");
    target.commentNumTv = Utils.castView(view, R.id.play_commentnum_tv, "field 'commentNumTv'", TextView.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.movLy = Utils.findRequiredViewAsType(source, R.id.jjlayout, "field 'movLy'", JjVideoRelativeLayout.class);
    target.llBottomBarPinglun = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_pinglun, "field 'llBottomBarPinglun'", LinearLayout.class);
    target.sendEt = Utils.findRequiredViewAsType(source, R.id.play_send_et, "field 'sendEt'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'sendIv'", ImageView.class);
    // Colours are resolved through the source view's context so its theme applies.
    final Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.focusCor = Utils.getColor(res, theme, R.color.theme_main_text);
    target.norCor = Utils.getColor(res, theme, R.color.theme_minor_text);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity stop referencing views after teardown.
    target.playShareTv = null;
    target.playCollectTv = null;
    target.playVp = null;
    target.spView = null;
    target.backIV = null;
    target.lookNumTv = null;
    target.commentNumTv = null;
    target.movLy = null;
    target.llBottomBarPinglun = null;
    target.sendEt = null;
    target.sendIv = null;

    // Removing the listeners matters because each anonymous listener captures target; a view
    // outliving the activity would otherwise keep it reachable.
    view2131755813.setOnClickListener(null);
    view2131755813 = null;
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
    view2131755810.setOnClickListener(null);
    view2131755810 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;

    this.target = null;
  }
}
