/*
 * Answers filter data requests without any network call: the two overridden requests report null
 * to their listener right away, so callers get a callback but never a FilterBean or a string.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.mall.bean.FilterBean;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class FilterProModule extends CpBaseModule<String, FilterBean> {
    public FilterProModule(Activity activity) {
        super(activity);
    }


    /**
     * Takes no action and never calls the listener, so a caller waiting on it gets no callback.
     */
    public void requestServerData(int type, OnBaseDataListener<String> onBaseDataListener, String[] parm) {
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<FilterBean> onBaseDataListener, String... parm) {
        onBaseDataListener.onNewData(null);
    }

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
        onBaseDataListener.onNewData(null);
    }
}
