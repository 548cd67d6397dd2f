/*
 * Contract for the user's main page: user info from free-form varargs, messages, and orders
 * filtered by type and paged.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineModule {

    void getUserInfo(String... msgParams);

    void getMsg(String api, String userId, DataCallBackListener mListener);

    void getUserOrder(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

}
