/*
 * Butter Knife binding for LiveFragment. The constructor finds the required views by id, casts
 * them into the target's fields, reads two theme-resolved colours, and routes start-button clicks
 * to viewClick. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.bradarel.ziyue.live;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the views, colours and start-button click of LiveFragment.
 */
public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.startIv so unbind can still remove the listener after clearing the
   * field.
   */
  private View startIvView;

  @UiThread
  public LiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.liveVp = Utils.findRequiredViewAsType(source, R.id.live_vp, "field 'liveVp'", ViewPager.class);
    // Fetched once as a plain View because it serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.live_start_iv, "field 'startIv' and method 'viewClick'");
    target.startIv = Utils.castView(view, R.id.live_start_iv, "field 'startIv'", ImageView.class);
    startIvView = view;
    // The debouncing listener drops rapid repeat taps, so viewClick is not run twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved against the context's theme, not read as raw resource values.
    target.focusCor = Utils.getColor(res, theme, R.color.theme_focus);
    target.norCor = Utils.getColor(res, theme, R.color.theme_tab_nor);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing later on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.liveVp = null;
    target.startIv = null;
    target.root = null;

    startIvView.setOnClickListener(null);
    startIvView = null;

    this.target = null;
  }
}
