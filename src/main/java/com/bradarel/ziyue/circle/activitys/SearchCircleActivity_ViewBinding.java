/*
 * Binds the seven @BindView fields of SearchCircleActivity by looking up each id in the source
 * view and casting it to the field's type, then nulls those fields again on unbind.
 */
package com.bradarel.ziyue.circle.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.TagCloudView;
import com.llkj.v7widget.recycler.XRecyclerView;

public class SearchCircleActivity_ViewBinding<T extends SearchCircleActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes findRequiredViewAsType
   * throw, with the quoted field name in its message.
   */
  @UiThread
  public SearchCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.topBar_ll, "field 'topBarLl'", LinearLayout.class);
    target.tvCancleSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancle_search, "field 'tvCancleSearch'", TextView.class);
    target.etInputSearch = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.detailStoreTagcloundTcv = Utils.findRequiredViewAsType(source, R.id.detail_store_tagclound_tcv, "field 'detailStoreTagcloundTcv'", TagCloudView.class);
    target.circleSearchResultRv = Utils.findRequiredViewAsType(source, R.id.circle_search_result_rv, "field 'circleSearchResultRv'", XRecyclerView.class);
    target.hotRecommendedTv = Utils.findRequiredViewAsType(source, R.id.hot_recommended_tv, "field 'hotRecommendedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works once only, because target is nulled at the end, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topBarLl = null;
    target.tvCancleSearch = null;
    target.etInputSearch = null;
    target.ivDelSearch = null;
    target.detailStoreTagcloundTcv = null;
    target.circleSearchResultRv = null;
    target.hotRecommendedTv = null;

    // Dropping the reference stops this binding from holding on to the activity after unbind.
    this.target = null;
  }
}
