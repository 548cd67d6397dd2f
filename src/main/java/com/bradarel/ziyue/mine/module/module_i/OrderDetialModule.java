/*
 * Contract for order-detail actions: quilOrder sends an order id, user id and reason; cancleOrder
 * sends an order id, a reason and a deletedEd value.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface OrderDetialModule {


    void quilOrder(String api, String orderId, String userId, String reason, DataCallBackListener mListener);

    void cancleOrder(String api, String orderId, String reason, String deletedEd, DataCallBackListener mListener);
}
