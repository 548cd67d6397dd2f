/*
 * Connects GoodSearchActivity's annotated fields and click method to its layout. The constructor
 * looks up each view by id, assigns it to the target, and routes clicks on the cancel label and on
 * the input field to target.onClick. unbind undoes all of this and may run only once.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.ClearEditText;

public class GoodSearchActivity_ViewBinding<T extends GoodSearchActivity> implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Keeps the cancel label so unbind can detach its click listener.
   */
  private View view2131755451;

  /**
   * Keeps the input field so unbind can detach its click listener.
   */
  private View view2131755452;

  @UiThread
  public GoodSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails here at bind time.
    target.topSpacer = Utils.findRequiredView(source, R.id.tt_tt, "field 'topSpacer'");
    view = Utils.findRequiredView(source, R.id.tv_cancle_gdsearch, "field 'tvCancleGdsearch' and method 'onClick'");
    target.tvCancleGdsearch = Utils.castView(view, R.id.tv_cancle_gdsearch, "field 'tvCancleGdsearch'", TextView.class);
    view2131755451 = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one, then forwards it to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_gdsearch, "field 'etInputGdsearch' and method 'onClick'");
    target.etInputGdsearch = Utils.castView(view, R.id.et_input_gdsearch, "field 'etInputGdsearch'", ClearEditText.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reTitleGdsearch = Utils.findRequiredViewAsType(source, R.id.re_title_gdsearch, "field 'reTitleGdsearch'", RelativeLayout.class);
    target.gvHotGdserch = Utils.findRequiredViewAsType(source, R.id.gv_hot_gdserch, "field 'gvHotGdserch'", GridView.class);
    target.lvHistoryGdsearch = Utils.findRequiredViewAsType(source, R.id.lv_history_gdsearch, "field 'lvHistoryGdsearch'", ListView.class);
    target.activityGoodSearch = Utils.findRequiredViewAsType(source, R.id.activity_good_search, "field 'activityGoodSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topSpacer = null;
    target.tvCancleGdsearch = null;
    target.etInputGdsearch = null;
    target.reTitleGdsearch = null;
    target.gvHotGdserch = null;
    target.lvHistoryGdsearch = null;
    target.activityGoodSearch = null;

    // Removing the listeners drops their captured reference to target, so the views no longer hold
    // the activity after unbinding.
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;

    this.target = null;
  }
}
