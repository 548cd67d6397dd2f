/*
 * Looks up the four required views of a recommend row inside the source view: cover, title, view
 * count and comment count. It stores them in the holder's fields, and unbind nulls them and the
 * target so the holder releases the views.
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

public class NewRecommendAdapter$NewRecommendHolder_ViewBinding<T extends NewRecommendAdapter.NewRecommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewRecommendAdapter$NewRecommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws when the id is missing from source or the view is not of the given class,
    // and the error names the quoted field.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.home_type_iv, "field 'typeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.home_look_tv, "field 'lookTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.home_comment_tv, "field 'commentTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeIv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.commentTv = null;

    this.target = null;
  }
}
