/*
 * Fills the eight view fields of an AddressManagerAdapter.ViewHolder from one row view and clears
 * them again on unbind. Each lookup requires the id to be present in source and the view to be of
 * the named type, and fails otherwise. No listeners are attached here; the adapter sets its own in
 * getView each time a row is shown.
 */
package com.bradarel.ziyue.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AddressManagerAdapter$ViewHolder_ViewBinding<T extends AddressManagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddressManagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    // target is kept so unbind can clear the same holder's fields.
    this.target = target;

    target.userNameAddress = Utils.findRequiredViewAsType(source, R.id.userName_address, "field 'userNameAddress'", TextView.class);
    target.phoneNumAddress = Utils.findRequiredViewAsType(source, R.id.phoneNum_address, "field 'phoneNumAddress'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.setDefault = Utils.findRequiredViewAsType(source, R.id.setDefault, "field 'setDefault'", CheckBox.class);
    target.deletedAddress = Utils.findRequiredViewAsType(source, R.id.deleted_address, "field 'deletedAddress'", LinearLayout.class);
    target.editClick = Utils.findRequiredViewAsType(source, R.id.editClick, "field 'editClick'", LinearLayout.class);
    target.itemClick = Utils.findRequiredViewAsType(source, R.id.itemClick, "field 'itemClick'", LinearLayout.class);
    target.checkboxClick = Utils.findRequiredViewAsType(source, R.id.checkboxClick, "field 'checkboxClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNameAddress = null;
    target.phoneNumAddress = null;
    target.region = null;
    target.setDefault = null;
    target.deletedAddress = null;
    target.editClick = null;
    target.itemClick = null;
    target.checkboxClick = null;

    this.target = null;
  }
}
