/*
 * Butter Knife binding for PublishTitleActivity. The constructor finds each required view in
 * source and assigns eleven of the activity's fields. On seven of those views it attaches a
 * debounced listener that passes the clicked view to the activity's single onClick. The seven
 * clickable views are also kept here so that unbind can detach their listeners. unbind nulls the
 * eleven fields, removes the listeners and clears target, and calling it a second time throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradarel.ziyue.circle.widget.RichTextEditor;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

/**
 * Binds the topic writer's views and sends clicks on the title bar, the title row and the picture, camera and keyboard buttons to the target's onClick.
 */
public class PublishTitleActivity_ViewBinding<T extends PublishTitleActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that as its already-cleared check.
   */
  protected T target;

  /**
   * Each view_ field holds a view that got a listener, so unbind can clear the listener even after
   * the activity's own field is nulled.
   */
  private View view_image_view_left;

  private View view_text_view_center;

  private View view_image_view_right;

  private View view_li_title_pubtitle;

  private View view_iv_pic_pubtitle;

  private View view_iv_camera_pubtitle;

  private View view_iv_keybro_pubtitle;

  @UiThread
  public PublishTitleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id. The quoted description names the field
    // and method that needed the view, so the error points to the binding.
    view = Utils.findRequiredView(source, R.id.image_view_left, "field 'imageViewLeft' and method 'onClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    view_image_view_left = view;
    // Every listener forwards the clicked view itself, so one onClick serves all seven views and
    // can tell them apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter' and method 'onClick'");
    target.textViewCenter = Utils.castView(view, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    view_text_view_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_right, "field 'imageViewRight' and method 'onClick'");
    // castView checks the found view against TextView and throws if the layout holds another type
    // at image_view_right.
    target.imageViewRight = Utils.castView(view, R.id.image_view_right, "field 'imageViewRight'", TextView.class);
    view_image_view_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no click go through findRequiredViewAsType, which combines the lookup and
    // the type check in one call.
    target.activityPublishTitle = Utils.findRequiredViewAsType(source, R.id.activity_publish_title, "field 'activityPublishTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.li_title_pubtitle, "field 'liTitlePubtitle' and method 'onClick'");
    target.liTitlePubtitle = Utils.castView(view, R.id.li_title_pubtitle, "field 'liTitlePubtitle'", LinearLayout.class);
    view_li_title_pubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitlePubtitle = Utils.findRequiredViewAsType(source, R.id.et_title_pubtitle, "field 'etTitlePubtitle'", EditText.class);
    target.reTitlePubtitle = Utils.findRequiredViewAsType(source, R.id.re_title_pubtitle, "field 'reTitlePubtitle'", RelativeLayout.class);
    // The content editor is bound as the app's RichTextEditor type, so the layout must declare
    // that widget at this id or the cast check throws.
    target.etContentPubtitle = Utils.findRequiredViewAsType(source, R.id.et_content_pubtitle, "field 'etContentPubtitle'", RichTextEditor.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_pubtitle, "field 'ivPicPubtitle' and method 'onClick'");
    target.ivPicPubtitle = Utils.castView(view, R.id.iv_pic_pubtitle, "field 'ivPicPubtitle'", ImageView.class);
    view_iv_pic_pubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_pubtitle, "field 'ivCameraPubtitle' and method 'onClick'");
    target.ivCameraPubtitle = Utils.castView(view, R.id.iv_camera_pubtitle, "field 'ivCameraPubtitle'", ImageView.class);
    view_iv_camera_pubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keybro_pubtitle, "field 'ivKeybroPubtitle' and method 'onClick'");
    target.ivKeybroPubtitle = Utils.castView(view, R.id.iv_keybro_pubtitle, "field 'ivKeybroPubtitle'", ImageView.class);
    view_iv_keybro_pubtitle = view;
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
    // A cleared target means unbind already ran, and running it again would call
    // setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the destroyed view tree.
    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.imageViewRight = null;
    target.activityPublishTitle = null;
    target.liTitlePubtitle = null;
    target.etTitlePubtitle = null;
    target.reTitlePubtitle = null;
    target.etContentPubtitle = null;
    target.ivPicPubtitle = null;
    target.ivCameraPubtitle = null;
    target.ivKeybroPubtitle = null;

    // Each listener is removed before its reference is dropped, so after unbind the views no
    // longer reach the target through the anonymous classes.
    view_image_view_left.setOnClickListener(null);
    view_image_view_left = null;
    view_text_view_center.setOnClickListener(null);
    view_text_view_center = null;
    view_image_view_right.setOnClickListener(null);
    view_image_view_right = null;
    view_li_title_pubtitle.setOnClickListener(null);
    view_li_title_pubtitle = null;
    view_iv_pic_pubtitle.setOnClickListener(null);
    view_iv_pic_pubtitle = null;
    view_iv_camera_pubtitle.setOnClickListener(null);
    view_iv_camera_pubtitle = null;
    view_iv_keybro_pubtitle.setOnClickListener(null);
    view_iv_keybro_pubtitle = null;

    this.target = null;
  }
}
