/*
 * Binds the phone-login fragment's four views by id into its fields, and gives only the login
 * button a debounced click listener that calls the no-argument onViewClicked. unbind clears the
 * fields, detaches that one listener and drops the target, so a second call throws.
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

public class LoginAsPhoneFragment_ViewBinding<T extends LoginAsPhoneFragment> implements Unbinder {
    protected T target;

    private View view2131755526;

    @UiThread
    public LoginAsPhoneFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the source view or the
        // view has the wrong type.
        target.mLoginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'mLoginEtPhoneNum'", TextView.class);
        target.mLoginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'mLoginEtPwd'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mLoginBtnLogin' and method 'onViewClicked'");
        target.mLoginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'mLoginBtnLogin'", Button.class);
        view2131755526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mLlRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_root1, "field 'mLlRoot1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLoginEtPhoneNum = null;
        target.mLoginEtPwd = null;
        target.mLoginBtnLogin = null;
        target.mLlRoot1 = null;

        // Only the login button had a listener attached, so only it is reset.
        view2131755526.setOnClickListener(null);
        view2131755526 = null;

        this.target = null;
    }
}
