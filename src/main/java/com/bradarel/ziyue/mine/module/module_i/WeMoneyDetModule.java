/*
 * Contract for WeMoney history filtered by type: one call for the first page and another for
 * further pages by pageIndex.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface WeMoneyDetModule {

    void getWeMoneyDetData(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

    void getMoreWeMoneyData(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

}
