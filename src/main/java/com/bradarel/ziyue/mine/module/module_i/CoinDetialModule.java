/*
 * Contract for a user's coin history filtered by type, with one call for the first fetch and
 * another for further pages.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface CoinDetialModule {

    void getCoinDetial(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);

    void getMoreCoinDetial(String api, String userId, String type, String pageIndex, DataCallBackListener mListener);
}
