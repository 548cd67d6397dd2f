/*
 * Finds the four views of a help-center row holder by id and stores them in its fields. unbind
 * nulls them and the target, and throws if it runs a second time.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class HelpCenterAdapter$HelpCenterHolder_ViewBinding<T extends HelpCenterAdapter.HelpCenterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HelpCenterAdapter$HelpCenterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // aboutsLine and underLineV are taken as plain Views. The other two are class-checked, and the
    // lookup throws if the layout holds another class or lacks the id.
    target.aboutsLine = Utils.findRequiredView(source, R.id.aboutsLine, "field 'aboutsLine'");
    target.questionTitleTv = Utils.findRequiredViewAsType(source, R.id.questionTitle_tv, "field 'questionTitleTv'", TextView.class);
    target.helpCenterItemRl = Utils.findRequiredViewAsType(source, R.id.helpCenterItem_rl, "field 'helpCenterItemRl'", RelativeLayout.class);
    target.underLineV = Utils.findRequiredView(source, R.id.underLine_v, "field 'underLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutsLine = null;
    target.questionTitleTv = null;
    target.helpCenterItemRl = null;
    target.underLineV = null;

    // Once target is null, the check above makes any repeat unbind throw IllegalStateException.
    this.target = null;
  }
}
