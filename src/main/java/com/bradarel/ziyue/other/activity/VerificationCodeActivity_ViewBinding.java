/*
 * Wires VerificationCodeActivity's annotated fields to views found by id in the given root view.
 * The send link and the register button also get debouncing click listeners that both call
 * onViewClicked, which then switches on the view id. unbind reverses this by nulling every field
 * and listener, and a second unbind call throws.
 */
package com.bradarel.ziyue.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.wight.AuthNumberView;
import com.bradarel.ziyue.other.wight.PasswordView;

public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
    protected T target;

    /**
     * These two views are kept only so unbind can detach their click listeners.
     */
    private View tvSendVerificationView;
    private View btnRegisterView;

    @UiThread
    public VerificationCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'mTvSendVerification' and method 'onViewClicked'");
        target.mTvSendVerification = Utils.castView(view, R.id.tv_send_verification, "field 'mTvSendVerification'", TextView.class);
        tvSendVerificationView = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so
        // a fast double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvVerificationTip = Utils.findRequiredViewAsType(source, R.id.tv_verification_tip, "field 'mTvVerificationTip'", TextView.class);
        target.mAuthView = Utils.findRequiredViewAsType(source, R.id.authView, "field 'mAuthView'", AuthNumberView.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
        target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
      target.mViewCode=Utils.findRequiredViewAsType(source,R.id.view_code,"field 'mViewCode'",PasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end, so calling unbind twice fails here rather than
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvSendVerification = null;
        target.mTvVerificationTip = null;
        target.mAuthView = null;
        target.mBtnRegister = null;
        target.mViewCode=null;

        // Removing the listeners drops their references to the target, which would otherwise keep
        // the activity reachable.
        tvSendVerificationView.setOnClickListener(null);
        tvSendVerificationView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;


        this.target = null;
    }
}
