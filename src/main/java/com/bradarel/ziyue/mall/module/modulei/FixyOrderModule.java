/*
 * Declares how an order's JSON string is sent to an API path, with the result reported to a
 * listener.
 */
package com.bradarel.ziyue.mall.module.modulei;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface FixyOrderModule {
    void submitOrder(String api, String jsonString, DataCallBackListener listener);
}
