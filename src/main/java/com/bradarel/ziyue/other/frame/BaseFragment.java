/*
 * Fragments extend this. onAttach keeps the context in mContext, and onCreateView builds rootView
 * through onCreateRootView only the first time, handing the same view back afterwards.
 * onActivityCreated then calls initData. The helpers open screens, toast and show dialogs through
 * mContext or the host activity, so the fragment must be attached.
 */
package com.bradarel.ziyue.other.frame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.frame.app.HeHeFragment;

/**
 * Base of the tab and page fragments: the root view comes from onCreateRootView (built once and
 * kept), initData runs once the view exists; initialize/bindEvent are hooks subclasses call.
 */
public abstract class BaseFragment extends HeHeFragment {

    protected View rootView;
    /**
     * Set in onAttach; null before the fragment is first attached.
     */
    protected Context mContext;
    public Handler handler = new Handler();

    public abstract View onCreateRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept rootView holds its state when the fragment's view is rebuilt. When it is reused,
        // it is first taken out of its old parent, because a view can have only one parent and
        // adding it again would throw.
        if (rootView == null) {
            rootView = onCreateRootView(inflater, container);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initData can look up views in rootView.
        initData();
    }

    protected void initData() {
    }

    protected void initialize() {
    }

    protected void bindEvent() {
    }

    protected void findViews(View layout) {
    }

    public View findViewById(int id) {
        // rootView is null before onCreateView, so call this only once the view exists.
        return rootView.findViewById(id);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // mContext comes from onAttach, so this needs an attached fragment.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toast(String msg) {
        ToastUtil.getInstance(mContext).shortToast(msg);
    }

    public void showDialogs(String msg) {
        // A detached fragment has no activity and a finishing one can't host a dialog; either way
        // the message is dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;
        new AlertDialog.Builder(getActivity()).setMessage(msg).setPositiveButton("确定", null).show();
    }

    public void showDialogs(int resId) {
        // getString needs the fragment attached, and this overload has no check of its own for
        // that.
        showDialogs(getString(resId));
    }

    public void hideSoftKeyboard() {
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
