/*
 * Binds the ten annotated view fields of MemberActivity: ButterKnife.bind on the activity leads to
 * this constructor, which fills each field from the given root view. unbind clears them again. The
 * two run in that order, once each, since a second unbind throws.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MemberActivity_ViewBinding<T extends MemberActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the field if
   * the id is absent from the layout or the view has another type. A layout change therefore fails
   * at bind time, not later as a null field.
   */
  @UiThread
  public MemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_left, "field 'imageViewLeft'", ImageView.class);
    target.textViewCenter = Utils.findRequiredViewAsType(source, R.id.text_view_center, "field 'textViewCenter'", TextView.class);
    target.lvContentMember = Utils.findRequiredViewAsType(source, R.id.lv_content_member, "field 'lvContentMember'", ListView.class);
    target.activityMember = Utils.findRequiredViewAsType(source, R.id.activity_member, "field 'activityMember'", LinearLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", TwinklingRefreshLayout.class);
    target.ivNoresult = Utils.findRequiredViewAsType(source, R.id.iv_noresult, "field 'ivNoresult'", ImageView.class);
    target.reNoresult = Utils.findRequiredViewAsType(source, R.id.re_noresult, "field 'reNoresult'", RelativeLayout.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.etSearchMember = Utils.findRequiredViewAsType(source, R.id.et_search_member, "field 'etSearchMember'", EditText.class);
    target.ivDelMember = Utils.findRequiredViewAsType(source, R.id.iv_del_member, "field 'ivDelMember'", ImageView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views, then drops target; a later
   * call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewLeft = null;
    target.textViewCenter = null;
    target.lvContentMember = null;
    target.activityMember = null;
    target.refreshHeader = null;
    target.ivNoresult = null;
    target.reNoresult = null;
    target.topBarLl = null;
    target.etSearchMember = null;
    target.ivDelMember = null;

    this.target = null;
  }
}
