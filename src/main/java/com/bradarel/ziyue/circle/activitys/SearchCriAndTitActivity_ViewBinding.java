/*
 * Wires SearchCriAndTitActivity's annotated fields and click handler to views found in a source
 * view hierarchy. The constructor resolves each required id, casts it to the field's type, and
 * puts a debouncing listener that forwards to target.onClick on the three clickable text views. It
 * keeps those three views so unbind can detach their listeners. unbind nulls every bound field,
 * listener and the target itself, so it may be called only once.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SearchCriAndTitActivity_ViewBinding<T extends SearchCriAndTitActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener set on this view.
   */
  private View cancleRealClickView;

  private View moreOneClickView;

  private View moreTwoClickView;

  @UiThread
  public SearchCriAndTitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; this description, naming the
    // field and method, goes into the message.
    view = Utils.findRequiredView(source, R.id.tv_cancle_real, "field 'tvCancleReal' and method 'onClick'");
    target.tvCancleReal = Utils.castView(view, R.id.tv_cancle_real, "field 'tvCancleReal'", TextView.class);
    cancleRealClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click bindings use the combined find-and-cast call; a missing view or wrong
    // type throws with the field named.
    target.etInputReal = Utils.findRequiredViewAsType(source, R.id.et_input_real, "field 'etInputReal'", EditText.class);
    target.more1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'more1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more1_real, "field 'tvMore1Real' and method 'onClick'");
    target.tvMore1Real = Utils.castView(view, R.id.tv_more1_real, "field 'tvMore1Real'", TextView.class);
    moreOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reCricleReal = Utils.findRequiredViewAsType(source, R.id.re_cricle_real, "field 'reCricleReal'", RelativeLayout.class);
    target.lvSearchcriReal = Utils.findRequiredViewAsType(source, R.id.lv_searchcri_real, "field 'lvSearchcriReal'", ListViewForScrollView.class);
    target.more2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'more2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more2_real, "field 'tvMore2Real' and method 'onClick'");
    target.tvMore2Real = Utils.castView(view, R.id.tv_more2_real, "field 'tvMore2Real'", TextView.class);
    moreTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reTitleReal = Utils.findRequiredViewAsType(source, R.id.re_title_real, "field 'reTitleReal'", RelativeLayout.class);
    target.lvSearchtitReal = Utils.findRequiredViewAsType(source, R.id.lv_searchtit_real, "field 'lvSearchtitReal'", ListViewForScrollView.class);
    target.activitySearchCriAndTit = Utils.findRequiredViewAsType(source, R.id.activity_search_cri_and_tit, "field 'activitySearchCriAndTit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancleReal = null;
    target.etInputReal = null;
    target.more1 = null;
    target.tvMore1Real = null;
    target.reCricleReal = null;
    target.lvSearchcriReal = null;
    target.more2 = null;
    target.tvMore2Real = null;
    target.reTitleReal = null;
    target.lvSearchtitReal = null;
    target.activitySearchCriAndTit = null;

    // Removing the listeners drops the anonymous classes' hold on target, so these views no longer
    // keep the activity reachable.
    cancleRealClickView.setOnClickListener(null);
    cancleRealClickView = null;
    moreOneClickView.setOnClickListener(null);
    moreOneClickView = null;
    moreTwoClickView.setOnClickListener(null);
    moreTwoClickView = null;

    this.target = null;
  }
}
