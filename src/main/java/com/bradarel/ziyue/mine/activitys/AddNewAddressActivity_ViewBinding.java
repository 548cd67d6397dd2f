/*
 * Connects AddNewAddressActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the matching activity field. It also routes clicks on the back row, the right
 * title-bar text and the region text to the activity's single onClick. Those three clickable views
 * are kept in private fields so that unbind, valid once after the constructor, can detach their
 * listeners before clearing every field it set.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class AddNewAddressActivity_ViewBinding<T extends AddNewAddressActivity> implements Unbinder {
  protected T target;

  private View view2131755275;

  private View view2131755277;

  private View view2131755660;

  @UiThread
  public AddNewAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so a
    // layout lacking any of these ids breaks at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one tap gives one onClick call; the
    // activity tells the three clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acBarRight_Tv, "field 'acBarRightTv' and method 'onClick'");
    target.acBarRightTv = Utils.castView(view, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddressUnEdt = Utils.findRequiredViewAsType(source, R.id.newAddress_un_edt, "field 'newAddressUnEdt'", EditText.class);
    target.newAddressPnEdt = Utils.findRequiredViewAsType(source, R.id.newAddress_pn_edt, "field 'newAddressPnEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newAddress_region_tv, "field 'newAddressRegionTv' and method 'onClick'");
    target.newAddressRegionTv = Utils.castView(view, R.id.newAddress_region_tv, "field 'newAddressRegionTv'", TextView.class);
    view2131755660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddressAdDetEdt = Utils.findRequiredViewAsType(source, R.id.newAddress_adDet_edt, "field 'newAddressAdDetEdt'", EditText.class);
    target.newAddressDefaultCbx = Utils.findRequiredViewAsType(source, R.id.newAddress_default_cbx, "field 'newAddressDefaultCbx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared at the
    // end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.newAddressUnEdt = null;
    target.newAddressPnEdt = null;
    target.newAddressRegionTv = null;
    target.newAddressAdDetEdt = null;
    target.newAddressDefaultCbx = null;

    // The anonymous listeners capture the final target, so they are removed from the views before
    // the stored references are dropped.
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755660.setOnClickListener(null);
    view2131755660 = null;

    this.target = null;
  }
}
