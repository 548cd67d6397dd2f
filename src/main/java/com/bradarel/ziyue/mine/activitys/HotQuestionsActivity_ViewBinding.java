/*
 * Connects a HotQuestionsActivity to its layout's views and disconnects it again. The constructor
 * finds each required view by id in the source view, stores it on the target and gives the back
 * row a debounced listener that calls onClick. unbind nulls the fields, removes the listener and
 * clears target, so it may run only once.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class HotQuestionsActivity_ViewBinding<T extends HotQuestionsActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so the listener can be removed after target.backLl is nulled.
   */
  private View backLlView;

  @UiThread
  public HotQuestionsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_Ll view; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.questionTitleTv = Utils.findRequiredViewAsType(source, R.id.questionTitle_tv, "field 'questionTitleTv'", TextView.class);
    target.contextCtv = Utils.findRequiredViewAsType(source, R.id.context_ctv, "field 'contextCtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.questionTitleTv = null;
    target.contextCtv = null;

    // Without this the view would keep the listener, which captures target.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
