/*
 * Binds PairFragment's three image fields to views in a given root by id, and clears them again.
 * The constructor assigns the fields, and unbind nulls them and then its own target.
 */
package com.bradarel.ziyue.pair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class PairFragment_ViewBinding<T extends PairFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PairFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not an ImageView, so a
    // layout mismatch fails at bind time.
    target.imgConstellation = Utils.findRequiredViewAsType(source, R.id.img_constellation, "field 'imgConstellation'", ImageView.class);
    target.imgZodiac = Utils.findRequiredViewAsType(source, R.id.img_zodiac, "field 'imgZodiac'", ImageView.class);
    target.imgAdds = Utils.findRequiredViewAsType(source, R.id.img_adds, "field 'imgAdds'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgConstellation = null;
    target.imgZodiac = null;
    target.imgAdds = null;

    this.target = null;
  }
}
