/*
 * Binds PrepareLivingActivity's flow layout, title field, start button and back icon by resource
 * ID, and fails at bind time if any of them is missing or has another type. The start button and
 * the back icon each get a debounced listener that calls the activity's click, which tells them
 * apart by the view it receives. unbind nulls the fields, detaches those two listeners and may run
 * only once.
 */
package com.bradarel.ziyue.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrepareLivingActivity_ViewBinding<T extends PrepareLivingActivity> implements Unbinder {
  protected T target;

  private View startBtnView;

  private View backIvView;

  @UiThread
  public PrepareLivingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.living_fl, "field 'flowLayout'", TagFlowLayout.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.living_title_et, "field 'titleEt'", EditText.class);
    // The found view is stored in startBtnView as well as cast into the field, because unbind
    // still needs it after the target's field has been cleared.
    View view = Utils.findRequiredView(source, R.id.living_start_btn, "field 'startBtn' and method 'click'");
    target.startBtn = Utils.castView(view, R.id.living_start_btn, "field 'startBtn'", Button.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'backIv' and method 'click'");
    target.backIv = Utils.castView(view, R.id.back, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flowLayout = null;
    target.titleEt = null;
    target.startBtn = null;
    target.backIv = null;

    startBtnView.setOnClickListener(null);
    startBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
