/*
 * Fills CompleteInfoActivity's view fields from source through ButterKnife's Utils. A missing id
 * or a wrong view type throws IllegalStateException with the field named in the message. Five
 * views also get a DebouncingOnClickListener that forwards every click to target.onClick, which
 * has to switch on the clicked view's id. The saved View fields exist only so that unbind can
 * remove those listeners. unbind must run at most once, after which the activity's fields are
 * null.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/** Binds the views of CompleteInfoActivity into its fields and wires their clicks. */
public class CompleteInfoActivity_ViewBinding<T extends CompleteInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null once unbind has run.
   */
  protected T target;

  /**
   * Saved only for unbind; each click-bound view has one such field.
   */
  private View completeIvHeadView;

  private View completeIvRedAddView;

  private View completeTvUploadHeadView;

  private View completeTvSexView;

  private View completeBtnNextView;

  @UiThread
  public CompleteInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head image is both a field and a click source, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.complete_iv_head, "field 'completeIvHead' and method 'onClick'");
    target.completeIvHead = Utils.castView(view, R.id.complete_iv_head, "field 'completeIvHead'", ImageView.class);
    completeIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the head image: look up, cast, save, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.complete_iv_red_add, "field 'completeIvRedAdd' and method 'onClick'");
    target.completeIvRedAdd = Utils.castView(view, R.id.complete_iv_red_add, "field 'completeIvRedAdd'", ImageView.class);
    completeIvRedAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_tv_upload_head, "field 'completeTvUploadHead' and method 'onClick'");
    target.completeTvUploadHead = Utils.castView(view, R.id.complete_tv_upload_head, "field 'completeTvUploadHead'", TextView.class);
    completeTvUploadHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only read by the activity, so it is looked up and cast in one step and gets no listener.
    target.completeEtNickname = Utils.findRequiredViewAsType(source, R.id.complete_et_nickname, "field 'completeEtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_tv_sex, "field 'completeTvSex' and method 'onClick'");
    target.completeTvSex = Utils.castView(view, R.id.complete_tv_sex, "field 'completeTvSex'", TextView.class);
    completeTvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last click-bound view; all five route to the same onClick.
    view = Utils.findRequiredView(source, R.id.complete_btn_next, "field 'completeBtnNext' and method 'onClick'");
    target.completeBtnNext = Utils.castView(view, R.id.complete_btn_next, "field 'completeBtnNext'", Button.class);
    completeBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind before it reaches the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.completeIvHead = null;
    target.completeIvRedAdd = null;
    target.completeTvUploadHead = null;
    target.completeEtNickname = null;
    target.completeTvSex = null;
    target.completeBtnNext = null;

    // Each listener is removed before its reference is dropped, since the reference is needed to
    // reach the view.
    completeIvHeadView.setOnClickListener(null);
    completeIvHeadView = null;
    completeIvRedAddView.setOnClickListener(null);
    completeIvRedAddView = null;
    completeTvUploadHeadView.setOnClickListener(null);
    completeTvUploadHeadView = null;
    completeTvSexView.setOnClickListener(null);
    completeTvSexView = null;
    completeBtnNextView.setOnClickListener(null);
    completeBtnNextView = null;

    // Cleared only after every field and listener is released, so the guard stays accurate.
    this.target = null;
  }
}
