/*
 * Contract for the user's wallet: read its data, and change the coin or WeMoney count, each change
 * sent with a time value and a count as strings.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MineWalletModule {

    void getMineWalletData(String api, String userId, DataCallBackListener mListener);

    void modifyCoin(String api, String userId, String time, String coinCount, DataCallBackListener mListener);

    void modifyWeMoney(String api, String userId, String time, String weMoneyCount, DataCallBackListener mListener);
}
