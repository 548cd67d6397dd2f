/*
 * Serves collection data without any request: both overrides reply to their listener with null at
 * once, and the string variant first runs the base class's requestServerDataString.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.mall.bean.MyCollectBean;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

public class MyCollectModule  extends CpBaseModule<String, MyCollectBean> {


    public MyCollectModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(OnBaseDataListener<MyCollectBean> onBaseDataListener, String... parm) {
        onBaseDataListener.onNewData(null);
    }

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        super.requestServerDataString(onBaseDataListener, parm);
        onBaseDataListener.onNewData(null);
    }
}
