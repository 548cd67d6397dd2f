/*
 * Attaches SearchSquareActivity's five view fields by resource id from the given root view, and
 * clears them again in unbind.
 */
package com.bradarel.ziyue.square.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.ClearEditText;

public class SearchSquareActivity_ViewBinding<T extends SearchSquareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchSquareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or has a
    // different type, so a layout mismatch shows up as soon as binding happens.
    target.etSearchContacts = Utils.findRequiredViewAsType(source, R.id.et_search_contacts, "field 'etSearchContacts'", ClearEditText.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.llTitleBarSearch = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_search, "field 'llTitleBarSearch'", LinearLayout.class);
    target.lvSearchContacts = Utils.findRequiredViewAsType(source, R.id.lv_search_contacts, "field 'lvSearchContacts'", ListView.class);
    target.seachNoResult = Utils.findRequiredViewAsType(source, R.id.seach_no_result, "field 'seachNoResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing, because target is set to null at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearchContacts = null;
    target.tvSearchCancle = null;
    target.llTitleBarSearch = null;
    target.lvSearchContacts = null;
    target.seachNoResult = null;

    // Dropping the reference lets the activity be freed and marks this binding as spent.
    this.target = null;
  }
}
