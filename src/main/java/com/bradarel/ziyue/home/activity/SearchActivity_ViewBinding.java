/*
 * Looks up SearchActivity's search field, title bar, clear icon, cancel text, no-result view and
 * result list in source and stores each in the target. Utils fails with the quoted description
 * when an id is missing or of the wrong type. The cancel text and clear icon get debouncing
 * listeners that forward to target.click. unbind clears the fields, takes the listeners off and
 * clears target, so it works only once.
 */
package com.bradarel.ziyue.home.activity;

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
import com.llkj.v7widget.recycler.XRecyclerView;

/**
 * Binds SearchActivity's search bar, no-result view and list, and routes the clear and cancel
 * clicks to click.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * The clear icon and the cancel text are kept here so unbind can remove their listeners.
   */
  private View delIvView;

  private View cancleTvView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Found once, then both cast into the field and given the click handler.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'click'");
    target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    cancleTvView = view;
    // Both listeners call the same click method, which receives the tapped view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.search_title_ll, "field 'titleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_del_iv, "field 'delIv' and method 'click'");
    target.delIv = Utils.castView(view, R.id.search_del_iv, "field 'delIv'", ImageView.class);
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.noresultRl = Utils.findRequiredViewAsType(source, R.id.noresult_rl, "field 'noresultRl'", RelativeLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.cancleTv = null;
    target.titleLl = null;
    target.delIv = null;
    target.noresultRl = null;
    target.searchRv = null;

    // Removing the listeners lets the views stop holding the target through them.
    delIvView.setOnClickListener(null);
    delIvView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;

    this.target = null;
  }
}
