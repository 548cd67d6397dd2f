package com.bradarel.ziyue.other.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.List;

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

    /**
     * Before a pager's pages are built again (reflreshData after a login change, or a restored
     * state): takes the adapter away and removes the pages this fragment's child manager still
     * holds, since a new adapter finds pages by their position's tag and would show those in place
     * of the new ones.
     */
    protected void removeChildPages(ViewPager pager) {
        List<Fragment> oldPages = getChildFragmentManager().getFragments();
        pager.setAdapter(null);
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        for (Fragment page : oldPages) {
            removal.remove(page);
        }
        removal.commitNowAllowingStateLoss();
    }
}
