package com.bradarel.ziyue.other.base;

import android.content.Context;

import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

/**
 * A BaseFragment that is also the IView its presenters talk to, as CpBaseActivty is for screens.
 */
public abstract class CpBaseFragment extends BaseFragment implements IView {

    @Override
    public void showToask(String s) {
        DebugUtils.prinlnLog(s);
        ToastUtil.getInstance(getMyContext()).shortToast(s);
    }

    @Override
    public void showToask(int id) {
        ToastUtil.getInstance(getMyContext()).shortToast(id);
    }

    @Override
    public void toOtherActivity(Class<?> aClass) {
        openActivity(aClass);
    }

    @Override
    public void toFinishActivity() {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void toResult(int reasultCode) {
    }

    @Override
    public Context getMyContext() {
        return mContext;
    }

    @Override
    public void noNet() {
    }
}
