/*
 * Binds the newest-topics screen's six views to fields of a NewlyUpdateActivity and later releases
 * them. The constructor looks up each view by id under the given root and casts it to the field's
 * type. A missing or mistyped id makes Butterknife's required lookup throw. unbind then clears the
 * same fields.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NewlyUpdateActivity_ViewBinding<T extends NewlyUpdateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewlyUpdateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.lvContentNewly = Utils.findRequiredViewAsType(source, R.id.lv_content_newly, "field 'lvContentNewly'", ListView.class);
    target.activityNewlyUpdate = Utils.findRequiredViewAsType(source, R.id.activity_newly_update, "field 'activityNewlyUpdate'", LinearLayout.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.lvContentNewly = null;
    target.activityNewlyUpdate = null;
    target.twinklingRefreshLayout = null;
    target.reNoresult = null;

    this.target = null;
  }
}
