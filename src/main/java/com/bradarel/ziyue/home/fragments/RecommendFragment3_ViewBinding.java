/*
 * Looks up three required views in the fragment's layout, stores them in the fragment's fields,
 * and sends clicks on the today image through a debounced listener to the fragment's viewClick.
 * unbind undoes all of it. The constructor must run before unbind, and a second unbind throws
 * because target is already null.
 */
package com.bradarel.ziyue.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class RecommendFragment3_ViewBinding<T extends RecommendFragment3> implements Unbinder {
    protected T target;

    private View recommend3HomeTodayView;

    @UiThread
    public RecommendFragment3_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.homeRv = Utils.findRequiredViewAsType(source, R.id.recommend3_home_rv, "field 'homeRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recommend3_home_today_iv, "field 'recommend3HomeTodayIv' and method 'viewClick'");
        target.recommend3HomeTodayIv = Utils.castView(view, R.id.recommend3_home_today_iv, "field 'recommend3HomeTodayIv'", ImageView.class);
        // Kept so that unbind can still remove the click listener after the fragment's field has
        // been nulled.
        recommend3HomeTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second clear fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homeRv = null;
        target.recommend3HomeTodayIv = null;
        target.llUnData = null;


        recommend3HomeTodayView.setOnClickListener(null);
        recommend3HomeTodayView = null;

        this.target = null;
    }
}
