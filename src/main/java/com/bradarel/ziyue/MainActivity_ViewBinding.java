/*
 * Wires MainActivity's five bottom radio buttons and its count TextView from a root view, and
 * routes each button's click through a debouncing listener to target.rbClick. Home, mine and
 * circle also get their own target fields, while live and square reach the activity only through
 * target.radioButtons. Each clicked view is kept in a private field so unbind can detach its
 * listener. Unbind nulls the activity's bound fields and then this.target, so a second call throws
 * IllegalStateException.
 */
package com.bradarel.ziyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that holds a reference to target.
   */
  private View homeRbView;

  private View mineRbView;

  private View circleRbView;

  private View liveRbView;

  private View squareRbView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.main_rb_home, "field 'mainRbHome' and method 'rbClick'");
    target.mainRbHome = Utils.castView(view, R.id.main_rb_home, "field 'mainRbHome'", RadioButton.class);
    homeRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rb_mine, "field 'mainRbMine' and method 'rbClick'");
    target.mainRbMine = Utils.castView(view, R.id.main_rb_mine, "field 'mainRbMine'", RadioButton.class);
    mineRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rb_circle, "field 'mainRbCircle' and method 'rbClick'");
    target.mainRbCircle = Utils.castView(view, R.id.main_rb_circle, "field 'mainRbCircle'", RadioButton.class);
    circleRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    // The count TextView is bound without a click listener, so unbind has only its target field to
    // clear.
    target.mMainNumTv = Utils.findRequiredViewAsType(source, R.id.mainNum_tv, "field 'mMainNumTv'", TextView.class);
    // Live and square get a click listener but no single-button target field.
    view = Utils.findRequiredView(source, R.id.main_rb_live, "method 'rbClick'");
    liveRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rb_square, "method 'rbClick'");
    squareRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    // List order is home, live, circle, square, mine, which differs from the order of the click
    // bindings above.
    target.radioButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.main_rb_home, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.main_rb_live, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.main_rb_circle, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.main_rb_square, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.main_rb_mine, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainRbHome = null;
    target.mainRbMine = null;
    target.mainRbCircle = null;
    target.mMainNumTv = null;
    target.radioButtons = null;

    // Listeners are removed before the view fields are dropped, so the views no longer hold
    // listeners that call into the old target.
    homeRbView.setOnClickListener(null);
    homeRbView = null;
    mineRbView.setOnClickListener(null);
    mineRbView = null;
    circleRbView.setOnClickListener(null);
    circleRbView = null;
    liveRbView.setOnClickListener(null);
    liveRbView = null;
    squareRbView.setOnClickListener(null);
    squareRbView = null;

    this.target = null;
  }
}
