/*
 * Binds MineCollectionActivity's view fields for ButterKnife. The constructor looks up each id in
 * the source view, casts it to the field's type and stores it in the target. It also wires a click
 * on the back layout to target.onClick. unbind reverses this by clearing every field and the
 * listener, and it can run only once per binding.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class MineCollectionActivity_ViewBinding<T extends MineCollectionActivity> implements Unbinder {
  protected T target;

  private View backLlView;

  @UiThread
  public MineCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_Ll, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.back_Ll, "field 'backLl'", LinearLayout.class);
    // The back view is kept here so that unbind can detach its listener even after the target's
    // field has been set to null.
    backLlView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so rapid taps do not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
    target.acBarRightTv = Utils.findRequiredViewAsType(source, R.id.acBarRight_Tv, "field 'acBarRightTv'", TextView.class);
    target.mineColloeVp = Utils.findRequiredViewAsType(source, R.id.mineColloe_vp, "field 'mineColloeVp'", ViewPager.class);
    target.collecRg = Utils.findRequiredViewAsType(source, R.id.collec_rg, "field 'collecRg'", RadioGroup.class);
    target.collecGoodsRbtn = Utils.findRequiredViewAsType(source, R.id.collec_goods_rbtn, "field 'collecGoodsRbtn'", RadioButton.class);
    target.collecVideoRbtn = Utils.findRequiredViewAsType(source, R.id.collec_video_rbtn, "field 'collecVideoRbtn'", RadioButton.class);
    target.colleHuaTiRbtn = Utils.findRequiredViewAsType(source, R.id.colle_huaTi_rbtn, "field 'colleHuaTiRbtn'", RadioButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLl = null;
    target.acBarTitleTv = null;
    target.acBarRightTv = null;
    target.mineColloeVp = null;
    target.collecRg = null;
    target.collecGoodsRbtn = null;
    target.collecVideoRbtn = null;
    target.colleHuaTiRbtn = null;

    // Removing the listener means the view no longer points back to the activity through it.
    backLlView.setOnClickListener(null);
    backLlView = null;

    this.target = null;
  }
}
