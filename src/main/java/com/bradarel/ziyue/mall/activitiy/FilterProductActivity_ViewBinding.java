/*
 * Connects FilterProductActivity's five view fields to its layout. The constructor, marked to run
 * on the UI thread, finds each id inside the source view and casts it to the field's declared
 * widget type: a TagFlowLayout, a TextView, two EditTexts and an ImageView. unbind nulls all five
 * fields and then the stored target, so code in the activity that touches them afterwards sees
 * null. A second unbind call finds target null and throws IllegalStateException. Subclasses
 * overriding unbind must call super.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FilterProductActivity_ViewBinding<T extends FilterProductActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FilterProductActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tlFilterFlowlayout = Utils.findRequiredViewAsType(source, R.id.tl_filter_flowlayout, "field 'tlFilterFlowlayout'", TagFlowLayout.class);
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
    target.etFilterLittle = Utils.findRequiredViewAsType(source, R.id.et_filter_little, "field 'etFilterLittle'", EditText.class);
    target.ivFilterTo = Utils.findRequiredViewAsType(source, R.id.iv_filter_to, "field 'ivFilterTo'", ImageView.class);
    target.tvFilterMore = Utils.findRequiredViewAsType(source, R.id.tv_filter_more, "field 'tvFilterMore'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlFilterFlowlayout = null;
    target.tvFilterPrice = null;
    target.etFilterLittle = null;
    target.ivFilterTo = null;
    target.tvFilterMore = null;

    this.target = null;
  }
}
