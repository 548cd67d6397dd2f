/*
 * Abstract Fragment that declares view-lookup, data-loading and setup hooks for subclasses to
 * implement.
 */
package com.bradarel.ziyue.mine;

import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {

    protected abstract void findViews(View rootView);

    protected abstract void initData();

    protected abstract void init();
}
