/*
 * Wires FootMarkActivity's view fields to its inflated layout, and routes the title back image's
 * clicks to the activity's back handler. The constructor looks up each required view by id inside
 * source, casts it and assigns it to the target's field. The back image's clicks pass through a
 * debouncing listener to target.back. unbind clears all of this and can run only once.
 */
package com.bradarel.ziyue.home.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class FootMarkActivity_ViewBinding<T extends FootMarkActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can detach the click listener after the target's own field has been
   * cleared.
   */
  private View titleBackView;

  @UiThread
  public FootMarkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.footmarkWv = Utils.findRequiredViewAsType(source, R.id.footmark_wv, "field 'footmarkWv'", WebView.class);
    View view;
    // Fetched as a plain View first because the same view feeds both the typed field and the click
    // binding; the description string names both for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'footmarkTitleBack' and method 'back'");
    target.footmarkTitleBack = Utils.castView(view, R.id.title_left_img, "field 'footmarkTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.footmarkPb = Utils.findRequiredViewAsType(source, R.id.footmark_pb, "field 'footmarkPb'", ProgressBar.class);
    target.footmarkTitleTv = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'footmarkTitleTv'", TextView.class);
    target.footmarkTitleRl = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'footmarkTitleRl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footmarkWv = null;
    target.footmarkTitleBack = null;
    target.footmarkPb = null;
    target.footmarkTitleTv = null;
    target.footmarkTitleRl = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
