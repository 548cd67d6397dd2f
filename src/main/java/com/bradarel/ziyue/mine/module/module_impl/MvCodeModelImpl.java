/*
 * Fetches the value at Http.MVTOKEN with a GET through the shared OkHttpUtils instance, handing
 * the caller's listener straight through so it receives the result.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.mine.module.module_i.MvCodeModel;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class MvCodeModelImpl implements MvCodeModel {
    @Override
    public void getMvCode(OnBaseDataListener listener) {

        OkHttpUtils.getInstance().get(Http.MVTOKEN,listener);

    }
}
