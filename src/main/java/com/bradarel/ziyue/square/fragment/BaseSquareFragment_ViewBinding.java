/*
 * Connects BaseSquareFragment's @BindView fields to the views in its layout and clears them again.
 * The constructor looks up each id with Utils.findRequiredViewAsType, which fails with the quoted
 * field name when a view is missing or has the wrong type. unbind sets the same seven fields to
 * null and throws if it is called a second time.
 */
package com.bradarel.ziyue.square.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BaseSquareFragment_ViewBinding<T extends BaseSquareFragment> implements Unbinder {
    /**
     * Held so unbind knows which fragment to clear; null once unbind has run.
     */
    protected T target;

    @UiThread
    public BaseSquareFragment_ViewBinding(T target, View source) {
        this.target = target;

        // source is the view passed to ButterKnife.bind, which here is the fragment's root view.
        target.squareLvList = Utils.findRequiredViewAsType(source, R.id.square_lv_list, "field 'squareLvList'", SquareListView.class);
        target.tvGotoLogin = Utils.findRequiredViewAsType(source, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
        target.llUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'llUnlogin'", LinearLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", TwinklingRefreshLayout.class);
        target.llUnData = Utils.findRequiredViewAsType(source, R.id.ll_un_data, "field 'llUnData'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.reNodata = Utils.findRequiredViewAsType(source, R.id.re_nodata, "field 'reNodata'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.squareLvList = null;
        target.tvGotoLogin = null;
        target.llUnlogin = null;
        target.refreshHeader = null;
        target.llUnData = null;
        target.llNoData = null;
        target.reNodata = null;
        this.target = null;
    }

}
