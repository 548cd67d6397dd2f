/*
 * Connects a HomeWeSelectedFragment's view fields to the views in its layout and later releases
 * them. The constructor looks up each required view by resource id inside the source view and
 * casts it to the field's type. Four of these views also get a debouncing click listener that
 * forwards to the target's viewClick method, and they are kept in private fields as well. unbind
 * clears every field the constructor set on the target, removes the four listeners and then drops
 * the target, so a second unbind call throws.
 */
package com.bradarel.ziyue.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.widget.OiMoveScrollView;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

/**
 * T is bounded to HomeWeSelectedFragment so the binder can assign that fragment's view fields and
 * call its viewClick method directly.
 */
public class HomeWeSelectedFragment_ViewBinding<T extends HomeWeSelectedFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null; that null is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from this view; the three fields below
     * play the same role for the other clickable views.
     */
    private View view2131756372;

    private View view2131756380;

    private View view2131756378;

    private View view2131756376;

    @UiThread
    public HomeWeSelectedFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each of the four clickable views, which need the untyped view for both the
        // cast and the listener.
        View view;
        target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
        target.hotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'hotTitleTv'", TextView.class);
        target.hotPersonTv = Utils.findRequiredViewAsType(source, R.id.hot_person_tv, "field 'hotPersonTv'", TextView.class);
        target.carouselView = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_cv, "field 'carouselView'", CarouselView.class);
        target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", DotView.class);
        target.hotRv = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_rv, "field 'hotRv'", RecyclerView.class);
        target.societyRv = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_society_rv, "field 'societyRv'", RecyclerView.class);
        target.varietyRv = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_variety_rv, "field 'varietyRv'", RecyclerView.class);
        target.welfareRv = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_welfare_rv, "field 'welfareRv'", RecyclerView.class);
        target.movieRv = Utils.findRequiredViewAsType(source, R.id.fragment_selected_we_home_movie_rv, "field 'movieRv'", RecyclerView.class);
        target.adBottomIv = Utils.findRequiredViewAsType(source, R.id.ad_bottom_iv, "field 'adBottomIv'", ImageView.class);
        target.adCenterIv = Utils.findRequiredViewAsType(source, R.id.ad_center_iv, "field 'adCenterIv'", ImageView.class);
        // The view is fetched once so that the same instance is cast into hotMoreTv, remembered
        // for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.hot_more_tv, "field 'hotMoreTv' and method 'viewClick'");
        target.hotMoreTv = Utils.castView(view, R.id.hot_more_tv, "field 'hotMoreTv'", TextView.class);
        view2131756372 = view;
        // The debouncing listener ignores a further click that comes before its posted reset runs
        // on the main thread, so a rapid double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four "more" views share one handler; the fragment tells them apart by the
                // view passed in.
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.movie_more_tv, "field 'movieMoreTv' and method 'viewClick'");
        target.movieMoreTv = Utils.castView(view, R.id.movie_more_tv, "field 'movieMoreTv'", TextView.class);
        view2131756380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.welfare_more_tv, "field 'welfareMoreTv' and method 'viewClick'");
        target.welfareMoreTv = Utils.castView(view, R.id.welfare_more_tv, "field 'welfareMoreTv'", TextView.class);
        view2131756378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.variety_more_tv, "field 'varietyMoreTv' and method 'viewClick'");
        target.varietyMoreTv = Utils.castView(view, R.id.variety_more_tv, "field 'varietyMoreTv'", TextView.class);
        view2131756376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.hotContentRl = Utils.findRequiredViewAsType(source, R.id.hot_content_rl, "field 'hotContentRl'", RelativeLayout.class);
        target.hotFirstRl = Utils.findRequiredViewAsType(source, R.id.hot_first_rl, "field 'hotFirstRl'", RelativeLayout.class);
        target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", OiMoveScrollView.class);
        target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Turns a second call into a clear IllegalStateException instead of a NullPointerException
        // on the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hotIv = null;
        target.hotTitleTv = null;
        target.hotPersonTv = null;
        target.carouselView = null;
        target.dotView = null;
        target.hotRv = null;
        target.societyRv = null;
        target.varietyRv = null;
        target.welfareRv = null;
        target.movieRv = null;
        target.adBottomIv = null;
        target.adCenterIv = null;
        target.hotMoreTv = null;
        target.movieMoreTv = null;
        target.welfareMoreTv = null;
        target.varietyMoreTv = null;
        target.hotContentRl = null;
        target.hotFirstRl = null;
        target.svLayout = null;
        target.llUnData = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the target, so the fragment is not kept reachable through its old views.
        view2131756372.setOnClickListener(null);
        view2131756372 = null;
        view2131756380.setOnClickListener(null);
        view2131756380 = null;
        view2131756378.setOnClickListener(null);
        view2131756378 = null;
        view2131756376.setOnClickListener(null);
        view2131756376 = null;

        // Cleared last so that the check at the top covers any later call.
        this.target = null;
    }
}
