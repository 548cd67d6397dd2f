/*
 * Contract to delete one order by orderId for a userId, answered asynchronously.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface OrderDetCancleModule {

    void deletedOrder(String api, String userId, String orderId, DataCallBackListener mListener);

}
