/*
 * Loads the type list with a parameterless GET to the fixed Http.GETTYPE address through the
 * shared OkHttpUtils instance.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class HomeTypeModelImpl implements HomeTypeModel {
    @Override
    public void getTypeList(OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.GETTYPE, listener);
    }
}
