/*
 * Connects SearchInfoActivity's annotated fields to the views in a given layout and routes clicks
 * on five of them to its onClick. The constructor finds each view by id and casts it to the
 * field's type. For each clickable view, it also keeps the view in a field and attaches a
 * listener. unbind nulls every target field and detaches those listeners. It may run only once: a
 * second call throws because target is already null.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;

public class SearchInfoActivity_ViewBinding<T extends SearchInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view found in the constructor, kept so unbind
   * can clear its listener.
   */
  private View view2131755955;

  private View view2131755956;

  private View view2131755966;

  private View view2131755957;

  private View view2131755970;

  /**
   * findRequiredView and findRequiredViewAsType throw, with the description string naming the
   * field, when a view is missing. A layout without any of these ids therefore fails here at bind
   * time.
   */
  @UiThread
  public SearchInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle_search, "field 'tvCancleSearch' and method 'onClick'");
    target.tvCancleSearch = Utils.castView(view, R.id.tv_cancle_search, "field 'tvCancleSearch'", TextView.class);
    view2131755955 = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables, then hands the
    // view to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_search, "field 'etInputSearch' and method 'onClick'");
    target.etInputSearch = Utils.castView(view, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
    view2131755956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.lvHistorySearch = Utils.findRequiredViewAsType(source, R.id.lv_history_search, "field 'lvHistorySearch'", ListView.class);
    target.activitySearchInfo = Utils.findRequiredViewAsType(source, R.id.activity_search_info, "field 'activitySearchInfo'", LinearLayout.class);
    target.re_history_search = Utils.findRequiredViewAsType(source, R.id.re_history_search, "field 're_history_search'", RelativeLayout.class);
    target.re_noresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 're_noresult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more1_real, "field 'tvMore1Real' and method 'onClick'");
    target.tvMore1Real = Utils.castView(view, R.id.tv_more1_real, "field 'tvMore1Real'", TextView.class);
    view2131755966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reCricleReal = Utils.findRequiredViewAsType(source, R.id.re_cricle_real, "field 'reCricleReal'", RelativeLayout.class);
    target.lvSearchcriReal = Utils.findRequiredViewAsType(source, R.id.lv_searchcri_real, "field 'lvSearchcriReal'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'iv_del_search' and method 'onClick'");
    target.iv_del_search = Utils.castView(view, R.id.iv_del_search, "field 'iv_del_search'", ImageView.class);
    view2131755957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2_real, "field 'tvMore2Real' and method 'onClick'");
    target.tvMore2Real = Utils.castView(view, R.id.tv_more2_real, "field 'tvMore2Real'", TextView.class);
    view2131755970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reTitleReal = Utils.findRequiredViewAsType(source, R.id.re_title_real, "field 'reTitleReal'", RelativeLayout.class);
    target.lvSearchtitReal = Utils.findRequiredViewAsType(source, R.id.lv_searchtit_real, "field 'lvSearchtitReal'", ListViewForScrollView.class);
  }

  /**
   * Clears the field references first, then detaches and drops each stored clickable view. Nulling
   * target last marks this binding as cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancleSearch = null;
    target.etInputSearch = null;
    target.lvHistorySearch = null;
    target.activitySearchInfo = null;
    target.re_history_search = null;
    target.re_noresult = null;
    target.tvMore1Real = null;
    target.reCricleReal = null;
    target.lvSearchcriReal = null;
    target.iv_del_search = null;
    target.tvMore2Real = null;
    target.reTitleReal = null;
    target.lvSearchtitReal = null;

    view2131755955.setOnClickListener(null);
    view2131755955 = null;
    view2131755956.setOnClickListener(null);
    view2131755956 = null;
    view2131755966.setOnClickListener(null);
    view2131755966 = null;
    view2131755957.setOnClickListener(null);
    view2131755957 = null;
    view2131755970.setOnClickListener(null);
    view2131755970 = null;
    this.target = null;
  }
}
