/*
 * Binds ModifyAddressActivity's seven view fields and attaches its onClick handler, through
 * debouncing listeners, to the back area, the top-right save text and the region text. Those three
 * clickable views are also kept privately so unbind can remove their listeners. The edit texts get
 * no click listener here, because their input reaches the activity through the text watcher it
 * adds. unbind clears the fields, the listeners and target, and a second call throws
 * IllegalStateException.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class ModifyAddressActivity_ViewBinding<T extends ModifyAddressActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The three views that carry click listeners, kept only so unbind can detach them.
   */
  private View view2131755275;

  private View view2131755277;

  private View view2131755660;

  @UiThread
  public ModifyAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    // The save text is both a field and a click target. While the activity keeps it disabled, taps
    // do not reach this listener.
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
    // Tapping the region text routes to onClick, where the activity opens the picker.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call through to null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.newAddressUnEdt = null;
    target.newAddressPnEdt = null;
    target.newAddressRegionTv = null;
    target.newAddressAdDetEdt = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755660.setOnClickListener(null);
    view2131755660 = null;

    this.target = null;
  }
}
