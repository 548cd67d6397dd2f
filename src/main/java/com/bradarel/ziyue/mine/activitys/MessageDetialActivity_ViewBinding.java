/*
 * Binds MessageDetialActivity's annotated views to a layout and routes back_Ll clicks to
 * target.onClick through a debouncing listener. The constructor looks up and casts each required
 * view, and fails if an id is missing. unbind nulls the same fields, removes the back listener and
 * clears target, and calling it twice throws IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MessageDetialActivity_ViewBinding<T extends MessageDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131755275;

  @UiThread
  public MessageDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // Repeated fast taps are filtered before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.titleMsgDetTv = Utils.findRequiredViewAsType(source, R.id.title_msgDet_tv, "field 'titleMsgDetTv'", TextView.class);
    target.subTitleMsgDetTv = Utils.findRequiredViewAsType(source, R.id.subTitle_msgDet_tv, "field 'subTitleMsgDetTv'", TextView.class);
    target.msgDetGv = Utils.findRequiredViewAsType(source, R.id.msgDet_gv, "field 'msgDetGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.titleMsgDetTv = null;
    target.subTitleMsgDetTv = null;
    target.msgDetGv = null;

    // Detaching the listener releases the view's reference to the activity.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;

    this.target = null;
  }
}
