/*
 * Binds the views of a CircleFragment layout into the fragment's fields with ButterKnife's Utils
 * lookups and sends clicks on seven views to the fragment's single onClick(View) method. The
 * constructor finds each view under the given source view and casts it to the field's declared
 * type. For each clickable view it also keeps a private reference so its listener can be removed
 * later. unbind() reverses all of this and then drops its own target, so it can succeed only once;
 * a second call throws IllegalStateException.
 */
package com.bradarel.ziyue.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.v7widget.recycler.XRecyclerView;

public class CircleFragment_ViewBinding<T extends CircleFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled; it becomes null after unbind(), which is how a repeated
     * unbind() is detected.
     */
    protected T target;

    /**
     * Views that got a click listener, held only so unbind() can clear it; image_view_left and
     * image_view_right are kept here too, though the target has no field for them.
     */
    private View view2131756330;
    private View view2131756331;
    private View view2131756332;
    private View view2131756336;
    private View view2131756329;
    private View view2131755289;
    private View view2131755367;

    /**
     * Must run on the UI thread with source as the fragment's inflated view. findRequiredView
     * throws if an id is absent and castView throws if the view has another class, naming the
     * quoted field in the message, so a layout change fails at bind time rather than as a null
     * field later.
     */
    @UiThread
    public CircleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_new_cricle, "field 'btnNewCricle' and method 'onClick'");
        target.btnNewCricle = Utils.castView(view, R.id.btn_new_cricle, "field 'btnNewCricle'", Button.class);
        view2131756330 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same target.onClick, which has to tell them apart
                // by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish_cricle, "field 'btnPublishCricle' and method 'onClick'");
        target.btnPublishCricle = Utils.castView(view, R.id.btn_publish_cricle, "field 'btnPublishCricle'", Button.class);
        view2131756331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_respond_cricle, "field 'btnRespondCricle' and method 'onClick'");
        target.btnRespondCricle = Utils.castView(view, R.id.btn_respond_cricle, "field 'btnRespondCricle'", Button.class);
        view2131756332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.recSelectorCricle = Utils.findRequiredViewAsType(source, R.id.rec_selector_cricle, "field 'recSelectorCricle'", RecyclerView.class);
        target.lvMancricleCricle = Utils.findRequiredViewAsType(source, R.id.lv_mancricle_cricle, "field 'lvMancricleCricle'", ListViewForScrollView.class);
        target.tvJoincricleCricle = Utils.findRequiredViewAsType(source, R.id.tv_joincricle_cricle, "field 'tvJoincricleCricle'", TextView.class);
        target.rec_join_cricle = Utils.findRequiredViewAsType(source, R.id.rec_join_cricle, "field 'rec_join_cricle'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_create_cricle, "field 'tv_create_cricle' and method 'onClick'");
        target.tv_create_cricle = Utils.castView(view, R.id.tv_create_cricle, "field 'tv_create_cricle'", TextView.class);
        view2131756336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.reJioncircle = Utils.findRequiredViewAsType(source, R.id.re_jioncircle, "field 'reJioncircle'", RelativeLayout.class);
        target.tvSelcircle = Utils.findRequiredViewAsType(source, R.id.tv_selcircle, "field 'tvSelcircle'", TextView.class);
        target.reNologin = Utils.findRequiredViewAsType(source, R.id.re_nologin, "field 'reNologin'", RelativeLayout.class);
        target.ivNologin = Utils.findRequiredViewAsType(source, R.id.iv_nologin, "field 'ivNologin'", ImageView.class);
        target.tvNologin = Utils.findRequiredViewAsType(source, R.id.tv_nologin, "field 'tvNologin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131756329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
        target.reManCircle1 = Utils.findRequiredViewAsType(source, R.id.re_man_circle1, "field 'reManCircle1'", RelativeLayout.class);
        // These two views are wired only for clicks; no field on the fragment receives them.
        view = Utils.findRequiredView(source, R.id.image_view_left, "method 'onClick'");
        view2131755289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_right, "method 'onClick'");
        view2131755367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The null check must come first. After it, each field is nulled so the fragment stops holding
     * the view hierarchy once the bindings end.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnNewCricle = null;
        target.btnPublishCricle = null;
        target.btnRespondCricle = null;
        target.recSelectorCricle = null;
        target.lvMancricleCricle = null;
        target.tvJoincricleCricle = null;
        target.rec_join_cricle = null;
        target.tv_create_cricle = null;
        target.reJioncircle = null;
        target.tvSelcircle = null;
        target.reNologin = null;
        target.ivNologin = null;
        target.tvNologin = null;
        target.btnLogin = null;
        target.twinklingRefreshLayout = null;
        target.reManCircle1 = null;

        // The anonymous listeners capture target, so removing them from each view also stops the
        // views from referencing the fragment.
        view2131756330.setOnClickListener(null);
        view2131756330 = null;
        view2131756331.setOnClickListener(null);
        view2131756331 = null;
        view2131756332.setOnClickListener(null);
        view2131756332 = null;
        view2131756336.setOnClickListener(null);
        view2131756336 = null;
        view2131756329.setOnClickListener(null);
        view2131756329 = null;
        view2131755289.setOnClickListener(null);
        view2131755289 = null;
        view2131755367.setOnClickListener(null);
        view2131755367 = null;

        // Clearing target marks this binder as used; the check at the top of unbind() relies on
        // it.
        this.target = null;
    }
}
