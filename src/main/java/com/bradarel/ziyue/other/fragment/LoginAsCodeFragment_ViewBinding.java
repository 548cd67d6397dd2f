/*
 * Binds the code-login fragment's views by id into its fields and attaches debounced click
 * listeners to the verify-code text and the login button, both calling onViewClicked with the
 * clicked view. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind then clears every field and the target, after which a second unbind throws.
 */
package com.bradarel.ziyue.other.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;

public class LoginAsCodeFragment_ViewBinding<T extends LoginAsCodeFragment> implements Unbinder {
    protected T target;

    private View view2131755525;
    private View view2131755526;

    @UiThread
    public LoginAsCodeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent from the
        // source view; the cast also checks the view type.
        target.mLoginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'mLoginEtPhoneNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.login_tv_verify_code, "field 'mLoginTvVerifyCode' and method 'onViewClicked'");
        target.mLoginTvVerifyCode = Utils.castView(view, R.id.login_tv_verify_code, "field 'mLoginTvVerifyCode'", TextView.class);
        view2131755525 = view;
        // DebouncingOnClickListener collapses rapid repeat clicks into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLoginEtVerfyCode = Utils.findRequiredViewAsType(source, R.id.login_et_verfy_code, "field 'mLoginEtVerfyCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mLoginBtnLogin' and method 'onViewClicked'");
        target.mLoginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'mLoginBtnLogin'", Button.class);
        view2131755526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_root2, "field 'mLlRoot2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLoginEtPhoneNum = null;
        target.mLoginTvVerifyCode = null;
        target.mLoginEtVerfyCode = null;
        target.mLoginBtnLogin = null;
        target.mLlRoot2 = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that capture
        // the target.
        view2131755525.setOnClickListener(null);
        view2131755525 = null;
        view2131755526.setOnClickListener(null);
        view2131755526 = null;

        this.target = null;
    }
}
