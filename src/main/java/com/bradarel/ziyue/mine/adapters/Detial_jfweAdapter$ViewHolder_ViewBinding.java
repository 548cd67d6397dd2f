/*
 * Binds the nine views of one Detial_jfweAdapter row holder from an inflated row view and clears
 * them again on unbind. The constructor finds each view in the source by id and writes it straight
 * into the holder's fields. unbind sets those same fields back to null and drops the target, so a
 * second unbind is rejected.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class Detial_jfweAdapter$ViewHolder_ViewBinding<T extends Detial_jfweAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, which is how a repeat
   * call is detected.
   */
  protected T target;

  @UiThread
  public Detial_jfweAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not in the row layout or the view is of another
    // class, and the quoted field name goes into that error message.
    target.titleDateTv = Utils.findRequiredViewAsType(source, R.id.title_date_tv, "field 'titleDateTv'", TextView.class);
    target.incomeCoinTitle = Utils.findRequiredViewAsType(source, R.id.income_Coin_title, "field 'incomeCoinTitle'", TextView.class);
    target.useCoinTitle = Utils.findRequiredViewAsType(source, R.id.useCoin_title, "field 'useCoinTitle'", TextView.class);
    target.detialTypeTv = Utils.findRequiredViewAsType(source, R.id.detial_type_tv, "field 'detialTypeTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.useCount = Utils.findRequiredViewAsType(source, R.id.useCount, "field 'useCount'", TextView.class);
    // line is taken as a plain View, so no class check is done for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.itemCLickLl = Utils.findRequiredViewAsType(source, R.id.itemCLick_ll, "field 'itemCLickLl'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleDateTv = null;
    target.incomeCoinTitle = null;
    target.useCoinTitle = null;
    target.detialTypeTv = null;
    target.dateTv = null;
    target.useCount = null;
    target.line = null;
    target.itemCLickLl = null;
    target.titleView = null;

    // Clearing target last makes any later unbind fail at the null check above.
    this.target = null;
  }
}
