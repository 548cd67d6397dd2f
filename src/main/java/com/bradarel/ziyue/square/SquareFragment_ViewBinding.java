/*
 * Connects SquareFragment's annotated view fields to views in an inflated layout. The constructor
 * looks each field's view up by id and assigns it, and unbind sets the fields back to null.
 * ButterKnife.bind creates this from the fragment's onCreateView.
 */
package com.bradarel.ziyue.square;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;

public class SquareFragment_ViewBinding<T extends SquareFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SquareFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.squareIvSearch = Utils.findRequiredViewAsType(source, R.id.square_iv_search, "field 'squareIvSearch'", ImageView.class);
        target.tv_redpoint=Utils.findRequiredViewAsType(source,R.id.iv_redpoint_cir,"field 'tv_redpoint'",TextView.class);
        target.squareViewPager = Utils.findRequiredViewAsType(source, R.id.square_viewPager, "field 'squareViewPager'", ViewPager.class);
        target.ivEditSaysay = Utils.findRequiredViewAsType(source, R.id.iv_edit_saysay, "field 'ivEditSaysay'", ImageView.class);
        target.taylayout = Utils.findRequiredViewAsType(source, R.id.taylayout, "field 'taylayout'", SlidingTabLayout.class);
        target.squareIvBell=Utils.findRequiredViewAsType(source,R.id.square_iv_bell,"field 'squareIvBell'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.squareIvSearch = null;
        target.tv_redpoint=null;
        target.squareViewPager = null;
        target.ivEditSaysay = null;
        target.taylayout = null;
        target.squareIvBell=null;
        this.target = null;
    }
}
