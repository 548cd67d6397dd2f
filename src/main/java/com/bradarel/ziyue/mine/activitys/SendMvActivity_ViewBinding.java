/*
 * Binds SendMvActivity's widget fields to views found under a source view, and routes clicks on
 * five of those views to the target's itemClick. The constructor looks up each required view by id
 * and casts it into the target's field. For each clickable view it also keeps the View in a
 * private field so that unbind can later detach the listener without a second lookup. unbind
 * undoes both the fields and the listeners, and can run only once, because it sets target to null
 * and a repeat call hits its guard. Both methods run on the UI thread.
 */
package com.bradarel.ziyue.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class SendMvActivity_ViewBinding<T extends SendMvActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null marks the bindings
   * as already released.
   */
  protected T target;

  /**
   * Each of these five View fields holds one clickable view from the constructor, so unbind can
   * remove its listener directly.
   */
  private View view2131624369;

  private View view2131624375;

  private View view2131624377;

  private View view2131624378;

  private View view2131624381;

  @UiThread
  public SendMvActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a CheckBox, so a layout
    // mismatch fails here at bind time rather than later as a null field.
    target.agreeCbx = Utils.findRequiredViewAsType(source, R.id.agree_cbx, "field 'agreeCbx'", CheckBox.class);
    // One lookup serves both the field and the listener. The send button is the view with id
    // recharge_btn, and the description names both uses so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'sendBtn' and method 'itemClick'");
    target.sendBtn = Utils.castView(view, R.id.recharge_btn, "field 'sendBtn'", Button.class);
    view2131624369 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable, posted to
    // the main thread, has run, so a rapid double tap reaches itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same itemClick with the clicked view, so itemClick has to
        // tell them apart by that view.
        target.itemClick(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.mv_content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mv_send_lab_tv, "field 'labTv' and method 'itemClick'");
    target.labTv = Utils.castView(view, R.id.mv_send_lab_tv, "field 'labTv'", TextView.class);
    view2131624375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.mv_send_name_et, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mv_send_pic_tv, "field 'picTv' and method 'itemClick'");
    target.picTv = Utils.castView(view, R.id.mv_send_pic_tv, "field 'picTv'", TextView.class);
    view2131624377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.wordTv = Utils.findRequiredViewAsType(source, R.id.mv_send_word_tv, "field 'wordTv'", TextView.class);
    target.movPicIv = Utils.findRequiredViewAsType(source, R.id.mv_send_pic_iv, "field 'movPicIv'", ImageView.class);
    target.uploadPb = Utils.findRequiredViewAsType(source, R.id.mv_send_upload_pb, "field 'uploadPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mv_send_cancle_iv, "field 'cancleIv' and method 'itemClick'");
    target.cancleIv = Utils.castView(view, R.id.mv_send_cancle_iv, "field 'cancleIv'", ImageView.class);
    view2131624378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_agreement_tv, "field 'agreeTv' and method 'itemClick'");
    target.agreeTv = Utils.castView(view, R.id.recharge_agreement_tv, "field 'agreeTv'", TextView.class);
    view2131624381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field leaves the activity holding no view references after unbinding.
    target.agreeCbx = null;
    target.sendBtn = null;
    target.contentEt = null;
    target.labTv = null;
    target.nameEt = null;
    target.picTv = null;
    target.wordTv = null;
    target.movPicIv = null;
    target.uploadPb = null;
    target.cancleIv = null;
    target.agreeTv = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the activity.
    view2131624369.setOnClickListener(null);
    view2131624369 = null;
    view2131624375.setOnClickListener(null);
    view2131624375 = null;
    view2131624377.setOnClickListener(null);
    view2131624377 = null;
    view2131624378.setOnClickListener(null);
    view2131624378 = null;
    view2131624381.setOnClickListener(null);
    view2131624381 = null;

    // Cleared last, so the guard above sees the bindings as released only after all the work is
    // done.
    this.target = null;
  }
}
