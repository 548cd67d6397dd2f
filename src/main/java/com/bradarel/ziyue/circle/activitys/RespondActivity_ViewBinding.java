/*
 * Butter Knife binding for RespondActivity: the constructor looks up the view for each annotated
 * field by id in the given root view and casts it to the field's type, and unbind sets those
 * fields back to null. Utils.findRequiredViewAsType throws when a required view is missing, naming
 * the field through the description string.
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

public class RespondActivity_ViewBinding<T extends RespondActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RespondActivity_ViewBinding(T target, View source) {
    // The activity is kept so that unbind can clear its view fields later.
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.lvContentRespond = Utils.findRequiredViewAsType(source, R.id.lv_content_respond, "field 'lvContentRespond'", ListView.class);
    target.activityRespond = Utils.findRequiredViewAsType(source, R.id.activity_respond, "field 'activityRespond'", LinearLayout.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.lvContentRespond = null;
    target.activityRespond = null;
    target.twinklingRefreshLayout = null;
    target.reNoresult = null;

    this.target = null;
  }
}
