/*
 * Looks up the four required views of a type row inside the source view: cover, title, view count
 * and comment count. It stores them in the holder's fields, and unbind clears the fields and the
 * target so the views are no longer referenced.
 */
package com.bradarel.ziyue.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;

public class MyTypeAdapter$MyTypeHolder_ViewBinding<T extends MyTypeAdapter.MyTypeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyTypeAdapter$MyTypeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the field given in
    // quotes.
    target.mvIv = Utils.findRequiredViewAsType(source, R.id.type_mv_iv, "field 'mvIv'", RoundAngleImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.type_title_tv, "field 'titleTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.type_look_tv, "field 'lookTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.type_comment_tv, "field 'commentTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvIv = null;
    target.titleTv = null;
    target.lookTv = null;
    target.commentTv = null;

    this.target = null;
  }
}
