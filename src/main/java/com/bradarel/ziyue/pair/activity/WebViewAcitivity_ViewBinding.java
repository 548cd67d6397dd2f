/*
 * Binds the activity's views and click handlers by id: the constructor looks up each required view
 * in source, stores it in the target's field, and points the back, share and show views at
 * target.onClikc. unbind reverses this by clearing the fields and listeners, and may be called
 * only once.
 */
package com.bradarel.ziyue.pair.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class WebViewAcitivity_ViewBinding<T extends WebViewAcitivity> implements Unbinder {
    protected T target;

    /**
     * The three clicked views are kept so unbind can remove their listeners; back_Ll has a
     * listener but no field on the target.
     */
    private View view2131756108;
    private View view2131756109;
    private View view2131755275;

    @UiThread
    public WebViewAcitivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout lacking any of these views fails at bind time.
        target.flightPb = Utils.findRequiredViewAsType(source, R.id.flight_pb, "field 'flightPb'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.acBarTitleTv = Utils.findRequiredViewAsType(source, R.id.acBarTitle_Tv, "field 'acBarTitleTv'", TextView.class);
        View imgShare = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClikc'");
        target.imgShare = Utils.castView(imgShare, R.id.img_share, "field 'imgShare'", ImageView.class);
        view2131756108 = imgShare;
        // DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks reaches onClikc
        // once.
        imgShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikc(p0);
            }
        });
        View txv_show = Utils.findRequiredView(source, R.id.txv_show, "field 'txvShow' and method 'onClikc'");
        target.txvShow = Utils.castView(txv_show, R.id.txv_show, "field 'txvShow'", TextView.class);
        view2131756109 = txv_show;
        txv_show.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikc(p0);
            }
        });
        View back_Ll = Utils.findRequiredView(source, R.id.back_Ll, "method 'onClikc'");
        view2131755275 = back_Ll;
        back_Ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikc(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, because the fields were cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flightPb = null;
        target.webView = null;
        target.acBarTitleTv =null;
        target.imgShare = null;
        target.txvShow = null;

        view2131756108.setOnClickListener(null);
        view2131756108 = null;
        view2131756109.setOnClickListener(null);
        view2131756109 = null;
        view2131755275.setOnClickListener(null);
        view2131755275 = null;

        this.target = null;
    }

}
