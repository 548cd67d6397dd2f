/*
 * Fills a SearchViewHolder's four view fields from its row layout and clears them again. The
 * constructor looks each view up in source by id. unbind sets the same fields and its own target
 * to null, so a second unbind throws.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SearchAdapter$SearchViewHolder_ViewBinding<T extends SearchAdapter.SearchViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchAdapter$SearchViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name appears in that message.
    target.mvIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mvIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.search_looknum_tv, "field 'lookTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.search_commentnum_tv, "field 'commentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvIv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.commentTv = null;

    this.target = null;
  }
}
