/*
 * Binds SquareDetailActivity's seven view fields from the root view and connects the send button
 * to the activity's onClick. The send view is also kept in a field of its own, so unbind can
 * remove its click listener after the activity fields have been cleared. The constructor must run
 * first; unbind may run once.
 */
package com.bradarel.ziyue.square.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SquareDetailActivity_ViewBinding<T extends SquareDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the send button even after target.tvSend is set to null, because unbind still needs it
   * to remove the click listener.
   */
  private View view2131756094;

  @UiThread
  public SquareDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.detailLvAllCommit = Utils.findRequiredViewAsType(source, R.id.detail_lv_all_commit, "field 'detailLvAllCommit'", SquareListView.class);
    target.etSearchContacts = Utils.findRequiredViewAsType(source, R.id.et_search_contacts, "field 'etSearchContacts'", EditText.class);
    target.edittextLayout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'edittextLayout'", RelativeLayout.class);
    // The view is looked up once without a type, cast to ImageView for the field, and the same
    // untyped reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", ImageView.class);
    view2131756094 = view;
    // DebouncingOnClickListener ignores taps that arrive too close together, so a fast double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick on the activity; the tapped view is not passed along.
        target.onClick();
      }
    });
    target.llBottomBarPinglun = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar_pinglun, "field 'llBottomBarPinglun'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", TwinklingRefreshLayout.class);
    target.softKeyReLayout = Utils.findRequiredViewAsType(source, R.id.soft_key_re_layout, "field 'softKeyReLayout'", SoftKeyboardSizeWatchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailLvAllCommit = null;
    target.etSearchContacts = null;
    target.edittextLayout = null;
    target.tvSend = null;
    target.llBottomBarPinglun = null;
    target.swipeLayout = null;
    target.softKeyReLayout = null;

    // Clearing the listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
    view2131756094.setOnClickListener(null);
    view2131756094 = null;

    this.target = null;
  }
}
